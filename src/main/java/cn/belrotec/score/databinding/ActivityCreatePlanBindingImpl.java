/*
 * Concrete binding for activity_create_plan. It collects 24 id'd views and the root into a 25-slot
 * array, then passes them to the superclass in field order. Dirty flags record whether a rebind is
 * pending, and executeBindings only clears them because the layout binds no variables.
 */
package cn.belrotec.score.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityCreatePlanBindingImpl extends ActivityCreatePlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 24 come from these ids; slot 0 is the root RelativeLayout, giving mapBindings
        // 25 slots.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_rope, 4);
        sViewsWithIds.put(R.id.tv_preview, 5);
        sViewsWithIds.put(R.id.iv_guandianguize, 6);
        sViewsWithIds.put(R.id.ll_header, 7);
        sViewsWithIds.put(R.id.tv_type_saishi, 8);
        sViewsWithIds.put(R.id.tv_issue_num, 9);
        sViewsWithIds.put(R.id.v_plan_layout_time_week, 10);
        sViewsWithIds.put(R.id.tv_plan_layout_time, 11);
        sViewsWithIds.put(R.id.iv_right_enter, 12);
        sViewsWithIds.put(R.id.ll_football, 13);
        sViewsWithIds.put(R.id.tv_match_time, 14);
        sViewsWithIds.put(R.id.ll_teams, 15);
        sViewsWithIds.put(R.id.iv_A_dui, 16);
        sViewsWithIds.put(R.id.tv_score, 17);
        sViewsWithIds.put(R.id.iv_B_dui, 18);
        sViewsWithIds.put(R.id.ll_competition, 19);
        sViewsWithIds.put(R.id.tv_A_dui, 20);
        sViewsWithIds.put(R.id.sll_right, 21);
        sViewsWithIds.put(R.id.tv_B_dui, 22);
        sViewsWithIds.put(R.id.shoufei_divider, 23);
        sViewsWithIds.put(R.id.fl_content, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCreatePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass takes views in field-name order, so the indices jump: flContent, first in
        // the list, is slot 24, and ivADui is slot 16. Adding a view therefore means updating this
        // table, the slot count and this argument list together.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[24]
            , (cn.belrotec.score.widget.CircleImageView) bindings[16]
            , (cn.belrotec.score.widget.CircleImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has read it, before setRootTag stores this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is what makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
