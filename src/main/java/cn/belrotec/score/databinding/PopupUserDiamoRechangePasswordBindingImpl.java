/*
 * Binds popup_user_diamo_rechange_password to its views. mapBindings walks the root's tree into a
 * 12-slot array indexed by sViewsWithIds, and the private constructor casts each slot into the
 * matching field of the parent. Because the layout has no variables, the only state is
 * mDirtyFlags: invalidateAll marks it and requests a rebind, and executeBindings resets it to 0.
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
public class PopupUserDiamoRechangePasswordBindingImpl extends PopupUserDiamoRechangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 is the root LinearLayout, and ids 1 to 11 follow the order of the views listed here.
     * The number_1 to number_6 text views sit in slots 4 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popup_goods_noview, 1);
        sViewsWithIds.put(R.id.tv_close, 2);
        sViewsWithIds.put(R.id.tv_tip_error, 3);
        sViewsWithIds.put(R.id.number_1_textView, 4);
        sViewsWithIds.put(R.id.number_2_textView, 5);
        sViewsWithIds.put(R.id.number_3_textView, 6);
        sViewsWithIds.put(R.id.number_4_textView, 7);
        sViewsWithIds.put(R.id.number_5_textView, 8);
        sViewsWithIds.put(R.id.number_6_textView, 9);
        sViewsWithIds.put(R.id.tv_forget, 10);
        sViewsWithIds.put(R.id.keyboardview, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupUserDiamoRechangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 12 covers the root slot and the 11 ids, so keyboardview at slot 11 is the last valid
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopupUserDiamoRechangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observable fields are watched, hence the 0. The argument order follows the parent
        // constructor, not slot order; for example, keyboardview reads bindings[11] and tvForget
        // reads bindings[10], matching the ids put in sViewsWithIds.
        super(bindingComponent, root, 0
            , (cn.belrotec.score.widget.CustomNumKeyView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to root for later
        // lookup through DataBindingUtil.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * The layout has no variables, so nothing is stored for the given id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, because no view text or state depends on variables.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
