/*
 * Loads basketball suspension data, flattens it into header and child section rows for a linear
 * list, and keeps the parsed response for later filtering. A LiveDataBus event named
 * OPENRACEDIALOG with value 3 opens the filter dialog, seeded with the response's team tree and
 * the ids chosen last time. On confirm, the list is rebuilt from the cached response keeping only
 * entries whose id was chosen, without a new request. A successful pull-to-refresh reloads from
 * the network and clears the chosen ids. Two message receivers are registered and unregistered in
 * matching pairs.
 */
package cn.belrotec.score.module.main.model.basketball;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMatchFocuseBinding;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.adapter.BasketBallSuspendAdapter;
import cn.belrotec.score.module.main.model.basketball.bean.BasketBallSuspendAllBean;
import cn.belrotec.score.module.main.model.basketball.bean.BasketBallSuspendItemBean;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.widget.CheckedImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

// 伤停情况
public class BasketBallSuspendFragment extends RBaseFragment<FragmentMatchFocuseBinding> implements OnItemChildClickListener, OnItemClickListener  {
    /**
     * One instance is created eagerly, but getInstance returns a new fragment on every call.
     */
    private static BasketBallSuspendFragment instance = new BasketBallSuspendFragment();

    /**
     * Shows the flattened rows; it is created in initAdapter before the first request is sent.
     */
    private BasketBallSuspendAdapter nodeAdapter;
    private boolean bVisable = true;

    public static BasketBallSuspendFragment getInstance() {
        return new BasketBallSuspendFragment();
    }

