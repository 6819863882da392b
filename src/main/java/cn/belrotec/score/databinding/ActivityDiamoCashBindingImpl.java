/*
 * Wires the eleven named views of the cash layout into the parent binding. sViewsWithIds gives
 * them slots 1 to 11, and mapBindings gathers them, plus the root at slot 0, into a 12-element
 * array. The private constructor casts each slot to the widget type the parent expects. With no
 * variables or observed fields, the flag methods only record that a rebind was requested, and
 * executeBindings clears it.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityDiamoCashBindingImpl extends ActivityDiamoCashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the indices in the private constructor. For example,
        // ll_bank_empty is slot 1 and reaches the parent as a LinearLayout from bindings[1].
        sViewsWithIds.put(R.id.ll_bank_empty, 1);
        sViewsWithIds.put(R.id.rl_bank_info, 2);
        sViewsWithIds.put(R.id.tv_bank_info, 3);
        sViewsWithIds.put(R.id.iv_bank_ico, 4);
        sViewsWithIds.put(R.id.tv_most_cash, 5);
        sViewsWithIds.put(R.id.textView19, 6);
        sViewsWithIds.put(R.id.et_damio_cash_num, 7);
        sViewsWithIds.put(R.id.tv_damio_all, 8);
        sViewsWithIds.put(R.id.tv_daimo_min, 9);
        sViewsWithIds.put(R.id.tv_damio_succ, 10);
        sViewsWithIds.put(R.id.bt_sure_cash, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    public ActivityDiamoCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDiamoCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the parent's parameter order: the button from slot 11
        // comes first. The root at slot 0 is not passed up.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (cn.belrotec.score.widget.NoPaddingTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // The NestedScrollView at slot 0 becomes the root. Clearing its tag and then calling
        // setRootTag ties this binding to it before the first rebind is requested.
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 replaces the all-ones initial flags, so exactly one pending bit
                // remains.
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
        // Any variableId is accepted and reported as set, and no field changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were declared, so no change is ever acted on.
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
