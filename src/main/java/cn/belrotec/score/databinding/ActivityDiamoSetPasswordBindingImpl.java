/*
 * Fills the abstract set-password binding with its twenty views. Each id is mapped to a slot from
 * 1 to 20, mapBindings resolves them all from the root into a 21-entry array, and the private
 * constructor casts each entry to its field's type. With no variables or observed fields,
 * rebinding has nothing to update. A single dirty bit, set by the constructor and invalidateAll
 * and cleared by executeBindings, is the only state hasPendingBindings reports.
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
public class ActivityDiamoSetPasswordBindingImpl extends ActivityDiamoSetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order in which the ids are listed here. For example, keyboardview gets
        // slot 2 between the two panels, and the return button gets the last slot, 20. Each number
        // must match a cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_first, 1);
        sViewsWithIds.put(R.id.keyboardview, 2);
        sViewsWithIds.put(R.id.ll_next, 3);
        sViewsWithIds.put(R.id.keyboardview1, 4);
        sViewsWithIds.put(R.id.ll_jump_setting, 5);
        sViewsWithIds.put(R.id.number11_text_view, 6);
        sViewsWithIds.put(R.id.number_1_textView, 7);
        sViewsWithIds.put(R.id.number21_text_view, 8);
        sViewsWithIds.put(R.id.number_2_textView, 9);
        sViewsWithIds.put(R.id.number31_text_view, 10);
        sViewsWithIds.put(R.id.number_3_textView, 11);
        sViewsWithIds.put(R.id.number41_text_view, 12);
        sViewsWithIds.put(R.id.number_4_textView, 13);
        sViewsWithIds.put(R.id.number51_text_view, 14);
        sViewsWithIds.put(R.id.number_5_textView, 15);
        sViewsWithIds.put(R.id.number61_text_view, 16);
        sViewsWithIds.put(R.id.number_6_textView, 17);
        sViewsWithIds.put(R.id.tv_error, 18);
        sViewsWithIds.put(R.id.tv_tip_info, 19);
        sViewsWithIds.put(R.id.btn_return_setting, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiamoSetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The size 21 is the root's slot 0 plus twenty ids. Any new id needs this size raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDiamoSetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts go in parameter order, not slot order. The first argument reads slot 20, the
        // button, and the two keyboards come from slots 2 and 4. A slot whose view has a different
        // type fails the cast when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (cn.belrotec.score.widget.CustomNumKeyView) bindings[2]
            , (cn.belrotec.score.widget.CustomNumKeyView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating here makes hasPendingBindings true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout binds no values.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock that invalidateAll and executeBindings also take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
