/*
 * Lists the followed football matches in a pull-to-refresh list and keeps the shared match data in
 * step with it. initView reads the shared DataMatchList, sets up the adapter and schedules a load
 * 240 ms later. Each load fills the adapter and hands force-marked copies to the shared data. The
 * bRespond flag lets only one load run at a time and is cleared on success or fault. Two observers
 * registered on the MatchMain message id reload the list after a login refresh and swap in updated
 * rows on live scores.
 */
package cn.belrotec.score.module.main.model;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMatchFocuseBinding;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.adapter.MatchFocuseAdapter;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.widget.CheckedImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FocuseFragment extends RBaseFragment<FragmentMatchFocuseBinding> implements OnItemChildClickListener, OnItemClickListener {
    private MatchFocuseAdapter matchFocuseAdapter;

    /**
     * One instance is created eagerly, but getInstance returns a new fragment on every call.
     */
    private static FocuseFragment instance = new FocuseFragment();

    public static FocuseFragment getInstance() {
        return new FocuseFragment();
    }

    public void initView(Bundle savedInstanceState) {
        // This is read before any load is scheduled, since the load callback writes into it.
        dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
        initAdapter();
        delayRequest();

    }

    /**
     * Shared match data: it receives the followed list on each load and each follow change, and
     * supplies the rows for live score updates.
     */
    public DataMatchList dataMatchList;

    @Override
    protected void registerMessageReceiver() {
        // Both observers are registered under the same id, and unRegisterMessageReceiver removes
        // exactly the same two pairs.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    private void initAdapter() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the pull spinner after a fixed 2000 ms rather than waiting for the
                // response, then starts a load with progress.
                mBinding.refreshLayout.finishRefresh(2000);
                getFootballMatchFocuse();
            }
        });
        // Uses the view lifecycle owner, so this must run after the fragment's view exists.
        matchFocuseAdapter = new MatchFocuseAdapter(R.layout.fragment_live_child_zuqiu_list_normal, getViewLifecycleOwner());
        mBinding.rvMatchLive.setAdapter(matchFocuseAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mBinding.rvMatchLive.setLayoutManager(linearLayoutManager);
        matchFocuseAdapter.setOnItemChildClickListener(this);
        // Only these three child ids are routed to onItemChildClick.
        matchFocuseAdapter.addChildClickViewIds(R.id.btn_star, R.id.v_plan_touch, R.id.rl_note);
        matchFocuseAdapter.setOnItemClickListener(this);
        // Shown while the list is empty, including when a load returns an empty array.
        matchFocuseAdapter.setEmptyView(R.layout.custom_empty_view);
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_match_focuse;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * True while a load is in flight; further calls return at once until success or fault clears
     * it.
     */
    private boolean bRespond = false;

    public void getFootballMatchFocuse() {
        getFootballMatchFocuse(true);
    }

    public void getFootballMatchFocuse(boolean bShowProgress) {
        if (bRespond) {
            return;
        }
        bRespond = true;
        // The progress view appears only when requested and when both this fragment and its parent
        // are visible.
        DataRepository.getInstance().registerFootballMatchFocuse(" ", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String data) throws JSONException {
                // Parsing once before the loop makes an invalid payload throw out of onSuccess
                // before the adapter or the shared data change.
                new JSONArray(data);
                List<FootballCellInfo> st = new ArrayList<>();
                List<FootballCellInfo> st2 = new ArrayList<>();
                try {
                    JSONArray jsonarray = new JSONArray(data);
                    for (int i = 0; i < jsonarray.length(); i++) {
                        JSONObject jsonobject = jsonarray.getJSONObject(i);
                        // Each element is mapped to FootballCellInfo, and its handicap value is
                        // converted before display.
                        FootballCellInfo scoreAllInfo = GsonUtils.fromJson(jsonobject.toString(), FootballCellInfo.class);

                        String handicapGoal = scoreAllInfo.getHandicap_goal();
                        scoreAllInfo.setHandicap_goal(StringUtils.coventHandicapGoal(handicapGoal));
                        st.add(scoreAllInfo);
                        // A copy made field by field through reflection gets force 1, so the
                        // shared data receives separate objects marked as followed while the
                        // adapter keeps the originals.
                        FootballCellInfo temp = new FootballCellInfo();
                        Map<String, String> map = BeanRefUtil.getFieldValueMap(scoreAllInfo);
                        BeanRefUtil.setFieldValue(temp, map);
                        temp.setForce(1);
                        st2.add(temp);
                    }

                } catch (JSONException exception) {
                    exception.printStackTrace();
                }

                matchFocuseAdapter.setList(st);
                dataMatchList.updateFocuseList(st2);
                bRespond = false;

            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorCode) {
                bRespond = false;
                return true;
            }
        }, getContext(), bShowProgress && bVisable && getParentVisable()));
    }


    /**
     * Forwards live score messages to onUpdateLiveScore.
     */
    private MatchInfo matchInfo = new MatchInfo();

    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onUpdateLiveScore(Object data) {
            FocuseFragment.this.onUpdateLiveScore(data);
        }
    }

    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    /**
     * Forwards login refresh messages to onUpdateDataInfo, which reloads without a progress view.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateDataInfo() {
            FocuseFragment.this.onUpdateDataInfo();
        }

    }

    /**
     * Starts true, so onRepeatVisible does nothing until onInvisible has run once.
     */
    private boolean bVisable = true;

    @Override
    public void onRepeatVisible() {
        if (bVisable) {
            return;
        }
        bVisable = true;
        Log.e("FocuseFragment", "onRepeatVisible: ");
        delayRequest();
    }

    @Override
    public void onInvisible() {
        Log.e("FocuseFragment", "onInvisible: ");
        bVisable = false;
    }

    private void delayRequest() {
        // new Handler() binds to the calling thread's looper, so this must be called from a looper
        // thread such as the main thread. A call that fires while a load is running is dropped by
        // bRespond.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        getFootballMatchFocuse();
                    }

                },
                240);
    }

    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.rl_note:
                showNoteDialog(matchFocuseAdapter.getItem(position), position);
                break;
            case R.id.v_plan_touch:
                FootballCellInfo info = matchFocuseAdapter.getItem(position);
                // Taps are ignored when the plan total is 0.
                if (info.getPlan_total() == 0) {
                    return;
                }
                MatchDetailActivity.start(getContext(), getActivity(), info.getId(), "3");
                break;
            case R.id.btn_star:
                // Trace: a followed row's star is checked, so toggling it unchecks it and the
                // request type is 2. An unchecked star becomes checked and sends 1. The row is
                // removed in both cases before the request returns.
                CheckedImageView checkedImageView = (CheckedImageView) view;
                checkedImageView.setChecked(!checkedImageView.isChecked());
                String scheduleId = matchFocuseAdapter.getItem(position).getId();
                matchFocuseAdapter.removeAt(position);
                // The match id must be a numeric string, or parseInt throws.
                setMatchFoucseRequest(Integer.parseInt(scheduleId), !checkedImageView.isChecked() ? 2 : 1);
                break;
            case R.id.ic_right:
                MatchDetailActivity.start(getActivity(), getActivity(), matchFocuseAdapter.getItem(position).getId());
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MatchDetailActivity.start(getActivity(), getActivity(), matchFocuseAdapter.getItem(position).getId());
    }

    private void setMatchFoucseRequest(int id, int type) {
        // Sends the follow change without a progress view. On success, the shared data gets force
        // 1 for type 1 and 0 otherwise.
        DataRepository.getInstance().registerFootballNotice(id, type, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public boolean onFault(String errorCode) {
                // Reload the list so the removed row matches the server again.
                getFootballMatchFocuse(false);
                return false;
            }

            @Override
            public void onSuccess(String data) throws JSONException {
                FootballCellInfo temp = new FootballCellInfo();
                temp.setForce(type == 1 ? 1 : 0);
                temp.setId(String.valueOf(id));
                dataMatchList.changeFocuseTag(temp);
            }

            @Override
            public void onEnd() {

            }
        }, getContainerActivity(), false));
    }

    /**
     * Reloads quietly after a login refresh.
     */
    public void onUpdateDataInfo() {
        getFootballMatchFocuse(false);
    }

    /**
     * Casts data to LiveScoreBean, so only that type may arrive here. It replaces the first row
     * whose id matches the schedule id with the shared data's current entry; when no row matches,
     * nothing changes.
     */
    public void onUpdateLiveScore(Object data) {
        // Messages that arrive before initView has built the adapter are ignored.
        if (matchFocuseAdapter == null) {
            return;
        }
        String scheduleId = "" + ((LiveScoreBean) data).getSchedule_id();
        for (int i = 0; i < matchFocuseAdapter.getData().size(); i++) {

            if (scheduleId.equals(matchFocuseAdapter.getData().get(i).getId())) {
                matchFocuseAdapter.setData(i + matchFocuseAdapter.getHeaderLayoutCount(), dataMatchList.getMatchIdInfo(scheduleId));
                break;
            }
        }

    }

    /**
     * Returns false when there is no parent fragment, which turns off the progress view for loads.
     */
    boolean getParentVisable() {
        if (getParentFragment() != null) {
            return getParentFragment().isVisible();
        }
        return false;
    }

    private void showNoteDialog(FootballCellInfo item, int position) {
        // An AlertDialog installs the views from setView only when it is shown, so the lookups
        // below come after show().
        AlertDialog normalDialog = new AlertDialog.Builder(getContext()).create();
        //设置对话框布局
        normalDialog.setView(View.inflate(getContext(), R.layout.dialog_add_note_layout, null));
        WindowManager.LayoutParams attributes = normalDialog.getWindow()
                .getAttributes();
        normalDialog.getWindow().setAttributes(attributes);

        normalDialog.show();
        EditText tvContent = normalDialog.findViewById(R.id.et_note);
        tvContent.setText(item.getNotes());
        // Clear only empties the field; nothing is sent.
        normalDialog.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvContent.setText("");
            }
        });
        normalDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = tvContent.getText().toString();
                // Empty text is rejected with a toast, and the dialog stays open.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShortToast("请输入笔记内容");
                    return;
                }
                // The dialog closes at once, while the note is applied only when the request
                // succeeds.
                doFootballHomeNoteRequest(item, content, tvContent, position);
                normalDialog.dismiss();
            }
        });
    }


    private void doFootballHomeNoteRequest(FootballCellInfo scoreAllInfo, String content, EditText tvContent, int position) {
        // The match id must parse as an integer, or the request is never sent.
        DataRepository.getInstance().registerFootballHomeNote(Integer.parseInt(scoreAllInfo.getId()), content, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public boolean onFault(String errorCode) {
                return false;
            }

            @Override
            public void onSuccess(String data) {
                // The note changes only on success. The row is looked up by match id, since the
                // list may have changed since the dialog opened.
                scoreAllInfo.setNotes(content);
                for (int i = 0; i < matchFocuseAdapter.getData().size(); i++) {
                    FootballCellInfo row = matchFocuseAdapter.getItem(i);
                    if (row != null && scoreAllInfo.getId().equals(row.getId())) {
                        row.setNotes(content);
                        // The header count is added because notifyItemChanged takes adapter
                        // positions, which include header rows.
                        matchFocuseAdapter.notifyItemChanged(i + matchFocuseAdapter.getHeaderLayoutCount());
                        break;
                    }
                }
            }

            @Override
            public void onEnd() {

            }
        }, getContext()));
    }


}
