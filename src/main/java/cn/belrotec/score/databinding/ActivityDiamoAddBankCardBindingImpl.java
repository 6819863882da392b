/*
 * Connects the eight input and action views of the add-bank-card layout to the parent binding's
 * fields. The id table assigns them slots 1 to 8, and mapBindings collects them into a 9-element
 * array with the root at slot 0. The private constructor then passes them up, cast to their widget
 * types. No variables are bound, so the flag methods only track a pending rebind, which
 * executeBindings clears.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityDiamoAddBankCardBindingImpl extends ActivityDiamoAddBankCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // et_bank_holder takes slot 1 yet is the third view passed to the parent constructor.
        // Arguments follow the parent's parameter order, so etBankCard comes first, from slot 2.
        sViewsWithIds.put(R.id.et_bank_holder, 1);
        sViewsWithIds.put(R.id.et_bank_card, 2);
        sViewsWithIds.put(R.id.et_bank_info, 3);
        sViewsWithIds.put(R.id.et_bank_deposit, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.tv_send_code, 7);
        sViewsWithIds.put(R.id.tv_add_bank_card_sure, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    public ActivityDiamoAddBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDiamoAddBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[2]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[4]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[1]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[3]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[6]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The root of this layout is a NestedScrollView. Its tag is cleared before setRootTag
        // links the binding to it, and invalidateAll then replaces the all-ones initial flags with
        // 1.
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Any nonzero value means a pass is pending.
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
        // Nothing is stored for any variableId, and true is returned regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags to 0 ends the pending state that hasPendingBindings reports. No
            // view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
