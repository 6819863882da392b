/*
 * Builds the live_zq_hy_qdsj binding, whose root RelativeLayout holds two included layouts tracked
 * as child bindings. mapBindings turns both includes into child bindings at slots 1 and 2 and
 * places the views at slots 3 to 11. The constructor registers both children before invalidating.
 * Dirty bit 0x1 marks lyEmpty, 0x2 marks lyCustomEmpty and 0x4 marks this binding itself.
 * Invalidation, pending checks, the lifecycle owner and binding passes are each forwarded to both
 * children, so callers can treat the three as one unit.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class LiveZqHyQdsjBindingImpl extends LiveZqHyQdsjBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the slot count. setIncludes(0, ...) places both includes directly under the root
        // at slot 0 and pairs each layout name and resource with its slot from {1, 2}.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_member_empty_view", "custom_empty_view1"},
            new int[] {1, 2},
            new int[] {cn.belrotec.score.R.layout.layout_member_empty_view,
                cn.belrotec.score.R.layout.custom_empty_view1});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 3 because slots 0 to 2 hold the root and the two includes. The last
        // id, rv_list, takes slot 11.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.ns_Layout, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.iv_example, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.ll_winresult, 8);
        sViewsWithIds.put(R.id.tv_result, 9);
        sViewsWithIds.put(R.id.tv_rightPer, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LiveZqHyQdsjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LiveZqHyQdsjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one per child binding, and matches cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.belrotec.score.databinding.CustomEmptyView1Binding) bindings[2]
            , (cn.belrotec.score.databinding.LayoutMemberEmptyViewBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.kproduce.roundcorners.RoundTextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Marks this binding as each child's container, so a rebind requested by a child goes
        // through this binding.
        setContainedBinding(this.lyCustomEmpty);
        setContainedBinding(this.lyEmpty);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding's bit 0x4 is set here. Each child then marks itself through
                // its own invalidateAll before the single rebind request.
                mDirtyFlags = 0x4L;
        }
        lyEmpty.invalidateAll();
        lyCustomEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside either include also counts as pending for this binding.
        if (lyEmpty.hasPendingBindings()) {
            return true;
        }
        if (lyCustomEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both includes observe the same lifecycle owner as this binding.
        lyEmpty.setLifecycleOwner(lifecycleOwner);
        lyCustomEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is lyEmpty and case 1 is lyCustomEmpty, matching the flag table below. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLyEmpty((cn.belrotec.score.databinding.LayoutMemberEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeLyCustomEmpty((cn.belrotec.score.databinding.CustomEmptyView1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyEmpty(cn.belrotec.score.databinding.LayoutMemberEmptyViewBinding LyEmpty, int fieldId) {
        // field id 0 means any field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyCustomEmpty(cn.belrotec.score.databinding.CustomEmptyView1Binding LyCustomEmpty, int fieldId) {
        // Same rule as onChangeLyEmpty, but with bit 0x2. A non-zero fieldId leaves the flags
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After this binding's bits are cleared, each child runs its own pending bindings, so one
        // pass here also brings both includes up to date.
        executeBindingsOn(lyEmpty);
        executeBindingsOn(lyCustomEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyEmpty
        flag 1 (0x2L): lyCustomEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
