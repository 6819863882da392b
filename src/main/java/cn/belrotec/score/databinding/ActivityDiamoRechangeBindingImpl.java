/*
 * Fills the abstract recharge-screen binding with its views and with the binding of its included
 * layout. The nested binding is both contained and observed: local field 0 maps child changes to
 * dirty bit 0, and bit 1 stands for this layout itself. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the same call on to the child, so a rebind of
 * this layout also runs the child's pending bindings.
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
public class ActivityDiamoRechangeBindingImpl extends ActivityDiamoRechangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has the same size as the bindings array. setIncludes(0, ...) says the
        // include sits under the root view in slot 0, and its binding goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_recycle_status_view"},
            new int[] {6},
            new int[] {R.layout.common_recycle_status_view});
        // Slot 6 is left out of the id table because the include fills it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_first, 1);
        sViewsWithIds.put(R.id.ll_next, 2);
        sViewsWithIds.put(R.id.tv_coin, 3);
        sViewsWithIds.put(R.id.tv_rechage_diamo, 4);
        sViewsWithIds.put(R.id.tv_user_deimo, 5);
        sViewsWithIds.put(R.id.btn_return_rechange, 7);
        sViewsWithIds.put(R.id.tv_rechage_sure, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiamoRechangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The size 9 is the root, the seven ids, and the one include, in slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDiamoRechangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the included binding. The casts
        // follow the parent constructor's order, such as slot 7 for the return button and slot 6
        // for the nested binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Links the included binding to this one so that the child's changes reach onFieldChange.
        setContainedBinding(this.commonRecycleView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. Bit 0 is left for child changes, which
                // onChangeCommonRecycleView sets.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the next pass also rebinds the included layout.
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
        // A pending rebind in the child counts as pending here, even when this binding's own flags
        // are zero.
        if (commonRecycleView.hasPendingBindings()) {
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
        // The included binding gets the same lifecycle owner, so both bindings observe under one
        // owner.
        commonRecycleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonRecycleView((cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonRecycleView(cn.belrotec.score.databinding.CommonRecycleStatusViewBinding CommonRecycleView, int fieldId) {
        // Only a change reported as BR._all marks bit 0. Returning true tells the base class the
        // change matters, and it then schedules a rebind.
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
            // Flags are cleared under the lock before the child runs. executeBindingsOn then runs
            // the included binding's pending work as part of this pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonRecycleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonRecycleView
        flag 1 (0x2L): null
    flag mapping end*/
}
