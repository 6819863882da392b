/*
 * Concrete binding for the order layout, which nests one included layout. Construction maps views
 * by id into an 8-slot array, where mapBindings creates the nested binding at slot 7. It then
 * registers that nested binding as a child, so rebinds, pending checks and lifecycle owners pass
 * down to it. The dirty-flag word uses two bits. Bit 0 is set when the child reports a change to
 * all of its fields, and bit 1 is set by invalidateAll. Every read and write of the flags is
 * synchronized on this binding.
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
public class ActivityUserOrderBindingImpl extends ActivityUserOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the array length. The include sits under the view at slot 0 (the root); its
        // common_recycle_status_view tag maps to slot 7 and is built from
        // R.layout.common_recycle_status_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_recycle_status_view"},
            new int[] {7},
            new int[] {R.layout.common_recycle_status_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views take slots 1 to 6. Slot 0 is the root and slot 7 is the include.
        sViewsWithIds.put(R.id.cb_in, 1);
        sViewsWithIds.put(R.id.cb_out, 2);
        sViewsWithIds.put(R.id.tv_bill, 3);
        sViewsWithIds.put(R.id.tv_coin_in, 4);
        sViewsWithIds.put(R.id.tv_data, 5);
        sViewsWithIds.put(R.id.tv_play, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 8 must equal the length given to IncludedLayouts, or slot 7 would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 1 local field, the included binding, which is watched at local id 0. The slot
        // order here follows the parent's parameters, so slot 7 comes third.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the child so its changes reach onFieldChange and it rebinds with this binding.
        // This must run after super has stored commonRecycleView.
        setContainedBinding(this.commonRecycleView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with bit 1 alone. Only onChangeCommonRecycleView sets bit 0.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the whole tree rebind, not just this level.
        commonRecycleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the child has any, even if this binding's own flags are clear.
        if (commonRecycleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so both levels observe under one lifecycle.
        commonRecycleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included binding. No other ids are registered, so any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonRecycleView((cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonRecycleView(cn.belrotec.score.databinding.CommonRecycleStatusViewBinding CommonRecycleView, int fieldId) {
        // Only a change to all fields (BR._all) sets bit 0 and asks for a rebind. Any other field
        // id is ignored.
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
            // Flags are cleared before the child runs. A change the child reports during its own
            // pass therefore sets bit 0 again for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings right away, inside this pass.
        executeBindingsOn(commonRecycleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonRecycleView
        flag 1 (0x2L): null
    flag mapping end*/
}
