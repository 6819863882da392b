/*
 * Builds FragmentMemberFalseBinding for fragment_member_false, whose root holds an included
 * layout_member_empty_view next to two id-bearing views. The constructor maps four slots and
 * receives slot 1 as the nested LayoutMemberEmptyViewBinding. It registers that binding as
 * contained, so the child's rebind requests go through this parent. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on lyEmpty, keeping the
 * included layout in step.
 */
package cn.belrotec.score.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.BR;
import cn.belrotec.score.R;

/**
 * This layout declares no variables or expressions, so the binding only tracks whether a rebind is
 * pending and passes rebinds on to its included layouts.
 */
public class FragmentMemberFalseBindingImpl extends FragmentMemberFalseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares one include under slot 0, the root: layout_member_empty_view takes slot 1, so
        // bindings[1] holds its binding instead of a plain view; the size 4 matches the count
        // given to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"layout_member_empty_view"},
            new int[] {1},
            new int[] {R.layout.layout_member_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.zhiboList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMemberFalseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMemberFalseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 tells the base class it observes one local field, id 0, which onFieldChange ties
        // to lyEmpty.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.LayoutMemberEmptyViewBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registered before invalidateAll below, so the rebind that lyEmpty.invalidateAll requests
        // is routed through this parent.
        setContainedBinding(this.lyEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit; assigning it rather than ORing replaces any pending
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        lyEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout counts as pending here even when this binding's
        // own flags are zero.
        if (lyEmpty.hasPendingBindings()) {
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
        lyEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLyEmpty((cn.belrotec.score.databinding.LayoutMemberEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyEmpty(cn.belrotec.score.databinding.LayoutMemberEmptyViewBinding LyEmpty, int fieldId) {
        // Only a change of the whole included binding (BR._all) sets bit 0x1 and returns true; any
        // other field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Runs after the flags are cleared, so the included layout's pending bindings execute in
        // the same pass.
        executeBindingsOn(lyEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
