/*
 * Builds FragmentRaceChartBinding by mapping the root and the fifteen id-bearing views of
 * fragment_race_chart into a sixteen-slot array. Each slot is cast to its declared type and passed
 * to the base constructor. The layout binds no data, so the only state is the dirty flag:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package cn.belrotec.score.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * This layout declares no variables or expressions, so the binding only tracks whether a rebind is
 * pending.
 */
public class FragmentRaceChartBindingImpl extends FragmentRaceChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the views' order in the layout; the ids fill slots 1 to 15 with no
        // gaps, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.dragFloatActionButton, 1);
        sViewsWithIds.put(R.id.ll_goal_head, 2);
        sViewsWithIds.put(R.id.ll_spf_head, 3);
        sViewsWithIds.put(R.id.ll_summary, 4);
        sViewsWithIds.put(R.id.trend_view, 5);
        sViewsWithIds.put(R.id.tv_sort_num, 6);
        sViewsWithIds.put(R.id.tv_sort_week, 7);
        sViewsWithIds.put(R.id.tv_total_goal, 8);
        sViewsWithIds.put(R.id.tv_total_goal_str, 9);
        sViewsWithIds.put(R.id.tv_total_ovder, 10);
        sViewsWithIds.put(R.id.tv_total_ovder_str, 11);
        sViewsWithIds.put(R.id.smart_refresh, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.rv_goal_list, 14);
        sViewsWithIds.put(R.id.rv_spf_list, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRaceChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 16 is the root plus the fifteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRaceChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's field order rather than slot order. For example,
        // recyclerView takes bindings[13], while smartRefresh, mapped earlier at slot 12, is
        // passed after the three RecyclerViews.
        super(bindingComponent, root, 0
            , (cn.belrotec.score.widget.DragFloatActionButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (cn.belrotec.score.view.TrendView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker tag that mapping read from the root; setRootTag then stores this
        // binding on the root for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the flag makes hasPendingBindings return false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
