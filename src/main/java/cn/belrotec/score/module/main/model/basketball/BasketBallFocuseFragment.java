/*
 * Shows the user's followed basketball matches in a pull-to-refresh list, fetched from the server,
 * sorted into live and scheduled cell types, and copied into the shared basketball match data. A
 * fetch starts 240 ms after view setup, or after the fragment becomes visible again, and the
 * bRespond flag drops new fetches while one is pending. Tapping a star removes the row at once and
 * sends a follow or unfollow request, while a note tap opens a dialog that posts the note and
 * updates the matching row. Two message observers re-fetch silently after a login refresh and swap
 * a row when a live score for its match arrives.
 */
package cn.belrotec.score.module.main.model.basketball;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMatchFocuseBinding;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.adapter.BasketBallMatchLiveAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.widget.CheckedImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class BasketBallFocuseFragment extends RBaseFragment<FragmentMatchFocuseBinding> implements OnItemChildClickListener, OnItemClickListener {

    public static BasketBallFocuseFragment getInstance() {
        return new BasketBallFocuseFragment();
    }

    /**
     * One instance is created eagerly, but getInstance returns a new fragment on every call.
     */
    private static BasketBallFocuseFragment instance = new BasketBallFocuseFragment();

    private BasketBallMatchLiveAdapter matchFocuseAdapter;

    /**
     * Set before each fetch and cleared only in onSuccess or onFault, so a request issued while
     * another is pending returns without doing anything.
     */
    private boolean bRespond = false;//防止快速点击，连续发包


    /**
     * Shared basketball data, looked up in initView. It receives the fetched follow list,
     * follow-tag changes and the beans used for live-score rows.
     */
    public DataBasketBallMatchList dataMatchList;


    @Override
    public void initView(Bundle savedInstanceState) {
        // The shared data must be assigned before delayRequest fires, because each successful
        // fetch writes into it.
        dataMatchList = getBaseData(DataId.MatchDataId.basketball_allData, DataBasketBallMatchList.class);
        initAdapter();
        delayRequest();
    }


    /**
     * Starts true, so the first delayed fetch can show a loading indicator. It turns false in
     * onInvisible and back to true in onRepeatVisible.
     */
    private boolean bVisable = true;

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_match_focuse;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }


    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    private MatchInfo matchInfo = new MatchInfo();

    @Override
    protected void registerMessageReceiver() {
        // Both observers are fields, so the same instances are passed to
        // unRegisterMessageReceiver.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }

    private void initAdapter() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh animation is set to end after 2000 ms whether or not the fetch has
                // finished. If a fetch is already pending, this pull sends nothing.
                mBinding.refreshLayout.finishRefresh(2000);
                getFootballMatchFocuse();
            }
        });

        // The adapter starts with no data. Rows arrive through setList after the first fetch, and
        // the empty view is shown until then.
        matchFocuseAdapter = new BasketBallMatchLiveAdapter(getViewLifecycleOwner(), null, R.layout.item_match_basketball);
        mBinding.rvMatchLive.setAdapter(matchFocuseAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);

        mBinding.rvMatchLive.setLayoutManager(manager);

        matchFocuseAdapter.setOnItemChildClickListener(this);
        // Only these three child views send taps to onItemChildClick.
        matchFocuseAdapter.addChildClickViewIds(R.id.btn_star, R.id.v_plan_touch, R.id.rl_note);
        matchFocuseAdapter.setOnItemClickListener(this);
        matchFocuseAdapter.setEmptyView(R.layout.custom_empty_view);
    }


    public void getFootballMatchFocuse() {
        getFootballMatchFocuse(true);
    }
    /**
     * showLoading asks for a loading indicator, but it is shown only if this fragment and its
     * parent fragment are both visible as well.
     */
    public void getFootballMatchFocuse( boolean showLoading) {
        if (bRespond) {
            return;
        }
        bRespond = true;
        List<String> params = new ArrayList<>();
        params.add("4");
        params.add(VeDate.getStringDateShort());
        BasketBallDataRepository.getInstance().registerFootballMatchFocuse(" ", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                new JSONArray(result);

                // list feeds the adapter. dataList holds separate beans rebuilt from each parsed
                // bean's field values, so the shared data does not receive the adapter's row
                // objects.
                List<BasketBallCellInfo> list = new ArrayList<>();
                List<BasketBallCellInfo> dataList = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(result);
                    for (int i = 0; i < array.length(); i++) {
                        BasketBallCellInfo info = GsonUtils.fromJson(array.getJSONObject(i).toString(), BasketBallCellInfo.class);
                        // Every row returned by this request is a followed match, so force is set
                        // to 1 on both the adapter bean and the shared-data bean.
                        info.setForce(1);
                        list.add(info);

                        //重新赋值，修改forec
                        BasketBallCellInfo dataInfo = new BasketBallCellInfo();
                        BeanRefUtil.setFieldValue(dataInfo, BeanRefUtil.getFieldValueMap(info));
                        dataInfo.setForce(1);
                        dataList.add(dataInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                List<LiveBattleSectionEntity> dataSource = new ArrayList<>();
                int matchStatus_end = BasketBallMatchLiveAdapter.ITEM_BASKETBALLSCHEDULE_CELL;
                int matchStatus_half = BasketBallMatchLiveAdapter.ITEM_BASKETBALLMATCH_CELL;
                for (int i = 0; i < list.size(); i++) {
                    BasketBallCellInfo matchInfo = list.get(i);
                    int matchState = 0;
                    try {
                        matchState = Integer.parseInt(matchInfo.getMatch_state());

                        // A state above zero, or exactly -1, gives a live cell. Zero and other
                        // negative values give a schedule cell. For example "2" maps to
                        // ITEM_BASKETBALLMATCH_CELL and "0" maps to ITEM_BASKETBALLSCHEDULE_CELL.
                        if (matchState>0 || matchState == -1){
                            matchState = matchStatus_half;
                        } else {
                            matchState = matchStatus_end;
                        }
                    } catch (Exception e){

                    }
                    dataSource.add(new LiveBattleSectionEntity(false, list.get(i), matchState));
                }
                // setList replaces the whole list, so rows removed with the star since the last
                // fetch are not restored unless the server still returns them.
                matchFocuseAdapter.setList(dataSource);

                //更新全局数据
                dataMatchList.updateFocuseList(dataList);

                bRespond = false;
            }

            @Override
            public boolean onFault(String errorMsg) {
                // Clearing the flag on failure lets the next pull, visibility change or message
                // start a new fetch.
                bRespond = false;
                return true;
            }

            @Override
            public void onEnd() {

            }
        }, getContext(), showLoading && bVisable && getParentVisable()));
    }

    @Override
    public void onRepeatVisible() {
        // Only a return from a state that onInvisible set triggers a reload, so repeated visible
        // callbacks do not each send a request.
        if (bVisable) return;
        bVisable = true;
        Log.e("FocuseFragment", "onRepeatVisible: ");
        delayRequest();
    }

    @Override
    public void onInvisible() {
        Log.e("FocuseFragment", "onInvisible: ");
        bVisable = false;
    }

    /**
     * The fetch is posted 240 ms later through a Handler, not called directly. It still passes
     * through the bRespond guard when it runs.
     */
    private void delayRequest() {
        //Handler 延迟发起网络请求
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getFootballMatchFocuse();
            }
        }, 240);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's payload is cast to BasketBallCellInfo. A row with no payload is
        // ignored.
        BasketBallCellInfo bean = (BasketBallCellInfo) matchFocuseAdapter.getItem(position).getObject();
        if (bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_star:
                CheckedImageView iv = (CheckedImageView) view;
                // The checked state is flipped before it is read, so a star that was checked
                // becomes unchecked and sends type 2 (unfollow).
                iv.setChecked(!iv.isChecked());
                String id = bean.getId();
                // The row is removed before the server answers. If the request fails,
                // setMatchFoucseRequest reloads the list.
                matchFocuseAdapter.removeAt(position);
                setMatchFoucseRequest(Integer.parseInt(id), iv.isChecked() ? 1 : 2);
                break;

            case R.id.ic_right:
                MatchBasketBallDetailActivity.start(getActivity(), getActivity(), bean.getId());
                break;

            case R.id.rl_note:
                showNoteDialog(bean, position);
                break;

            case R.id.v_plan_touch:
                // Rows with a plan total of zero open nothing. Other rows open the detail screen
                // with the extra argument "3".
                if (bean.getPlan_total() == 0) return;
                MatchBasketBallDetailActivity.start(getContext(), getActivity(), bean.getId(), "3");
                break;
            default:
                break;
        }
    }

    /**
     * 显示添加笔记dialog
     */
    private void showNoteDialog(BasketBallCellInfo item, int position) {
        // The dialog is shown before the views are looked up, because findViewById on the dialog
        // finds the inflated content only after show().
        final AlertDialog normalDialog = new AlertDialog.Builder(getContext()).create();
        normalDialog.setView(View.inflate(getContext(), R.layout.dialog_add_note_layout, null));
        WindowManager.LayoutParams attributes = normalDialog.getWindow().getAttributes();
        normalDialog.getWindow().setAttributes(attributes);
        normalDialog.show();
        EditText editText = normalDialog.findViewById(R.id.et_note);
        editText.setText(item.getNotes());
        normalDialog.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
        normalDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String note = editText.getText().toString();
                // An empty note gives a toast and keeps the dialog open. A non-empty note sends
                // the request, and the dialog closes without waiting for a reply.
                if (TextUtils.isEmpty(note)) {
                    ToastUtils.showShortToast("请输入笔记内容");
                    return;
                }
                doFootballHomeNoteRequest(item, note, editText, position);
                normalDialog.dismiss();
            }
        });
    }

    /**
     * position is accepted but not used. The row to update is found by match id after the request
     * succeeds.
     */
    private void doFootballHomeNoteRequest(BasketBallCellInfo item, final String note, EditText editText, int position) {
        BasketBallDataRepository.getInstance().registerFootballHomeNote(Integer.parseInt(item.getId()), note, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The bean captured by the dialog is updated first. The matching adapter row is
                // then updated too, in case the list was replaced by a fetch in the meantime.
                item.setNotes(note);
                // The row is looked up by match id, since the list may have changed since the dialog opened.
                for (int i = 0; i < matchFocuseAdapter.getData().size(); i++) {
                    BasketBallCellInfo row = (BasketBallCellInfo) matchFocuseAdapter.getItem(i).getObject();
                    if (row != null && item.getId().equals(row.getId())) {
                        row.setNotes(note);
                        // Adapter positions include header views while getItem indexes only data,
                        // so the header count is added before the row is redrawn.
                        matchFocuseAdapter.notifyItemChanged(i + matchFocuseAdapter.getHeaderLayoutCount());
                        break;
                    }
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                // Returning false here, unlike the list fetch, leaves the fault to
                // OnSuccessAndFaultSub's default handling.
                return false;
            }

            @Override
            public void onEnd() {


            }
        }, getContext()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        BasketBallCellInfo bean = (BasketBallCellInfo) matchFocuseAdapter.getItem(position).getObject();
        if (bean == null) {
            return;
        }
        MatchBasketBallDetailActivity.start(getActivity(), getActivity(), bean.getId());
    }


    /**
     * (取消)关注赛事
     *
     */
    private void setMatchFoucseRequest(int id, int type) {
        // type 1 follows and type 2 unfollows. The request is sent with the loading indicator
        // turned off.
        BasketBallDataRepository.getInstance().registerFootballNotice(id, type, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                //操作成功，做出相应改变
                BasketBallCellInfo info = new BasketBallCellInfo();
                // The shared data gets only an id and a force flag: 1 after a follow, 0 after an
                // unfollow.
                info.setForce(type == 1 ? 1 : 0);
                info.setId(String.valueOf(id));
                dataMatchList.changeFocuseTag(info);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) {
                // Reload the list so the removed row matches the server again.
                getFootballMatchFocuse(false);
                return false;
            }
        }, getContainerActivity(), false));
    }



    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateDataInfo() {
            BasketBallFocuseFragment.this.onUpdateDataInfo();
        }
    }

    /**
     * Called when a login refresh message arrives. It reloads the follow list without a loading
     * indicator.
     */
    public void onUpdateDataInfo() {
        getFootballMatchFocuse(false);
    }

    /**
     * Can run before initAdapter has created the adapter, so a null adapter means nothing to
     * update yet.
     */
    public void onUpdateLiveScore(Object data) {
        if (matchFocuseAdapter == null) return;
        // The live-score id is turned into a string to compare with the row beans' string ids. For
        // example, a bean with id 123 matches a row whose getId() is "123".
        String id = ((BasketLiveScoreBean) data).getId() + "";
        for (int i = 0; i < matchFocuseAdapter.getData().size(); i++) {
            if (id.equals(((BasketBallCellInfo) matchFocuseAdapter.getItem(i).getObject()).getId())) {
                // The row is replaced with the shared data's bean for that match, always as a live
                // cell. Only the first row with that id is changed.
                matchFocuseAdapter.setData(i + matchFocuseAdapter.getHeaderLayoutCount(), new LiveBattleSectionEntity(false, dataMatchList.getMatchIdInfo(id), BasketBallMatchLiveAdapter.ITEM_BASKETBALLMATCH_CELL));
                break;
            }
        }
    }


    /**
     * 父类fragment是否在当前viewpage显示
     */
    boolean getParentVisable() {
        // With no parent fragment this counts as not visible, which turns off the loading
        // indicator for list fetches.
        return getParentFragment() != null ? getParentFragment().isVisible() : false;
    }

    /**
     * Receives messages on BasketBallMatchMain and passes each live-score payload to the
     * fragment's onUpdateLiveScore.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onUpdateLiveScore(Object data) {
            BasketBallFocuseFragment.this.onUpdateLiveScore(data);
        }
    }
}
