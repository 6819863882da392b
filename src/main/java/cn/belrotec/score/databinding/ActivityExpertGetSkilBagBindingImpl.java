/*
 * Connects an inflated layout to typed view fields. The constructor has mapBindings walk the root
 * view into a 16-slot array, then passes fifteen of those slots to the parent: ten TextViews and
 * five LinearLayouts. The root LinearLayout stays in mboundView0. The only state that changes
 * after construction is mDirtyFlags. invalidateAll raises it, hasPendingBindings reads it and
 * executeBindings clears it, each while holding the instance lock.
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
public class ActivityExpertGetSkilBagBindingImpl extends ActivityExpertGetSkilBagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // these ids take slots 1 to 15 and the array needs 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_buyplan, 1);
        sViewsWithIds.put(R.id.etv_buyplan, 2);
        sViewsWithIds.put(R.id.ll_firstlogin, 3);
        sViewsWithIds.put(R.id.etv_firstlogin, 4);
        sViewsWithIds.put(R.id.ll_invite, 5);
        sViewsWithIds.put(R.id.etv_invite, 6);
        sViewsWithIds.put(R.id.ll_recharge, 7);
        sViewsWithIds.put(R.id.etv_recharge, 8);
        sViewsWithIds.put(R.id.ll_signin, 9);
        sViewsWithIds.put(R.id.etv_signin, 10);
        sViewsWithIds.put(R.id.tv_buyplan, 11);
        sViewsWithIds.put(R.id.tv_firstlogin, 12);
        sViewsWithIds.put(R.id.tv_invite, 13);
        sViewsWithIds.put(R.id.tv_recharge, 14);
        sViewsWithIds.put(R.id.tv_signin, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExpertGetSkilBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 16-entry array from the root using sViewsWithIds. For example, the
        // view with id etv_buyplan lands in slot 2, which the private constructor passes as the
        // first TextView argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityExpertGetSkilBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered. Arguments follow the
        // parent's parameter order, not slot order: slots 2, 4, 6, 8 and 10 become the first five
        // TextViews, slots 1, 3, 5, 7 and 9 the LinearLayouts, and slots 11 to 15 the last five
        // TextViews.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done. setRootTag then records this binding
        // on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the fields and root tag are in place before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this binding uses. Any nonzero value makes
                // hasPendingBindings report true.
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
        // Reports every id as set, but stores nothing and never reads the argument.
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
            // Only resets the flag, because there are no expressions to write into any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
