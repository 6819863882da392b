/*
 * Concrete binding for the rechange point layout, which nests a CommonRecycleStatusViewBinding for
 * an included layout. Views are found once through mapBindings, using both sIncludes and
 * sViewsWithIds. The included binding is then registered as contained, so its changes and rebind
 * requests flow up to this binding. Invalidation, pending checks, lifecycle owner and binding
 * execution are each forwarded to the nested binding, so the two always move together. The dirty
 * flags are read and written under synchronized(this).
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.BR;
import cn.belrotec.score.R;

public class ActivityRechangePointBindingImpl extends ActivityRechangePointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 13 slots, one for each slot of the binding array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The LinearLayout in slot 1 contains the include of common_recycle_status_view, and that
        // include's binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_recycle_status_view"},
            new int[] {2},
            new int[] {R.layout.common_recycle_status_view});
        // Slot numbers 3 to 12 follow the slots taken by the root, the LinearLayout and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_first, 3);
        sViewsWithIds.put(R.id.imageView10, 4);
        sViewsWithIds.put(R.id.tv_user_skilbag, 5);
        sViewsWithIds.put(R.id.tv_rate, 6);
        sViewsWithIds.put(R.id.et_rechage_skillbag, 7);
        sViewsWithIds.put(R.id.tv_point, 8);
        sViewsWithIds.put(R.id.view10, 9);
        sViewsWithIds.put(R.id.tv_rechage_sure, 10);
        sViewsWithIds.put(R.id.ll_next, 11);
        sViewsWithIds.put(R.id.btn_return_rechange, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    // bit 0x1 tracks the included commonRecycleView, bit 0x2 a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRechangePointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root RelativeLayout at 0, the LinearLayout at 1, the included binding at
        // 2, and ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRechangePointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding; that id is the one
        // onFieldChange switches on. Each index matches the slot tables, for example
        // commonRecycleView is given bindings[2].
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slots 0 and 1 have no public field, so they are kept privately and their binding tags
        // are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // This must come before invalidateAll: once the nested binding is contained, its own
        // rebind requests go through this binding instead of scheduling a pass separately.
        setContainedBinding(this.commonRecycleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so its views are rebound in the same pass that
        // this binding requests.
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
        // Pending work in the included layout also counts, even when this binding's own flags are
        // all clear.
        if (commonRecycleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so that any LiveData in the included layout follows the same
        // lifecycle.
        commonRecycleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in this same pass, after this binding's own
        // flags are cleared.
        executeBindingsOn(commonRecycleView);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false
        // without dirtying anything.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonRecycleView((cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported as BR._all sets bit 0x1. For example, flags at 0 become 1, and
     * hasPendingBindings then returns true until executeBindings clears them. Any other field id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeCommonRecycleView(cn.belrotec.score.databinding.CommonRecycleStatusViewBinding CommonRecycleView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
