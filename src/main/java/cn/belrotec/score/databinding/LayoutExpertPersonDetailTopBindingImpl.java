/*
 * Connects the views of an inflated layout to the typed fields of
 * LayoutExpertPersonDetailTopBinding, and tracks whether a binding pass is pending. The public
 * constructor has mapBindings collect the views into a 16-slot array. The private constructor
 * casts each slot into the superclass constructor, tags the root and calls invalidateAll.
 * invalidateAll sets mDirtyFlags under the object's lock and executeBindings clears it;
 * hasPendingBindings reads it.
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
public class LayoutExpertPersonDetailTopBindingImpl extends LayoutExpertPersonDetailTopBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. A view whose id is missing here is not
     * captured, and slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.count_layout, 1);
        sViewsWithIds.put(R.id.iv_expert_bg, 2);
        sViewsWithIds.put(R.id.iv_monthly, 3);
        sViewsWithIds.put(R.id.iv_vip_tag, 4);
        sViewsWithIds.put(R.id.person_layout, 5);
        sViewsWithIds.put(R.id.person_top_layout, 6);
        sViewsWithIds.put(R.id.publish_avater_expert, 7);
        sViewsWithIds.put(R.id.tv_ate_num, 8);
        sViewsWithIds.put(R.id.tv_ess_num, 9);
        sViewsWithIds.put(R.id.tv_fans_num, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_plantime, 12);
        sViewsWithIds.put(R.id.tv_skill_expert, 13);
        sViewsWithIds.put(R.id.rv_medal, 14);
        sViewsWithIds.put(R.id.tv_guanzhu, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 16 slots are the root at slot 0 plus the 15 ids above, so every index the private
     * constructor reads, 0 to 15, is in range.
     */
    public LayoutExpertPersonDetailTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutExpertPersonDetailTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: bindings[14], the
        // rv_medal view, is passed eighth, after slots 1 to 7. The 0 tells ViewDataBinding that
        // this binding observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (cn.belrotec.score.widget.CircleImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The cast requires the layout's root view to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings read to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 1 and schedules the first pass, so
        // hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; requestRebind schedules executeBindings rather than
        // running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the start value and 1 return true until
            // executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true for every id, because there is no variable to store.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the views. Clearing the flag is the whole pass, after which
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
}
