/*
 * Concrete binding for activity_idcard_confirm that owns two nested toolbar bindings and keeps
 * them in step with itself. mapBindings walks the root with the include table, making a
 * CommonToolbarBinding for each include and placing it in its slot, and the constructor registers
 * both as contained bindings. From then on invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass through to both toolbars, while onFieldChange turns a
 * whole-binding change in either toolbar into its own dirty bit.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class ActivityIdcardConfirmBindingImpl extends ActivityIdcardConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, two of which hold includes: the common_toolbar inside the slot-1 view
        // becomes slot 3 and the one inside the slot-2 view becomes slot 4. The constructor casts
        // slot 1 to llUserCheck and slot 3 to checkTitleBar, so that toolbar sits in llUserCheck.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"common_toolbar"},
            new int[] {3},
            new int[] {R.layout.common_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"common_toolbar"},
            new int[] {4},
            new int[] {R.layout.common_toolbar});
        // Plain views with ids fill slots 5 to 10, after the root, the two include parents and the
        // two toolbars.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_bank_holder_1, 5);
        sViewsWithIds.put(R.id.et_id_card_1, 6);
        sViewsWithIds.put(R.id.btn_return_diamo, 7);
        sViewsWithIds.put(R.id.et_user_name, 8);
        sViewsWithIds.put(R.id.et_id_card, 9);
        sViewsWithIds.put(R.id.btn_sure, 10);
    }

    /**
     * Bit 0x1 is checkTitleBar, 0x2 is nextTitleBar and 0x4 is a full invalidation; starting with
     * all bits set keeps the binding pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIdcardConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityIdcardConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observed local field count: field 0 is checkTitleBar and field 1 is
        // nextTitleBar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (cn.belrotec.score.databinding.CommonToolbarBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[5]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[9]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[6]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.belrotec.score.databinding.CommonToolbarBinding) bindings[4]
            );
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.checkTitleBar);
        // Clears the tags mapBindings read from the root and both include parents.
        this.currentview.setTag(null);
        this.llNext.setTag(null);
        this.llUserCheck.setTag(null);
        setContainedBinding(this.nextTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh uses bit 0x4 alone, separate from the two per-toolbar bits.
                mDirtyFlags = 0x4L;
        }
        // The toolbars are invalidated too, so a full refresh reaches them as well.
        checkTitleBar.invalidateAll();
        nextTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding stays pending while either toolbar has pending work, even when its own word
        // is zero.
        if (checkTitleBar.hasPendingBindings()) {
            return true;
        }
        if (nextTitleBar.hasPendingBindings()) {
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
        // Each toolbar gets the same owner as this binding.
        checkTitleBar.setLifecycleOwner(lifecycleOwner);
        nextTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slot order given by the count of 2; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckTitleBar((cn.belrotec.score.databinding.CommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeNextTitleBar((cn.belrotec.score.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckTitleBar(cn.belrotec.score.databinding.CommonToolbarBinding CheckTitleBar, int fieldId) {
        switch (fieldId) {
            // field id 0 marks a change of the whole included binding
            case 0: {
                synchronized(this) {
                        // Sets this toolbar's bit and returns true, so the base class schedules a
                        // rebind; other field ids leave the flags alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNextTitleBar(cn.belrotec.score.databinding.CommonToolbarBinding NextTitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Same as for checkTitleBar, but with bit 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, then each toolbar runs its own bindings, so both are
            // current when this returns.
            mDirtyFlags = 0;
        }
        executeBindingsOn(checkTitleBar);
        executeBindingsOn(nextTitleBar);
    }
}
