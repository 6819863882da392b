/*
 * Supplies the concrete binding for activity_change_phone. A static table gives each id'd view a
 * fixed slot, mapBindings fills a 13-slot array from the view tree, and the private constructor
 * hands the slots to the superclass in its parameter order. With no variables or observed fields,
 * the dirty flags serve only to report a pending rebind, and executeBindings clears them.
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
public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding  {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 are assigned by id, and slot 0 is reserved for the root. The array size
        // passed to mapBindings must be one more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_new_num, 1);
        sViewsWithIds.put(R.id.et_new_sms_code, 2);
        sViewsWithIds.put(R.id.ll_old_num, 3);
        sViewsWithIds.put(R.id.et_old_sms_code, 4);
        sViewsWithIds.put(R.id.et_phone_num, 5);
        sViewsWithIds.put(R.id.ll_jump_login, 6);
        sViewsWithIds.put(R.id.tv_get_new_code, 7);
        sViewsWithIds.put(R.id.tv_get_old_code, 8);
        sViewsWithIds.put(R.id.tv_next_new, 9);
        sViewsWithIds.put(R.id.tv_old_phone, 10);
        sViewsWithIds.put(R.id.tv_preserve, 11);
        sViewsWithIds.put(R.id.btn_return_login, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The size is 13: twelve mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // btnReturnLogin comes first but reads slot 12 (btn_return_login), and etNewSmsCode reads
        // slot 2 (et_new_sms_code). Changing the id table requires updating these indices too.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then links this binding to the root so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit and then schedules a rebind through requestRebind.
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
        // The layout has no variables, so nothing is stored, and every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
