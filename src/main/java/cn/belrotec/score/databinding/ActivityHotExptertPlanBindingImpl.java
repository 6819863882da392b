/*
 * Concrete binding for activity_hot_exptert_plan: mapBindings fills a two-slot array, slot 0 with
 * the root LinearLayout and slot 1 with the view the static table maps there. With no variables or
 * observed fields, its only state is the dirty-flag word, set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class ActivityHotExptertPlanBindingImpl extends ActivityHotExptertPlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The only mapped id; its view lands in slot 1 and becomes fragmentContainer.
        sViewsWithIds.put(R.id.fragment_container, 1);
    }

    /**
     * The parent class has no field for the root, so it is held here to clear its tag after
     * mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set keeps the binding pending until the constructor's invalidateAll replaces the
     * word with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHotExptertPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityHotExptertPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root before setRootTag stores this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // True from invalidateAll until executeBindings resets the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Nothing is bound, so clearing the word under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
