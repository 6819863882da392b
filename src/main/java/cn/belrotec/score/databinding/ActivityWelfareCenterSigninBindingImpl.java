/*
 * Fills the sign-in binding by mapping the inflated tree into a two-slot array, and tracks a
 * pending rebind in one dirty-flag word. The layout binds no variables or observable fields, so
 * executeBindings only clears the flag. invalidateAll, requestRebind and hasPendingBindings still
 * work together so the framework can schedule and query a bind pass.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class ActivityWelfareCenterSigninBindingImpl extends ActivityWelfareCenterSigninBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array: R.id.v_signin goes to slot 1, and slot 0
     * is kept for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_signin, 1);
    }

    public ActivityWelfareCenterSigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array, with slot 0 for the root and slot 1 for v_signin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWelfareCenterSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (cn.belrotec.score.module.mine.model.signin.WelfareSignInView) bindings[1]
            );
        // Clears the root's tag once mapping has found the root; setRootTag then links this
        // binding to the root view so later bind calls can reach it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so a first bind pass is scheduled even though no variable has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The flag starts as all ones and becomes 0x1 after invalidateAll, so this reports true until
     * executeBindings resets it to zero.
     */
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
     * No variable ids are declared for this layout, so nothing is stored and true is returned for
     * any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a bind pass only resets the dirty flag, under the same lock
     * the other methods use.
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
