/*
 * Shows a five-column grid of selectable entries built from a two-level team tree. Each team
 * becomes a full-width title row (type 300), each nested group a full-width subtitle row (301),
 * and each leaf a one-cell selectable item (302). The caller sets a listener and calls showDialog,
 * which stores the tree and the already chosen ids that resolveView reads when building rows.
 * Tapping an item toggles its flag, reset clears every flag, and confirm collects the selected
 * ids, hands them to the listener and dismisses.
 */
package cn.belrotec.score.module.main.model.basketball;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseDialogFragment;
import cn.belrotec.score.databinding.DialogBasketballSuspendFilterBinding;
import cn.belrotec.score.module.main.model.basketball.bean.BasketBallSuspendItemBean;
import cn.belrotec.score.module.main.model.basketball.bean.SuspendTeamBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BasketBallSuspendFilterDialog extends RBaseDialogFragment<DialogBasketballSuspendFilterBinding> implements OnItemClickListener {
    /**
     * Source tree for the rows, set only through showDialog; while it is null, resolveView builds
     * nothing and the grid stays empty.
     */
    private List<SuspendTeamBean> teamBeanList;
    private OnSureClickListener onSureClickListener;

    /**
     * Ids to pre-select; resolveView calls contains on it for every leaf, so it must be non-null
     * whenever the tree has leaves.
     */
    private List<String> selectFilterList;
    /**
     * Holds the flat row list; selection state lives in the item beans inside it, not in a
     * separate set.
     */
    private BasketBallSuspendFilterAdapter nodeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_basketball_suspend_filter;
    }

    @Override
    protected void initViews(View view) {
        // Confirm reads selection straight from the adapter's beans, so taps and resets made since
        // opening are what get reported.
        getDataBinding().tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm does nothing and the dialog stays open.
                if (onSureClickListener == null) {
                    return;
                }
                List<String> selectList=new ArrayList<>();
                if(nodeAdapter!=null &&nodeAdapter.getData().size()!=0) {
                    List<LiveBattleSectionEntity> mList=nodeAdapter.getData();
                    for (int i=0;i<mList.size();i++){
                        LiveBattleSectionEntity mSectionEntity=mList.get(i);
                        // 300 and 301 are title rows
                        if(mSectionEntity.getItemType()==300||mSectionEntity.getItemType()==301) {
                            continue;
                        }
                        // Non-title rows wrap a BasketBallSuspendItemBean, because resolveView
                        // creates them that way.
                        BasketBallSuspendItemBean basketBallSuspendItemBean=(BasketBallSuspendItemBean)mSectionEntity.getObject();
                        if(basketBallSuspendItemBean.isSelect()){
                            selectList.add(basketBallSuspendItemBean.getId());
                        }
                    }
                }
                // With nothing ticked (for example three items all cleared by reset), a toast asks
                // for at least one choice and the dialog stays open without calling the listener.
                if(selectList.size()==0){
                    ToastUtils.showShortToast("至少选择一个");
                    return;
                }
                onSureClickListener.setOnSureClick(selectList);
                dismiss();
            }
        });
        getDataBinding().tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetData();
            }
        });
        getDataBinding().ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Five columns; the span lookup below gives title rows all five spans, so each heading
        // sits on its own line and items fill five per line.
        getDataBinding().rvList.setLayoutManager(new GridLayoutManager(getContext(),5));
        nodeAdapter = new BasketBallSuspendFilterAdapter();
        nodeAdapter.setOnItemClickListener(this);
        getDataBinding().rvList.setAdapter(nodeAdapter);
        nodeAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                if(viewType==300||
                        viewType==301){
                    return 5;
                }
                return 1;
            }
        });

        resolveView();
    }

    /**
     * Clears flags in place only; the listener is not called, so the caller's filter changes only
     * on confirm.
     */
    private void resetData(){
        if(nodeAdapter==null ||nodeAdapter.getData().size()==0){
            return;
        }
        List<LiveBattleSectionEntity> mList= nodeAdapter.getData();
        for (int i=0;i<mList.size();i++){
            LiveBattleSectionEntity mSectionEntity=mList.get(i);
            if(mSectionEntity.getItemType()==300||mSectionEntity.getItemType()==301) {
                continue;
            }
            BasketBallSuspendItemBean basketBallSuspendItemBean=(BasketBallSuspendItemBean)mSectionEntity.getObject();
            basketBallSuspendItemBean.setSelect(false);
        }
        // A full refresh, because any item row may have changed.
        nodeAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the inputs before show so that resolveView, run from initViews, finds them; the
     * selected-id list is kept by reference, not copied.
     */
    public void showDialog(FragmentManager manager, String tag, List<SuspendTeamBean> teamBeanList, List<String> selectFilterList) {
        this.teamBeanList = teamBeanList;
        this.selectFilterList = selectFilterList;
        show(manager, tag);
    }

    /**
     * Flattens the tree into adapter rows. Example: one team with two groups of three players each
     * gives 1 title + 2 subtitles + 6 items = 9 rows.
     */
    private void resolveView() {
        if (teamBeanList == null) {
            return;
        }
        List<LiveBattleSectionEntity> dataList=new ArrayList<>();
        for (int i = 0; i < teamBeanList.size(); i++) {
            SuspendTeamBean teamBean = teamBeanList.get(i);
            // Null entries are skipped at every level, but each level's getLst() result is used
            // without a null check.
            if(teamBean!=null) {
                // 标题
                BasketBallSuspendItemBean teamObject=new BasketBallSuspendItemBean();
                teamObject.setName(teamBean.getName());
                LiveBattleSectionEntity topSectionEntity=new LiveBattleSectionEntity(false,teamObject, 300);
                dataList.add(topSectionEntity);
                for (int j=0;j<teamBean.getLst().size();j++){
                    SuspendTeamBean.LstBeanX groupTeamBean=teamBean.getLst().get(j);
                    if(groupTeamBean!=null){
                        BasketBallSuspendItemBean groupTeamObject=new BasketBallSuspendItemBean();
                        groupTeamObject.setName(groupTeamBean.getName());
                        LiveBattleSectionEntity topSectionEntityTwo=new LiveBattleSectionEntity(false,groupTeamObject, 301);
                        dataList.add(topSectionEntityTwo);
                        for (int k = 0; k < groupTeamBean.getLst().size(); k++) {
                            BasketBallSuspendItemBean bean=groupTeamBean.getLst().get(k);
                            if(bean!=null){
                                // Leaves are copied into new beans, so toggling selection here
                                // never changes the caller's objects, and each build starts from
                                // fresh flags.
                                BasketBallSuspendItemBean recommendBean=new BasketBallSuspendItemBean();
                                recommendBean.setName(bean.getName());
                                recommendBean.setId(bean.getId());
                                // Pre-selects leaves whose id is already in the caller's filter,
                                // so reopening shows the last confirmed choice.
                                recommendBean.setSelect(selectFilterList.contains(bean.getId()));
                                LiveBattleSectionEntity recommendSectionEntity=new LiveBattleSectionEntity(false,recommendBean, 302);
                                dataList.add(recommendSectionEntity);
                            }
                        }
                    }
                }
            }
        }
        // Replaces the whole adapter content.
        nodeAdapter.setList(dataList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // Title and subtitle rows ignore taps; only type 302 rows toggle.
        LiveBattleSectionEntity mSectionEntity= (LiveBattleSectionEntity)baseQuickAdapter.getItem(i);
        if(mSectionEntity.getItemType()==300||mSectionEntity.getItemType()==301){
            return;
        }
        BasketBallSuspendItemBean mObject=(BasketBallSuspendItemBean)mSectionEntity.getObject();
        // Flips one flag and redraws only that cell.
        mObject.setSelect(!mObject.isSelect());
        baseQuickAdapter.notifyItemChanged(i);
    }

    /**
     * Receives the selected ids in grid order; only called with a non-empty list.
     */
    public interface OnSureClickListener {
        void setOnSureClick(List<String> list);
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }
}
