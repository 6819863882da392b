/*
 * Shows a filter dialog with two selectable chip grids: odds ranges split into three labelled
 * groups, and streak counts for three streak types. The chosen values are reported through
 * OnSureClickListener. initViews builds every list from the fixed label lists, routes taps on both
 * grids to onItemClick, then calls onUpdateData to restore the last confirmed selection. That
 * selection lives in six '#'-joined strings kept on the instance. Confirm turns the selected chips
 * back into those six strings, calls the listener only if one of them changed, and then dismisses;
 * reset clears only the flags shown on screen.
 */
package cn.belrotec.score.module.main.model.race.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

/**
 * Acts as the item click listener for both selectable grids; onItemClick tells them apart by
 * comparing the adapter it receives with mRaceOddsRangAdapter and mRaceNumAdapter.
 */
public class RaceChartFilterSpfDialog extends RBaseDialogFragment implements OnItemClickListener {
    /**
     * At 4 columns, the 12, 8 and 12 range chips fill 3, 2 and 3 rows, 8 rows in all, which
     * matches the 8 entries here. The labels sit at indexes 0, 3 and 5, which are the first row of
     * each group; blank entries become spacer items.
     */
    private List<String> mOddsList = Arrays.asList("胜赔", "", "", "平赔", "", "负赔", "", "");
    /**
     * Each entry is both the chip text and the token stored in mOddsWinRange, so changing a string
     * here also changes what confirm reports and what onUpdateData can match.
     */
    private List<String> mOddsWinRangList = Arrays.asList("SP≤1.3",
            "1.3<SP≤1.5",
            "1.5<SP≤1.7",
            "1.7<SP≤1.9",
            "1.9<SP≤2.1",
            "2.1<SP≤2.3",
            "2.3<SP≤2.5",
            "2.5<SP≤2.7",
            "2.7<SP≤3.0",
            "3.0<SP≤3.4",
            "3.4<SP≤3.9",
            "SP>3.9");

    /**
     * Holds 8 entries, so this group takes 2 rows of the 4-column grid; changing the count shifts
     * the later groups against the label column.
     */
    private List<String> mOddsDrawRangList = Arrays.asList("SP≤2.7",
            "2.7<SP≤2.9",
            "2.9<SP≤3.1",
            "3.1<SP≤3.3",
            "3.3<SP≤3.5",
            "3.5<SP≤3.7",
            "3.7<SP≤3.9",
            "SP>3.9");

    private List<String> mOddsLoseRangList = Arrays.asList("SP≤1.3",
            "1.3<SP≤1.5",
            "1.5<SP≤1.7",
            "1.7<SP≤1.9",
            "1.9<SP≤2.1",
            "2.1<SP≤2.3",
            "2.3<SP≤2.5",
            "2.5<SP≤2.7",
            "2.7<SP≤3.0",
            "3.0<SP≤3.4",
            "3.4<SP≤3.9",
            "SP>3.9");

    /**
     * Used twice: as the rows of the rv_type column and as the type tag on every streak-count
     * chip. The literal comparisons in confirm and onUpdateData must match these strings.
     */
    private List<String> mTypeList = Arrays.asList("连胜", "连平", "连负");

    /**
     * Repeated once per streak type, giving 3 × 4 = 12 chips in the count grid.
     */
    private List<String> mNumList = Arrays.asList("2", "3", "4", "5+");

    /**
     * Confirmed odds ranges, one string per group: the selected chip texts in grid order joined by
     * '#', or empty if none. They are held on the fragment instance, so they outlive each
     * initViews call.
     */
    private String mOddsWinRange = "", mOddsDrawRange = "", mOddsLossRange = "";
    /**
     * Confirmed streak counts in the same '#' format. Because onItemClick leaves at most one count
     * chip selected, at most one of these is non-empty after confirm, for example "3".
     */
    private String mStreakWin = "", mStreakDraw = "", mStreakLoss = "";

    /**
     * Assigned only when initViews creates the adapter. Confirm, reset and onUpdateData all read
     * these two fields, and reset and onUpdateData do nothing while either is null.
     */
    private RaceWeekAdapter mRaceNumAdapter;
    private RaceWeekAdapter mRaceOddsRangAdapter;


    /**
     * May be null. In that case confirm neither stores the selection nor notifies anyone; it only
     * dismisses.
     */
    private OnSureClickListener mOnSureClickListener;

