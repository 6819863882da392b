/*
 * Binds popup_user_diamo_rechange to its views. A static table gives each view id a slot number.
 * The public constructor has mapBindings fill a 14-slot array from the view tree, and the private
 * constructor casts those slots into the parent's fields. The layout has no variables, so binding
 * state is one dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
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
public class PopupUserDiamoRechangeBindingImpl extends PopupUserDiamoRechangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 13 index the array that mapBindings fills, and slot 0 holds the root
     * LinearLayout. The numbers here decide which array index each constructor argument reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popup_goods_noview, 1);
        sViewsWithIds.put(R.id.tv_text_deimo, 2);
        sViewsWithIds.put(R.id.tv_user_deimo, 3);
        sViewsWithIds.put(R.id.ll_exchange, 4);
        sViewsWithIds.put(R.id.ll_lessdiamo, 5);
        sViewsWithIds.put(R.id.rl_1, 6);
        sViewsWithIds.put(R.id.rl_2, 7);
        sViewsWithIds.put(R.id.rl_3, 8);
        sViewsWithIds.put(R.id.rl_4, 9);
        sViewsWithIds.put(R.id.rl_5, 10);
        sViewsWithIds.put(R.id.rl_6, 11);
        sViewsWithIds.put(R.id.bt_sure, 12);
        sViewsWithIds.put(R.id.keyboardview, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupUserDiamoRechangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 14 is the root slot plus the 13 ids in sViewsWithIds. A smaller count would leave no
        // index for bt_sure at 12 or keyboardview at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopupUserDiamoRechangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast reads the slot set in
        // sViewsWithIds; for example, btSure takes bindings[12] because R.id.bt_sure was put at
        // 12. Changing a slot number without changing the matching argument would cast a view to
        // the wrong type and throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (cn.belrotec.score.widget.CustomNumKeyView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root. setRootTag then records this binding on root so
        // DataBindingUtil.getBinding(root) can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled, so hasPendingBindings returns true
        // until executeBindings has run.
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
     * The layout declares no variables, so the id and value are neither stored nor checked.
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
     * No view depends on a variable, so a rebind only resets the flag to 0 under the same lock
     * that invalidateAll uses.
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