    /**
     * Last parsed response; null until the first successful load, and showSuspendFilter does
     * nothing while it is null.
     */
    private BasketBallSuspendAllBean basketBallSuspendAllBean;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The adapter must exist before the request, because onSuccess writes into it.
        initAdapter();
        getFootballMatchSuspend();
    }

    @Override
    protected void registerMessageReceiver() {
        // The same observer objects are passed to unRegisterMessageReceiver, which is why they are
        // held in fields.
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
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the refresh indicator after a 2000 ms delay regardless of how long the
                // request takes.
                mBinding.refreshLayout.finishRefresh(2000);
                getFootballMatchSuspend();
            }
        });
        mBinding.rvMatchLive.setPadding(4, 0, 4, 0);
        nodeAdapter = new BasketBallSuspendAdapter(R.layout.live_zq_fx_subtitle);
        mBinding.rvMatchLive.setAdapter(nodeAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mBinding.rvMatchLive.setLayoutManager(layoutManager);
        // Shown whenever setList receives an empty list, including a filter that matches no
        // entries.
        nodeAdapter.setEmptyView(R.layout.custom_empty_view);
    }


    /**
     * Requests suspension data; the result is parsed and shown only in onSuccess.
     */
    public void getFootballMatchSuspend() {
        BasketBallDataRepository.getInstance().registerBasketballHomeSuspend(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public boolean onFault(String message) {
                return true;
            }

            @Override
            public void onSuccess(String result) throws JSONException {
                // Any filter chosen earlier is dropped on each successful load, so the list always
                // shows every entry after a reload.
                selectFilterList.clear();
                BasketBallSuspendAllBean basketBallSuspendAllBean = GsonUtils.fromJson(result, BasketBallSuspendAllBean.class);
                List<LiveBattleSectionEntity> dataList = new ArrayList<>();
                for (int i = 0; i < basketBallSuspendAllBean.getSuspend().size(); i++) {
                    BasketBallSuspendItemBean bean = basketBallSuspendAllBean.getSuspend().get(i);
                    // Each suspend entry becomes a header row (true) followed by one row per
                    // child. Example: entries with 3 and 2 children give 2 + 3 + 2 = 7 rows.
                    dataList.add(new LiveBattleSectionEntity(true, bean));
                    for (int j = 0; j < bean.getLst().size(); j++) {
                        dataList.add(new LiveBattleSectionEntity(false, bean.getLst().get(j)));
                    }
                }
                nodeAdapter.setList(dataList);
                // Cached only after the list is set; the filter dialog and the confirm callback
                // both read this bean.
                BasketBallSuspendFragment.this.basketBallSuspendAllBean = basketBallSuspendAllBean;

            }

            @Override
            public void onEnd() {
            }
        }, getContext()));
    }

    @Override
    public void onInvisible() {
        Log.e("FocuseFragment", "onInvisible: ");
        bVisable = false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        LiveBattleSectionEntity sectionEntity = nodeAdapter.getItem(i);
        BasketBallCellInfo dataInfo = (BasketBallCellInfo) sectionEntity.getObject();
        if (dataInfo == null) {
            return;
        }
        // Dispatches on the tapped child view: the star flips its checked state and removes the
        // row, the arrow opens match detail, and the plan area opens detail with an extra "3"
        // argument only when plan_total is non-zero.
        switch (view.getId()) {
            case R.id.btn_star:
                CheckedImageView checkBox = (CheckedImageView) view;
                boolean isChecked = checkBox.isChecked();
                checkBox.setChecked(!isChecked);
                dataInfo.getId();
                nodeAdapter.removeAt(i);
                break;
            case R.id.ic_right:
                MatchBasketBallDetailActivity.start(getActivity(), getActivity(), dataInfo.getId());
                break;
            case R.id.v_plan_touch:
                if (dataInfo.getPlan_total() == 0) return;
                MatchBasketBallDetailActivity.start(getContext(), getActivity(), dataInfo.getId(), "3");

                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Opens match detail for the tapped row, returning early when the row carries no object.
        LiveBattleSectionEntity sectionEntity = nodeAdapter.getItem(position);
        BasketBallCellInfo dataInfo = (BasketBallCellInfo) sectionEntity.getObject();
        if (dataInfo == null) {
            return;
        }
        MatchBasketBallDetailActivity.start(getActivity(), getActivity(), dataInfo.getId());
    }

    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateDataInfo() {
        }
    }
    @Override
    protected int setFragmentContainerResId() {
        // Returning 0 means no child fragment container id is supplied.
        return 0;
    }


    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_match_focuse;
    }

    private MatchInfo matchInfo = new MatchInfo();

    private class MatchInfo extends MatchInfoObserver {

        @Override
        public void onUpdateLiveScore(Object object) {
        }
    }

    private BasketBallSuspendFilterDialog basketBallSuspendFilterDialog;
    /**
     * Ids confirmed in the filter dialog; empty means none are pre-selected when the dialog opens,
     * and a successful load clears it.
     */
    private List<String> selectFilterList = new ArrayList<>();

    public void showSuspendFilter() {
        if (basketBallSuspendAllBean == null) {
            return;
        }
        // One dialog instance is created lazily and reused for every opening.
        if (basketBallSuspendFilterDialog == null) {
            basketBallSuspendFilterDialog = new BasketBallSuspendFilterDialog();
        }
        // Passes the current selection list so earlier choices appear ticked.
        basketBallSuspendFilterDialog.showDialog(getChildFragmentManager(), "BasketBallSuspendFilterDialog", basketBallSuspendAllBean.getTeam(), selectFilterList);
        // A new listener replaces the previous one on each opening.
        basketBallSuspendFilterDialog.setOnSureClickListener(new BasketBallSuspendFilterDialog.OnSureClickListener() {
            @Override
            public void setOnSureClick(List<String> list) {
                // Adopts the dialog's list as the selection, so the next opening pre-selects the
                // same ids.
                selectFilterList = list;

                List<LiveBattleSectionEntity> dataList = new ArrayList<>();
                for (int i = 0; i < basketBallSuspendAllBean.getSuspend().size(); i++) {
                    BasketBallSuspendItemBean bean = basketBallSuspendAllBean.getSuspend().get(i);
                    // A header and all its children are kept only if that entry's id was chosen.
                    // Example: choosing only "a" when entries a (2 children) and b (3 children)
                    // exist yields 3 rows.
                    if (list.contains(bean.getId())) {
                        dataList.add(new LiveBattleSectionEntity(true, bean));
                        for (int j = 0; j < bean.getLst().size(); j++) {
                            dataList.add(new LiveBattleSectionEntity(false, bean.getLst().get(j)));
                        }
                    }
                }
                // The filter works on the cached response; no request is made.
                nodeAdapter.setList(dataList);
            }
        });
    }

    @Override
    protected void createObserve() {
        super.createObserve();

        // Observes with the parent fragment's view lifecycle, so this fragment must be hosted
        // inside another fragment (requireParentFragment throws otherwise), and updates stop when
        // the parent's view is destroyed.
        LiveDataBus.INSTANCE.with("OPENRACEDIALOG", Integer.class)
                .observe(requireParentFragment().getViewLifecycleOwner(), new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        // Only value 3 opens this filter; other values on the same channel are
                        // ignored here.
                        if(integer==3) {
                            showSuspendFilter();
                        }
                    }
                });
    }
}
