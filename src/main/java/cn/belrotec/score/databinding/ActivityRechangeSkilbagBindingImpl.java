/*
 * Finds every view of activity_rechange_skilbag once, at construction, and keeps a dirty-flag word
 * that decides when a rebind runs. The two static tables tell mapBindings where each view lands in
 * a 13-slot array: slots 0 and 1 are the root containers, slot 2 is the included
 * common_recycle_status_view binding, and slots 3 to 12 are found by view id. The constructor
 * casts those slots into the parent's fields, links the included binding, and then invalidates
 * everything so a first rebind is scheduled. The layout declares no variables, so executeBindings
 * only clears the flags and runs the included binding.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityRechangeSkilbagBindingImpl extends ActivityRechangeSkilbagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is declared under the view in slot 1, and its binding object is stored in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"common_recycle_status_view"},
            new int[] {2},
            new int[] {R.layout.common_recycle_status_view});
        // Views found by resource id rather than by tag, each mapped to its slot in the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_first, 3);
        sViewsWithIds.put(R.id.imageView10, 4);
        sViewsWithIds.put(R.id.tv_user_point, 5);
        sViewsWithIds.put(R.id.tv_rate, 6);
        sViewsWithIds.put(R.id.et_rechage_point, 7);
        sViewsWithIds.put(R.id.tv_skill_bag, 8);
        sViewsWithIds.put(R.id.view10, 9);
        sViewsWithIds.put(R.id.tv_rechage_sure, 10);
        sViewsWithIds.put(R.id.ll_next, 11);
        sViewsWithIds.put(R.id.btn_return_rechange, 12);
    }
    /**
     * The root container in slot 0 and the LinearLayout in slot 1 have no public fields; they are
     * kept only so their tags can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRechangeSkilbagBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array; its size 13 is the highest
        // slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRechangeSkilbagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Links the included binding as a child so that its changes and rebinds follow this one.
        this.setContainedBinding(this.commonRecycleView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag was needed only to find the view during mapBindings, so it is reset to null
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so a later lookup on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), which has no variable behind it; any nonzero value is
                // enough to make hasPendingBindings report work.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well so that it rebinds together with this one.
        commonRecycleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then the included binding; either one
            // being dirty counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonRecycleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so that the included binding observes the same lifecycle.
        commonRecycleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; any other id reports no change.
                return onChangeCommonRecycleView((cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonRecycleView(cn.belrotec.score.databinding.CommonRecycleStatusViewBinding CommonRecycleView, int fieldId) {
        // fieldId 0 means the included binding changed as a whole, so flag 0 (0x1) is set and true
        // asks for a rebind.
        if (fieldId == 0) {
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
            // The flags are cleared before the work runs, so a change made during it marks a new
            // pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work right away instead of waiting for its own
        // frame.
        executeBindingsOn(commonRecycleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonRecycleView
        flag 1 (0x2L): null
    flag mapping end*/
}
