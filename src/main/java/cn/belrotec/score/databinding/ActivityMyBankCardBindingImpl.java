/*
 * Wires the bank-card screen's inflated views into the fields of its base binding: two card rows,
 * each with an icon and two text views, plus an add-card view, all inside a scrolling root. The
 * layout declares no variables or observables, so the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears without touching any view.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityMyBankCardBindingImpl extends ActivityMyBankCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root, so the
     * nine entries fill slots 1 to 9 of the ten the constructor asks for.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bank_1, 1);
        sViewsWithIds.put(R.id.iv_bank_ico_1, 2);
        sViewsWithIds.put(R.id.tv_bank_info_1, 3);
        sViewsWithIds.put(R.id.tv_bank_card_1, 4);
        sViewsWithIds.put(R.id.ll_bank_2, 5);
        sViewsWithIds.put(R.id.iv_bank_ico_2, 6);
        sViewsWithIds.put(R.id.tv_bank_info_2, 7);
        sViewsWithIds.put(R.id.tv_bank_card_2, 8);
        sViewsWithIds.put(R.id.tv_add_bank, 9);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityMyBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tag the root carried for slot lookup, now that it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so it can be found from the view later.
        setRootTag(root);
        // Starts the binding dirty and schedules a first pass, so hasPendingBindings reports true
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * No view is set from data here, so a pass only resets the flag to 0, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
