/*
 * Connects the views of R.layout.layout_expert_plan_detail_content to the typed fields of
 * LayoutExpertPlanDetailContentBinding. The public constructor has mapBindings gather 15 slots
 * from the root. The private constructor passes them to the superclass in its parameter order,
 * tags the root and calls invalidateAll. Since nothing is bound, the only work is setting and
 * clearing mDirtyFlags under the object's lock.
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
public class LayoutExpertPlanDetailContentBindingImpl extends LayoutExpertPlanDetailContentBinding  {

    /**
     * Null because the layout includes no nested layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each named view a fixed slot from 1 to 14; slot 0 is the root, found by mapBindings
     * without an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type_saishi, 1);
        sViewsWithIds.put(R.id.tv_plan_layout_time, 2);
        sViewsWithIds.put(R.id.tv_issue_num, 3);
        sViewsWithIds.put(R.id.tv_label, 4);
        sViewsWithIds.put(R.id.iv_right_enter, 5);
        sViewsWithIds.put(R.id.iv_A_dui, 6);
        sViewsWithIds.put(R.id.tv_A_dui, 7);
        sViewsWithIds.put(R.id.tv_score, 8);
        sViewsWithIds.put(R.id.iv_B_dui, 9);
        sViewsWithIds.put(R.id.tv_B_dui, 10);
        sViewsWithIds.put(R.id.time_layout, 11);
        sViewsWithIds.put(R.id.tv_time_day, 12);
        sViewsWithIds.put(R.id.tv_time_hours, 13);
        sViewsWithIds.put(R.id.tv_time_minute, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 15 slots are the root plus the 14 ids above. Adding an id above without raising this count
     * would make the private constructor read past the array.
     */
    public LayoutExpertPlanDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutExpertPlanDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are reordered to match the superclass's alphabetical parameters. For example,
        // bindings[6] (iv_A_dui) becomes ivADui and is passed first, while tv_type_saishi in slot
        // 1 becomes tvTypeSaishi and is passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 must hold a LinearLayout or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view for later lookup by the library.
        setRootTag(root);
        // Sets mDirtyFlags from its all-ones start to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the synchronized block; the pass is scheduled, not run here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from any later invalidateAll, until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value without storing either, and reports true for each.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false, so no change here marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; no view is updated.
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
