/*
 * A filter dialog that lets the user pick a goal-count label and range labels tied to goal counts,
 * then reports the confirmed choices to a listener as '#'-joined strings. initViews fills three
 * lists from mGoalList and mNumList: a four-column grid of goal labels, a plain list of the same
 * labels, and a four-column grid of 32 range cells, each tagged with its goal label. The two grids
 * share onItemClick. The confirm button turns the selected cells into nine strings, stores them in
 * the fields, calls the listener only when one of them differs from the stored value, and then
 * dismisses. onUpdateData works the other way, setting each cell's selection from the stored
 * strings; reset clears the strings before calling it, and initViews ends with it, so a rebuilt
 * view shows the last confirmed choices.
 */
package cn.belrotec.score.module.main.model.race.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseDialogFragment;
import cn.belrotec.score.module.main.model.race.adapter.RaceWeekAdapter;
import cn.belrotec.score.module.main.model.race.bean.RaceWeekBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RaceChartFilterGoalDialog extends RBaseDialogFragment implements OnItemClickListener {
    /**
     * Eight goal labels used three ways: as the captions of the first grid, as the rows of the
     * plain list, and as the type tag of each range cell. The literals compared in the confirm
     * handler and in onUpdateData must match these exactly, or cells will never be grouped or
     * restored.
     */
    private List<String> mGoalList = Arrays.asList("0球", "1球", "2球", "3球", "4球", "5球", "6球", "7+球");
    /**
     * Four range captions repeated once for each goal label, which gives the 8 × 4 = 32 cells of
     * the second grid.
     */
    private List<String> mNumList = Arrays.asList("0~1", "2~3", "4~5", "6+");
    /**
     * These two fields are assigned only when initViews creates a new adapter. The confirm handler
     * reads them directly, and reset and onUpdateData skip all work while either one is null.
     */
    private RaceWeekAdapter mRaceOddsRangAdapter;
    private RaceWeekAdapter mRaceNumAdapter;

    /**
     * The last confirmed goal selection, holding the selected labels joined by '#'. An empty
     * string means nothing is selected.
     */
    private String mGoalNum = "";
    /**
     * This field and the seven after it hold the last confirmed range labels for goal labels "0球"
     * through "7+球", '#'-joined. An empty string means no cell is selected for that goal label.
     */
    private String mStreakZero = "";
    private String mStreakOne = "";
    private String mStreakTwo = "";
    private String mStreakThree = "";
    private String mStreakFour = "";
    private String mStreakFive = "";
    private String mStreakSix = "";
    private String mStreakSeven = "";
    private OnSureClickListener mOnSureClickListener;

    /**
     * The callback receives the goal string followed by the eight range strings, in the same order
     * as the fields.
     */
    public interface OnSureClickListener {
        void setOnSureClick(String goalNum, String streakZero, String streakOne, String streakTwo, String streakThree, String streakFour, String streakFive, String streakSix, String streakSeven);
    }

    public static RaceChartFilterGoalDialog getInstance() {
        return new RaceChartFilterGoalDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_race_goal_filter;
    }

    @Override
    protected void initViews(View rootView) {
        //进球数
        RecyclerView oddsRangView = rootView.findViewById(R.id.rv_oddsRange);
        // With four columns and four cells per goal label in the second grid, each grid row of the
        // range view holds the ranges of one goal label.
        oddsRangView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        // An adapter already attached to the view is reused. The field and the click listener are
        // set only when a new adapter is created here, but a fresh list is still supplied below in
        // both cases.
        RaceWeekAdapter oddsRangAdapter = (RaceWeekAdapter) oddsRangView.getAdapter();
        if (oddsRangAdapter == null) {
            oddsRangAdapter = new RaceWeekAdapter();
            oddsRangView.setAdapter(oddsRangAdapter);
            oddsRangAdapter.setOnItemClickListener(this);
            mRaceOddsRangAdapter = oddsRangAdapter;
        }
        List<RaceWeekBean> oddsRangList = new ArrayList<>();
        for (int i = 0; i < mGoalList.size(); i++) {
            RaceWeekBean bean = new RaceWeekBean();
            bean.setWeekName(mGoalList.get(i));
            bean.setSelect(false);
            // The first grid and the range grid use show type 2, while the caption list below uses
            // 0. These are the only two values this class passes to the adapter.
            bean.setShowType(2);
            oddsRangList.add(bean);
        }
        oddsRangAdapter.setList(oddsRangList);

        RecyclerView typeView = rootView.findViewById(R.id.rv_type);
        // This list gets no click listener, so its items only act as captions and never change
        // selection.
        typeView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RaceWeekAdapter typeAdapter = (RaceWeekAdapter) typeView.getAdapter();
        if (typeAdapter == null) {
            typeAdapter = new RaceWeekAdapter();
            typeView.setAdapter(typeAdapter);
        }
        List<RaceWeekBean> typeList = new ArrayList<>();
        for (int i = 0; i < mGoalList.size(); i++) {
            RaceWeekBean bean = new RaceWeekBean();
            bean.setWeekName(mGoalList.get(i));
            bean.setShowType(0);
            typeList.add(bean);
        }
        typeAdapter.setList(typeList);

        //连续赛果
        RecyclerView numView = rootView.findViewById(R.id.rv_num);
        numView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        RaceWeekAdapter numAdapter = (RaceWeekAdapter) numView.getAdapter();
        if (numAdapter == null) {
            numAdapter = new RaceWeekAdapter();
            numView.setAdapter(numAdapter);
            numAdapter.setOnItemClickListener(this);
            mRaceNumAdapter = numAdapter;
        }
        List<RaceWeekBean> numList = new ArrayList<>();
        // The outer loop runs over the goal labels and the inner loop over the ranges. For
        // example, cell index 9 comes from i = 2, j = 1, so it gets caption "2~3" and type "2球".
        for (int i = 0; i < mGoalList.size(); i++) {
            for (int j = 0; j < mNumList.size(); j++) {
                RaceWeekBean bean = new RaceWeekBean();
                bean.setWeekName(mNumList.get(j));
                bean.setShowType(2);
                // Since i stays below mGoalList.size(), which is 8, i % 8 equals i. The tag is
                // therefore just the row's own goal label.
                bean.setType(mGoalList.get(i % 8));
                numList.add(bean);
            }
        }
        numAdapter.setList(numList);
        TextView confirmTV = rootView.findViewById(R.id.tv_confirm);
        confirmTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When no listener is set, nothing is collected or stored, so the fields keep
                // their previous values and the dialog simply closes.
                if (mOnSureClickListener != null) {
                    //进球数
                    StringBuffer buffer = new StringBuffer();
                    // Collects the captions of all selected goal cells, each followed by '#'. For
                    // example, a selected "2球" gives "2球#".
                    for (int i = 0; i < mRaceOddsRangAdapter.getData().size(); i++) {
                        RaceWeekBean bean = mRaceOddsRangAdapter.getData().get(i);
                        if (bean.isSelect()) {
                            buffer.append(bean.getWeekName());
                            buffer.append("#");
                        }
                    }
                    // Drops the trailing '#', so "2球#" becomes "2球". With nothing selected the
                    // buffer stays empty, and the result is "".
                    if (buffer.length() > 0) {
                        buffer.deleteCharAt(buffer.length() - 1);
                    }
                    // contentEquals compares the stored String with the buffer's characters, so a
                    // change is detected without first building a new String.
                    boolean isChanged = !mGoalNum.contentEquals(buffer);
                    mGoalNum = buffer.toString();
                    //连续赛果
                    StringBuffer mStreakZeroBuffer = new StringBuffer();
                    StringBuffer mStreakOneBuffer = new StringBuffer();
                    StringBuffer mStreakTwoBuffer = new StringBuffer();
                    StringBuffer mStreakThreeBuffer = new StringBuffer();
                    StringBuffer mStreakFourBuffer = new StringBuffer();
                    StringBuffer mStreakFiveBuffer = new StringBuffer();
                    StringBuffer mStreakSixBuffer = new StringBuffer();
                    StringBuffer mStreakSevenBuffer = new StringBuffer();
                    // Each selected range cell is routed to the buffer of its goal tag. A cell
                    // matches at most one of the eight checks, because the tags are distinct.
                    for (int i = 0; i < mRaceNumAdapter.getData().size(); i++) {
                        RaceWeekBean bean = mRaceNumAdapter.getData().get(i);
                        if (bean.isSelect()) {
                            if ("0球".equals(bean.getType())) {
                                mStreakZeroBuffer.append(bean.getWeekName());
                                mStreakZeroBuffer.append("#");
                            }
                            if ("1球".equals(bean.getType())) {
                                mStreakOneBuffer.append(bean.getWeekName());
                                mStreakOneBuffer.append("#");
                            }
                            if ("2球".equals(bean.getType())) {
                                mStreakTwoBuffer.append(bean.getWeekName());
                                mStreakTwoBuffer.append("#");
                            }
                            if ("3球".equals(bean.getType())) {
                                mStreakThreeBuffer.append(bean.getWeekName());
                                mStreakThreeBuffer.append("#");
                            }
                            if ("4球".equals(bean.getType())) {
                                mStreakFourBuffer.append(bean.getWeekName());
                                mStreakFourBuffer.append("#");
                            }
                            if ("5球".equals(bean.getType())) {
                                mStreakFiveBuffer.append(bean.getWeekName());
                                mStreakFiveBuffer.append("#");
                            }
                            if ("6球".equals(bean.getType())) {
                                mStreakSixBuffer.append(bean.getWeekName());
                                mStreakSixBuffer.append("#");
                            }
                            if ("7+球".equals(bean.getType())) {
                                mStreakSevenBuffer.append(bean.getWeekName());
                                mStreakSevenBuffer.append("#");
                            }
                        }
                    }
                    // Trims the trailing '#' from each non-empty buffer, in the same way as for
                    // the goal buffer.
                    if (mStreakZeroBuffer.length() > 0) {
                        mStreakZeroBuffer.deleteCharAt(mStreakZeroBuffer.length() - 1);
                    }
                    if (mStreakOneBuffer.length() > 0) {
                        mStreakOneBuffer.deleteCharAt(mStreakOneBuffer.length() - 1);
                    }
                    if (mStreakTwoBuffer.length() > 0) {
                        mStreakTwoBuffer.deleteCharAt(mStreakTwoBuffer.length() - 1);
                    }
                    if (mStreakThreeBuffer.length() > 0) {
                        mStreakThreeBuffer.deleteCharAt(mStreakThreeBuffer.length() - 1);
                    }
                    if (mStreakFourBuffer.length() > 0) {
                        mStreakFourBuffer.deleteCharAt(mStreakFourBuffer.length() - 1);
                    }
                    if (mStreakFiveBuffer.length() > 0) {
                        mStreakFiveBuffer.deleteCharAt(mStreakFiveBuffer.length() - 1);
                    }
                    if (mStreakSixBuffer.length() > 0) {
                        mStreakSixBuffer.deleteCharAt(mStreakSixBuffer.length() - 1);
                    }
                    if (mStreakSevenBuffer.length() > 0) {
                        mStreakSevenBuffer.deleteCharAt(mStreakSevenBuffer.length() - 1);
                    }
                    // The listener fires when any range string differs from its stored value. If
                    // all eight are equal, it fires only when the goal string changed. Example:
                    // everything was empty, and the user now selects "2~3" under "2球". mStreakTwo
                    // "" is not equal to "2~3", so isNotify is true and the listener gets ("", "",
                    // "", "2~3", "", …).
                    boolean isNotify = mStreakZero.contentEquals(mStreakZeroBuffer) && mStreakOne.contentEquals(mStreakOneBuffer) && mStreakTwo.contentEquals(mStreakTwoBuffer) && mStreakThree.contentEquals(mStreakThreeBuffer) && mStreakFour.contentEquals(mStreakFourBuffer) && mStreakFive.contentEquals(mStreakFiveBuffer) && mStreakSix.contentEquals(mStreakSixBuffer) && mStreakSeven.contentEquals(mStreakSevenBuffer) ? isChanged : true;
                    // The new values are stored whether or not the listener fires. This makes them
                    // the baseline for the next comparison and for onUpdateData.
                    mStreakZero = mStreakZeroBuffer.toString();
                    mStreakOne = mStreakOneBuffer.toString();
                    mStreakTwo = mStreakTwoBuffer.toString();
                    mStreakThree = mStreakThreeBuffer.toString();
                    mStreakFour = mStreakFourBuffer.toString();
                    mStreakFive = mStreakFiveBuffer.toString();
                    mStreakSix = mStreakSixBuffer.toString();
                    mStreakSeven = mStreakSevenBuffer.toString();
                    if (isNotify) {
                        mOnSureClickListener.setOnSureClick(mGoalNum,
                                mStreakZero, mStreakOne, mStreakTwo, mStreakThree, mStreakFour, mStreakFive, mStreakSix, mStreakSeven);
                    }
                }
                // The dialog closes on every confirm, even when nothing changed or no listener is
                // set.
                dismiss();
            }
        });
        TextView resetTV = rootView.findViewById(R.id.tv_reset);
        resetTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset only clears the stored strings and redraws the selection. It neither calls
                // the listener nor closes the dialog.
                reset();
            }
        });
        onUpdateData();
    }

    /**
     * Clears every stored choice, then lets onUpdateData deselect all cells. It does nothing while
     * either grid adapter is missing.
     */
    private void reset() {
        if (mRaceOddsRangAdapter == null || mRaceNumAdapter == null) {
            return;
        }
        mGoalNum = "";
        mStreakZero = "";
        mStreakOne = "";
        mStreakTwo = "";
        mStreakThree = "";
        mStreakFour = "";
        mStreakFive = "";
        mStreakSix = "";
        mStreakSeven = "";
        onUpdateData();
    }

    /**
     * Rebuilds the selection flags of both grids from the stored strings and then redraws them. It
     * reads only the fields and never calls the listener.
     */
    private void onUpdateData() {
        if (mRaceOddsRangAdapter == null || mRaceNumAdapter == null) {
            return;
        }
        List<RaceWeekBean> oddsRangList = mRaceOddsRangAdapter.getData();
        for (int i = 0; i < oddsRangList.size(); i++) {
            RaceWeekBean bean = oddsRangList.get(i);
            // A goal cell is selected only when its caption equals the whole stored goal string.
            // With mGoalNum "2球", only that cell is marked, and an empty string clears all cells.
            if (bean.getWeekName().equals(mGoalNum)) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }
        // notifyDataSetChanged redraws every cell, because any number of flags may have changed
        // above.
        mRaceOddsRangAdapter.notifyDataSetChanged();

        List<RaceWeekBean> numList = mRaceNumAdapter.getData();
        for (int i = 0; i < numList.size(); i++) {
            RaceWeekBean bean = numList.get(i);
            // Each block handles the cells of one goal tag. When the stored string for that tag is
            // empty, every cell in the row is deselected.
            if ("0球".equals(bean.getType())) {
                if (!TextUtils.isEmpty(mStreakZero)) {
                    String name = bean.getWeekName();
                    // Splits the stored string on '#' and selects the cell only when its caption
                    // matches one part exactly. For example, mStreakTwo "2~3" selects the "2~3"
                    // cell of row "2球" and deselects that row's other three cells.
                    String[] streak = mStreakZero.split("#");
                    boolean isFound = false;
                    for (int j = 0; j < streak.length; j++) {
                        if (name.equals(streak[j])) {
                            isFound = true;
                            break;
                        }
                    }
                    bean.setSelect(isFound);
                } else {
                    bean.setSelect(false);
                }
            }
            if ("1球".equals(bean.getType())) {
                if (!TextUtils.isEmpty(mStreakOne)) {
                    String name = bean.getWeekName();
                    String[] streak = mStreakOne.split("#");
                    boolean isFound = false;
                    for (int j = 0; j < streak.length; j++) {
                        if (name.equals(streak[j])) {
                            isFound = true;
                            break;
                        }
                    }
                    bean.setSelect(isFound);
                } else {
                    bean.setSelect(false);
                }
            }
            if ("2球".equals(bean.getType())) {
                if (!TextUtils.isEmpty(mStreakTwo)) {
                    String name = bean.getWeekName();
                    String[] streak = mStreakTwo.split("#");
                    boolean isFound = false;
                    for (int j = 0; j < streak.length; j++) {
                        if (name.equals(streak[j])) {
                            isFound = true;
                            break;
                        }
                    }
                    bean.setSelect(isFound);
                } else {
                    bean.setSelect(false);
                }
            }
            if ("3球".equals(bean.getType())) {
                if (!TextUtils.isEmpty(mStreakThree)) {
                    String name = bean.getWeekName();
                    String[] streak = mStreakThree.split("#");
                    boolean isFound = false;
                    for (int j = 0; j < streak.length; j++) {
                        if (name.equals(streak[j])) {
                            isFound = true;
                            break;
                        }
                    }
                    bean.setSelect(isFound);
                } else {
                    bean.setSelect(false);
                }
            }
            if ("4球".equals(bean.getType())) {
                if (!TextUtils.isEmpty(mStreakFour)) {
                    String name = bean.getWeekName();
                    String[] streak = mStreakFour.split("#");
                    boolean isFound = false;
                    for (int j = 0; j < streak.length; j++) {
                        if (name.equals(streak[j])) {
                            isFound = true;
                            break;
                        }
                    }
                    bean.setSelect(isFound);
                } else {
                    bean.setSelect(false);
                }
            }
            if ("5球".equals(bean.getType())) {
                if (!TextUtils.isEmpty(mStreakFive)) {
                    String name = bean.getWeekName();
                    String[] streak = mStreakFive.split("#");
                    boolean isFound = false;
                    for (int j = 0; j < streak.length; j++) {
                        if (name.equals(streak[j])) {
                            isFound = true;
                            break;
                        }
                    }
                    bean.setSelect(isFound);
                } else {
                    bean.setSelect(false);
                }
            }
            if ("6球".equals(bean.getType())) {
                if (!TextUtils.isEmpty(mStreakSix)) {
                    String name = bean.getWeekName();
                    String[] streak = mStreakSix.split("#");
                    boolean isFound = false;
                    for (int j = 0; j < streak.length; j++) {
                        if (name.equals(streak[j])) {
                            isFound = true;
                            break;
                        }
                    }
                    bean.setSelect(isFound);
                } else {
                    bean.setSelect(false);
                }
            }
            if ("7+球".equals(bean.getType())) {
                if (!TextUtils.isEmpty(mStreakSeven)) {
                    String name = bean.getWeekName();
                    String[] streak = mStreakSeven.split("#");
                    boolean isFound = false;
                    for (int j = 0; j < streak.length; j++) {
                        if (name.equals(streak[j])) {
                            isFound = true;
                            break;
                        }
                    }
                    bean.setSelect(isFound);
                } else {
                    bean.setSelect(false);
                }
            }
        }
        // Redraws the whole range grid after all 32 flags have been set.
        mRaceNumAdapter.notifyDataSetChanged();
    }

    /**
     * Both grids send their clicks here, and the adapter argument tells which grid was tapped. The
     * clearing below touches only that adapter, so one goal cell and one range cell can be
     * selected at the same time. After a click, at most one cell is selected in the range grid as
     * a whole, not one per goal row.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        RaceWeekBean bean = (RaceWeekBean) adapter.getItem(position);
        if (bean != null) {
            // Toggles the tapped cell, so tapping a selected cell deselects it. If getItem returns
            // null, the loop below still clears every other cell.
            bean.setSelect(!bean.isSelect());
        }
        List<RaceWeekBean> datas = (List<RaceWeekBean>) adapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            // Every other cell of the same adapter is deselected, which keeps selection within the
            // tapped grid to the single tapped cell.
            if (position != i) {
                datas.get(i).setSelect(false);
            }
        }
        // A full redraw is used because the previously selected cell could be anywhere in the
        // list.
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the most recently set listener is kept, and it is read when confirm is pressed.
     */
    public void setOnSureClickListener(OnSureClickListener listener) {
        this.mOnSureClickListener = listener;
    }
}
