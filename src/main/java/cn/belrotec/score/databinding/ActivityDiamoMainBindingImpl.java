/*
 * Fills the abstract main-screen binding with its views. It maps eleven view ids to slots 1
 * through 11, resolves them with mapBindings from the root, and hands each cast view to the parent
 * constructor. The layout has no variables or observed fields, so the only state is a dirty flag.
 * The constructor and invalidateAll set it, hasPendingBindings reads it, and executeBindings
 * clears it under the same lock.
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
public class ActivityDiamoMainBindingImpl extends ActivityDiamoMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are array indexes for mapBindings. Slot 0 is the root LinearLayout, so the
        // ids start at 1, and each number must match a cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_rule, 1);
        sViewsWithIds.put(R.id.ll_cash_out, 2);
        sViewsWithIds.put(R.id.ll_cash_out_detail, 3);
        sViewsWithIds.put(R.id.ll_certification, 4);
        sViewsWithIds.put(R.id.ll_diamo_detail, 5);
        sViewsWithIds.put(R.id.ll_my_bankcard, 6);
        sViewsWithIds.put(R.id.ll_rechange_coin, 7);
        sViewsWithIds.put(R.id.tv_total_diamo, 8);
        sViewsWithIds.put(R.id.tv_un_diamo, 9);
        sViewsWithIds.put(R.id.bt_cash_out, 10);
        sViewsWithIds.put(R.id.bt_rechange_coin, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiamoMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array size 12 is the root plus eleven ids. Adding an id means raising this size and
        // extending the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDiamoMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts go in the parameter order of ActivityDiamoMainBinding. For example, btCashOut is
        // read from slot 10 and ivRule from slot 1, so reordering either side silently hands a
        // field the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that invalidateAll and executeBindings use when
            // they write the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and reported as set, with nothing kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Rebinding only clears the flag; the views need no values set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
