/*
 * Concrete binding for the university layout, which nests one included empty-state layout.
 * Construction maps the tree into a 6-slot array: root at 0, the include at 1, and four views at 2
 * to 5. It then registers the included binding as a child so it rebinds, reports pending work and
 * gets lifecycle owners along with this one. The dirty flags use bit 1 for a full invalidate and
 * bit 0 for a change the child reported, with every access synchronized on this binding.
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
public class ActivityUserUniversityBindingImpl extends ActivityUserUniversityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Array length 6. The include is under the root at slot 0, maps its custom_empty_view1 tag
        // to slot 1, and is built from R.layout.custom_empty_view1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"custom_empty_view1"},
            new int[] {1},
            new int[] {R.layout.custom_empty_view1});
        // The plain views take slots 2 to 5 because the include already holds slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.rv_submenu, 4);
        sViewsWithIds.put(R.id.swipe_target, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserUniversityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 6 must match the IncludedLayouts length so slots 0 to 5 all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserUniversityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 1 local field for the include. The order follows the parent's parameters: slot 3
        // (contentView) comes first and slot 2 (tabs) comes last.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (cn.belrotec.score.databinding.CustomEmptyView1Binding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (cn.belrotec.score.widget.TabLayout) bindings[2]
            );
        // Must come after super assigns customEmpter. It connects the child's change reports to
        // onFieldChange.
        setContainedBinding(this.customEmpter);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 alone, discarding earlier bits. Bit 0 is set only by
                // onChangeCustomEmpter.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child makes the empty-state views rebind as well.
        customEmpter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work also counts, even when this binding's flags are zero.
        if (customEmpter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, so both bindings share one lifecycle.
        customEmpter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included empty-state binding. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomEmpter((cn.belrotec.score.databinding.CustomEmptyView1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomEmpter(cn.belrotec.score.databinding.CustomEmptyView1Binding CustomEmpter, int fieldId) {
        // Only a change to all fields (BR._all) sets bit 0 and returns true. Other field ids
        // return false.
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
            // Flags are cleared before the child runs, so a change it reports meanwhile survives
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings immediately, inside this pass.
        executeBindingsOn(customEmpter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customEmpter
        flag 1 (0x2L): null
    flag mapping end*/
}
