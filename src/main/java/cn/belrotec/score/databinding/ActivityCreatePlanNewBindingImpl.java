/*
 * Supplies the concrete binding for activity_create_plan_new. A static table assigns 26 views
 * fixed slots, and mapBindings collects them together with the root into a 27-slot array. The
 * private constructor casts each slot to its declared type and passes them on in the superclass
 * parameter order. With no variables, includes or observed fields, the flags only record whether a
 * rebind is pending, and executeBindings clears them.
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
public class ActivityCreatePlanNewBindingImpl extends ActivityCreatePlanNewBinding  {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 26 are assigned by id and slot 0 is kept for the root. Adding a view requires
        // a new slot number, a larger array size in mapBindings, and a matching argument in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
        sViewsWithIds.put(R.id.iv_A_dui, 5);
        sViewsWithIds.put(R.id.iv_B_dui, 6);
        sViewsWithIds.put(R.id.iv_guandianguize, 7);
        sViewsWithIds.put(R.id.iv_right_enter, 8);
        sViewsWithIds.put(R.id.ll_competition, 9);
        sViewsWithIds.put(R.id.ll_football, 10);
        sViewsWithIds.put(R.id.ll_header, 11);
        sViewsWithIds.put(R.id.ll_teams, 12);
        sViewsWithIds.put(R.id.shoufei_divider, 13);
        sViewsWithIds.put(R.id.sll_right, 14);
        sViewsWithIds.put(R.id.tv_A_dui, 15);
        sViewsWithIds.put(R.id.tv_B_dui, 16);
        sViewsWithIds.put(R.id.tv_deadline, 17);
        sViewsWithIds.put(R.id.tv_issue_num, 18);
        sViewsWithIds.put(R.id.tv_match_time, 19);
        sViewsWithIds.put(R.id.tv_plan_layout_time, 20);
        sViewsWithIds.put(R.id.tv_preview, 21);
        sViewsWithIds.put(R.id.tv_rope, 22);
        sViewsWithIds.put(R.id.tv_score, 23);
        sViewsWithIds.put(R.id.tv_type_saishi, 24);
        sViewsWithIds.put(R.id.v_plan_layout_time_week, 25);
        sViewsWithIds.put(R.id.rl_list, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreatePlanNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The size is 27: the highest slot, 26 (rl_list), plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePlanNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The argument order does not follow the slot numbers. For example, the first argument
        // reads slot 4 (fl_content), the two CircleImageViews read slots 5 and 6 (iv_A_dui,
        // iv_B_dui), and the RecyclerView reads slot 26. A cast that names the wrong slot or type
        // fails with a ClassCastException when the binding is constructed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (cn.belrotec.score.widget.CircleImageView) bindings[5]
            , (cn.belrotec.score.widget.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag after mapping. setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit and schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to set on the views, so the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