    /**
     * Returns a fresh dialog with all six stored strings empty, so nothing starts selected.
     */
    public static RaceChartFilterSpfDialog getInstance() {
        return new RaceChartFilterSpfDialog();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_race_spf_filter;
    }

    @Override
    protected void initViews(View view) {
        //胜平负
        RecyclerView rvRaceOdds = view.findViewById(R.id.rv_odds);
        // Label column only: it gets no item click listener, so tapping a label does nothing.
        rvRaceOdds.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Reuses an adapter already attached to the view, and creates one only if none is set.
        RaceWeekAdapter raceChartNumAdapter = (RaceWeekAdapter) rvRaceOdds.getAdapter();
        if (raceChartNumAdapter == null) {
            raceChartNumAdapter = new RaceWeekAdapter();
            rvRaceOdds.setAdapter(raceChartNumAdapter);
        }
        List<RaceWeekBean> raceOddsBeans = new ArrayList<>();
        for (int i = 0; i < mOddsList.size(); i++) {
            RaceWeekBean raceWeekBean = new RaceWeekBean();
            raceWeekBean.setWeekName(mOddsList.get(i));
            // Blank entries get show type 1 and labels get 0; the adapter decides how each is
            // drawn.
            raceWeekBean.setShowType(TextUtils.isEmpty(mOddsList.get(i)) ? 1 : 0);
            raceOddsBeans.add(raceWeekBean);
        }
        raceChartNumAdapter.setList(raceOddsBeans);

        //胜平负
        RecyclerView rvOddsRange = view.findViewById(R.id.rv_oddsRange);
        // The 4 columns here are what the row arithmetic for mOddsList relies on.
        rvOddsRange.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        RaceWeekAdapter raceOddsRangAdapter = (RaceWeekAdapter) rvOddsRange.getAdapter();
        if (raceOddsRangAdapter == null) {
            raceOddsRangAdapter = new RaceWeekAdapter();
            rvOddsRange.setAdapter(raceOddsRangAdapter);
            // Only this grid and the count grid are wired to onItemClick.
            raceOddsRangAdapter.setOnItemClickListener(this);
            mRaceOddsRangAdapter = raceOddsRangAdapter;
        }
        // Lays out all win chips first, then draw, then loss. Every flag starts false here, and
        // onUpdateData restores the confirmed flags afterwards.
        List<RaceWeekBean> oddsRangBeans = new ArrayList<>();
        for (int i = 0; i < mOddsWinRangList.size(); i++) {
            RaceWeekBean raceWeekBean = new RaceWeekBean();
            raceWeekBean.setWeekName(mOddsWinRangList.get(i));
            // The type tag is the only thing that separates groups, which matters because the same
            // text such as "SP>3.9" appears in more than one group.
            raceWeekBean.setType("胜赔");
            raceWeekBean.setSelect(false);
            raceWeekBean.setShowType(2);
            oddsRangBeans.add(raceWeekBean);
        }
        for (int i = 0; i < mOddsDrawRangList.size(); i++) {
            RaceWeekBean raceWeekBean = new RaceWeekBean();
            raceWeekBean.setWeekName(mOddsDrawRangList.get(i));
            raceWeekBean.setType("平赔");
            raceWeekBean.setSelect(false);
            raceWeekBean.setShowType(2);
            oddsRangBeans.add(raceWeekBean);
        }
        for (int i = 0; i < mOddsLoseRangList.size(); i++) {
            RaceWeekBean raceWeekBean = new RaceWeekBean();
            raceWeekBean.setWeekName(mOddsLoseRangList.get(i));
            raceWeekBean.setType("负赔");
            raceWeekBean.setSelect(false);
            raceWeekBean.setShowType(2);
            oddsRangBeans.add(raceWeekBean);
        }
        raceOddsRangAdapter.setList(oddsRangBeans);

        // Streak type column; like the odds label column, it has no click listener.
        RecyclerView rvType = view.findViewById(R.id.rv_type);
        rvType.setLayoutManager(new LinearLayoutManager(requireContext()));
        RaceWeekAdapter raceTypeAdapter = (RaceWeekAdapter) rvType.getAdapter();
        if (raceTypeAdapter == null) {
            raceTypeAdapter = new RaceWeekAdapter();
            rvType.setAdapter(raceTypeAdapter);
        }
        List<RaceWeekBean> raceTypeBeans = new ArrayList<>();
        for (int i = 0; i < mTypeList.size(); i++) {
            RaceWeekBean raceWeekBean = new RaceWeekBean();
            raceWeekBean.setWeekName(mTypeList.get(i));
            raceWeekBean.setShowType(0);
            raceTypeBeans.add(raceWeekBean);
        }
        raceTypeAdapter.setList(raceTypeBeans);


        // The count grid's 4 columns match the 4 entries of mNumList, so each row holds exactly
        // one streak type.
        RecyclerView rvFieldNum = view.findViewById(R.id.rv_filed_num);
        rvFieldNum.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        RaceWeekAdapter raceNumAdapter = (RaceWeekAdapter) rvFieldNum.getAdapter();
        if (raceNumAdapter == null) {
            raceNumAdapter = new RaceWeekAdapter();
            rvFieldNum.setAdapter(raceNumAdapter);
            raceNumAdapter.setOnItemClickListener(this);
            mRaceNumAdapter = raceNumAdapter;
        }
        List<RaceWeekBean> raceNumBeans = new ArrayList<>();
        // Type is the outer loop, so indexes 0–3 belong to 连胜, 4–7 to 连平 and 8–11 to 连负. For
        // example, index 6 is "4" with type 连平.
        for (int i = 0; i < mTypeList.size(); i++) {
            for (int j = 0; j < mNumList.size(); j++) {
                RaceWeekBean raceWeekBean = new RaceWeekBean();
                raceWeekBean.setWeekName(mNumList.get(j));
                raceWeekBean.setShowType(2);
                raceWeekBean.setType(mTypeList.get(i));
                raceNumBeans.add(raceWeekBean);
            }
        }
        raceNumAdapter.setList(raceNumBeans);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSureClickListener != null) {
                    // Set when any of the six strings differs from its stored value; it decides
                    // whether the listener is called.
                    boolean needRefresh = false;
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer oddsDrawRange = new StringBuffer();
                    StringBuffer oddsLoseRange = new StringBuffer();
                    List<RaceWeekBean> data = mRaceOddsRangAdapter.getData();
                    // Walks the chips in adapter order, so token order follows the grid rather
                    // than tap order. Tapping "SP>3.9" and then "1.3<SP≤1.5" in the win group
                    // still gives "1.3<SP≤1.5#SP>3.9", which keeps the equality check stable.
                    for (int i = 0; i < data.size(); i++) {
                        RaceWeekBean raceWeekBean = data.get(i);
                        if (raceWeekBean.isSelect()) {
                            if ("胜赔".equals(raceWeekBean.getType())) {
                                stringBuffer.append(raceWeekBean.getWeekName());
                                stringBuffer.append("#");
                            }
                            if ("平赔".equals(raceWeekBean.getType())) {
                                oddsDrawRange.append(raceWeekBean.getWeekName());
                                oddsDrawRange.append("#");
                            }
                            if ("负赔".equals(raceWeekBean.getType())) {
                                oddsLoseRange.append(raceWeekBean.getWeekName());
                                oddsLoseRange.append("#");
                            }
                        }
                    }
                    // Removes the trailing '#'. The length guard covers groups with no selection,
                    // which stay empty.
                    if (stringBuffer.length() > 0) {
                        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    }
                    if (oddsDrawRange.length() > 0) {
                        oddsDrawRange.deleteCharAt(oddsDrawRange.length() - 1);
                    }
                    if (oddsLoseRange.length() > 0) {
                        oddsLoseRange.deleteCharAt(oddsLoseRange.length() - 1);
                    }
                    // Compares each group's new string with its stored value; the same selection
                    // yields the same string, so reopening and confirming unchanged does not
                    // trigger a refresh.
                    if (!mOddsWinRange.equals(stringBuffer.toString()) || !mOddsDrawRange.equals(oddsDrawRange.toString()) || !mOddsLossRange.equals(oddsLoseRange.toString())) {
                        needRefresh = true;
                    }
                    // The strings are stored whether or not they changed, and onUpdateData reads
                    // them the next time initViews runs.
                    mOddsWinRange = stringBuffer.toString();
                    mOddsDrawRange = oddsDrawRange.toString();
                    mOddsLossRange = oddsLoseRange.toString();


                    StringBuffer stringBufferNum = new StringBuffer();
                    StringBuffer stringBufferNumDraw = new StringBuffer();
                    StringBuffer stringBufferNumLose = new StringBuffer();
                    List<RaceWeekBean> dataNum = mRaceNumAdapter.getData();
                    for (int i = 0; i < dataNum.size(); i++) {
                        RaceWeekBean raceWeekBean = dataNum.get(i);
                        if (raceWeekBean.isSelect()) {
                            if ("连胜".equals(raceWeekBean.getType())) {
                                stringBufferNum.append(raceWeekBean.getWeekName());
                                stringBufferNum.append("#");
                            }
                            if ("连平".equals(raceWeekBean.getType())) {
                                stringBufferNumDraw.append(raceWeekBean.getWeekName());
                                stringBufferNumDraw.append("#");
                            }
                            if ("连负".equals(raceWeekBean.getType())) {
                                stringBufferNumLose.append(raceWeekBean.getWeekName());
                                stringBufferNumLose.append("#");
                            }
                        }
                    }
                    // Same trailing '#' removal as for the odds strings, since a single selected
                    // count like "3" is built as "3#".
                    if (stringBufferNum.length() > 0) {
                        stringBufferNum.deleteCharAt(stringBufferNum.length() - 1);
                    }
                    if (stringBufferNumDraw.length() > 0) {
                        stringBufferNumDraw.deleteCharAt(stringBufferNumDraw.length() - 1);
                    }
                    if (stringBufferNumLose.length() > 0) {
                        stringBufferNumLose.deleteCharAt(stringBufferNumLose.length() - 1);
                    }
                    // A change in either the odds strings or the streak strings is enough to set
                    // the flag.
                    if (!mStreakWin.equals(stringBufferNum.toString()) || !mStreakDraw.equals(stringBufferNumDraw.toString()) || !mStreakLoss.equals(stringBufferNumLose.toString())) {
                        needRefresh = true;
                    }
                    mStreakWin = stringBufferNum.toString();
                    mStreakDraw = stringBufferNumDraw.toString();
                    mStreakLoss = stringBufferNumLose.toString();
                    // The listener always receives all six strings, not just the ones that
                    // changed. After a reset followed by confirm, all six arrive empty.
                    if (needRefresh) {
                        mOnSureClickListener.setOnSureClick(mOddsWinRange, mOddsDrawRange, mOddsLossRange, mStreakWin, mStreakDraw, mStreakLoss);
                    }
                }
                // Runs outside the listener check, so confirm closes the dialog in every case.
                dismiss();
            }
        });

        TextView tvReset = view.findViewById(R.id.tv_reset);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
        // Must come after every setList call above; otherwise the freshly built beans, all
        // unselected, would overwrite the restored flags.
        onUpdateData();
    }


    /**
     * Clears the on-screen flags in both selectable grids but leaves the six stored strings alone.
     * If the dialog is then closed without confirm, the next initViews brings the old selection
     * back.
     */
    private void reset() {
        if (mRaceOddsRangAdapter != null && mRaceNumAdapter != null) {
            for (RaceWeekBean raceWeekBean : mRaceOddsRangAdapter.getData()) {
                raceWeekBean.setSelect(false);
            }
            for (RaceWeekBean raceWeekBean : mRaceNumAdapter.getData()) {
                raceWeekBean.setSelect(false);
            }
            // Refreshes the whole list because every item's flag may have changed.
            mRaceOddsRangAdapter.notifyDataSetChanged();
            mRaceNumAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Rebuilds every chip's selected flag from the stored strings, so unconfirmed taps are
     * dropped. Called at the end of initViews.
     */
    private void onUpdateData() {
        // Returns early if initViews did not create and assign both adapters.
        if (mRaceOddsRangAdapter == null || mRaceNumAdapter == null) {
            return;
        }
        List<RaceWeekBean> data = mRaceOddsRangAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            RaceWeekBean raceWeekBean = data.get(i);
            // The type check keeps a token from one group from selecting a chip with the same text
            // in another group, for example "SP>3.9" in both the win and draw ranges.
            if ("胜赔".equals(raceWeekBean.getType())) {
                if (!TextUtils.isEmpty(mOddsWinRange)) {
                    String name = raceWeekBean.getWeekName();
                    // Chip texts contain no '#', so splitting recovers exact names.
                    // "1.3<SP≤1.5#SP>3.9" gives two tokens, and only chips whose text equals one
                    // of them are selected.
                    String[] winSp = mOddsWinRange.split("#");
                    boolean select = false;
                    for (int j = 0; j < winSp.length; j++) {
                        if (name.equals(winSp[j])) {
                            select = true;
                            break;
                        }
                    }
                    raceWeekBean.setSelect(select);
                } else {
                    raceWeekBean.setSelect(false);
                }
            }
            if ("平赔".equals(raceWeekBean.getType())) {
                if (!TextUtils.isEmpty(mOddsDrawRange)) {
                    String name = raceWeekBean.getWeekName();
                    String[] winSp = mOddsDrawRange.split("#");
                    boolean select = false;
                    for (int j = 0; j < winSp.length; j++) {
                        if (name.equals(winSp[j])) {
                            select = true;
                            break;
                        }
                    }
                    raceWeekBean.setSelect(select);
                } else {
                    raceWeekBean.setSelect(false);
                }
            }
            if ("负赔".equals(raceWeekBean.getType())) {
                if (!TextUtils.isEmpty(mOddsLossRange)) {
                    String name = raceWeekBean.getWeekName();
                    String[] winSp = mOddsLossRange.split("#");
                    boolean select = false;
                    for (int j = 0; j < winSp.length; j++) {
                        if (name.equals(winSp[j])) {
                            select = true;
                            break;
                        }
                    }
                    raceWeekBean.setSelect(select);
                } else {
                    raceWeekBean.setSelect(false);
                }
            }
        }
        // Redraws the range grid after all flags are set.
        mRaceOddsRangAdapter.notifyDataSetChanged();

        List<RaceWeekBean> dataNum = mRaceNumAdapter.getData();
        for (int i = 0; i < dataNum.size(); i++) {
            RaceWeekBean raceWeekBean = dataNum.get(i);
            // The type check matters even more here, because the counts "2" to "5+" repeat
            // identically for each of the three streak types.
            if ("连胜".equals(raceWeekBean.getType())) {
                if (!TextUtils.isEmpty(mStreakWin)) {
                    String name = raceWeekBean.getWeekName();
                    String[] winSp = mStreakWin.split("#");
                    boolean select = false;
                    for (int j = 0; j < winSp.length; j++) {
                        if (name.equals(winSp[j])) {
                            select = true;
                            break;
                        }
                    }
                    raceWeekBean.setSelect(select);
                } else {
                    raceWeekBean.setSelect(false);
                }
            }
            if ("连平".equals(raceWeekBean.getType())) {
                if (!TextUtils.isEmpty(mStreakDraw)) {
                    String name = raceWeekBean.getWeekName();
                    String[] winSp = mStreakDraw.split("#");
                    boolean select = false;
                    for (int j = 0; j < winSp.length; j++) {
                        if (name.equals(winSp[j])) {
                            select = true;
                            break;
                        }
                    }
                    raceWeekBean.setSelect(select);
                } else {
                    raceWeekBean.setSelect(false);
                }
            }
            if ("连负".equals(raceWeekBean.getType())) {
                if (!TextUtils.isEmpty(mStreakLoss)) {
                    String name = raceWeekBean.getWeekName();
                    String[] winSp = mStreakLoss.split("#");
                    boolean select = false;
                    for (int j = 0; j < winSp.length; j++) {
                        if (name.equals(winSp[j])) {
                            select = true;
                            break;
                        }
                    }
                    raceWeekBean.setSelect(select);
                } else {
                    raceWeekBean.setSelect(false);
                }
            }
        }
        // Redraws the count grid after all flags are set.
        mRaceNumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter is the one whose item was tapped, either the range grid or the count grid.
        RaceWeekBean bean = (RaceWeekBean) adapter.getItem(position);
        // Toggles first for both grids, so tapping a selected chip clears it.
        bean.setSelect(!bean.isSelect());
        // Range chips are independent multi-select, so only the tapped item needs redrawing.
        if (adapter == mRaceOddsRangAdapter) {
            boolean isSelect = bean != null && bean.isSelect();
            adapter.notifyItemChanged(position);
        }
        if (adapter == mRaceNumAdapter) {
            // only one streak count can be selected at a time
            List<RaceWeekBean> data = mRaceNumAdapter.getData();
            // Clears every other chip across all three streak types, not just the tapped row. At
            // most one count in the whole grid stays selected, and none if the tap cleared it.
            for (int i = 0; i < data.size(); i++) {
                if (position == i) {
                    continue;
                }
                data.get(i).setSelect(false);
            }
            // Refreshes the whole list because any chip in the grid may have been cleared.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Must be set for confirm to store and report anything.
     */
    public void setOnSureClickListener(OnSureClickListener listener) {
        mOnSureClickListener = listener;
    }

    /**
     * Receives the odds range strings and then the streak strings, each in the '#'-joined format
     * built by confirm, and is called only when at least one of them changed.
     */
    public interface OnSureClickListener {
        void setOnSureClick(String winRange, String drawRange, String loseRange,
                            String winStreak, String drawStreak, String loseStreak);
    }
}
