/*
 * Concrete binding for the match index detail screen, which wraps an included
 * fragment_match_index_detail_child layout. The static include table tells mapBindings to build a
 * child binding in slot 1, while slot 0 holds the LinearLayout root. The child is registered as a
 * contained binding and observed as local field 0. Two dirty bits are kept: 0x1 is set when the
 * child reports a change, and 0x2 is the bit that invalidateAll sets. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the child, so the
 * child is refreshed in step with this binding.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMatchIndexDetailBindingImpl extends ActivityMatchIndexDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 2 matches the bindings array length. setIncludes(0, ...) says the include sits under
        // the view at index 0 (the root), is tagged fragment_match_index_detail_child, goes to
        // index 1 and inflates that layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_match_index_detail_child"},
            new int[] {1},
            new int[] {cn.belrotec.score.R.layout.fragment_match_index_detail_child});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMatchIndexDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the root plus the included child binding, and the id table is null because no plain
        // views are exposed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMatchIndexDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the child binding is observed as field 0, so its change notifications
        // reach onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.FragmentMatchIndexDetailChildBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the child's container, so the child's rebind requests are handled
        // through this binding's pass.
        setContainedBinding(this.inMatchIndexChild);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, which drops a pending 0x1; executeBindings treats both
                // bits the same, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views are recomputed on the next pass rather
        // than only this binding's.
        inMatchIndexChild.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either binding has work; for example, flags of 0 with a dirty child still
        // return true.
        if (inMatchIndexChild.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes LiveData under the same lifecycle as this binding.
        inMatchIndexChild.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value, because this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the child binding, the only registered local field; any other
                // id falls through to false.
                return onChangeInMatchIndexChild((cn.belrotec.score.databinding.FragmentMatchIndexDetailChildBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInMatchIndexChild(cn.belrotec.score.databinding.FragmentMatchIndexDetailChildBinding InMatchIndexChild, int fieldId) {
        // fieldId 0 signals a change to the whole object; it sets bit 0x1 and returns true so a
        // rebind is scheduled. Other field ids are ignored.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are cleared before the child runs, so a change arriving during its pass
            // marks this binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass instead of waiting for a separate
        // one.
        executeBindingsOn(inMatchIndexChild);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inMatchIndexChild
        flag 1 (0x2L): null
    flag mapping end*/
}
