/*
 * Connects one inflated screen layout to typed view references and keeps the data-binding
 * dirty-flag cycle running with nothing to bind. A static table maps each view id to a slot in an
 * array, and mapBindings fills that array by walking the root view. The constructor casts those
 * slots into the superclass constructor and keeps the two tag-found views itself. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock. invalidateAll
 * marks the flags dirty and schedules a rebind, and executeBindings clears them without touching
 * any view.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityReleasePlanSaishiFilterBindingImpl extends ActivityReleasePlanSaishiFilterBinding  {

    /**
     * There are no included sub-layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-to-slot map starts at 2 because slots 0 and 1 hold the views found by binding
        // tag. For example, R.id.btn_release goes to slot 33, and the constructor casts that slot
        // to Button and passes it as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.ll_first, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.check_single, 6);
        sViewsWithIds.put(R.id.check_cascade, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.mviewpager, 9);
        sViewsWithIds.put(R.id.ll_next, 10);
        sViewsWithIds.put(R.id.title_next_bar, 11);
        sViewsWithIds.put(R.id.iv_next_back, 12);
        sViewsWithIds.put(R.id.tv_preview, 13);
        sViewsWithIds.put(R.id.iv_guandianguize, 14);
        sViewsWithIds.put(R.id.tv_deadline, 15);
        sViewsWithIds.put(R.id.rl_list, 16);
        sViewsWithIds.put(R.id.tv_rope_clean, 17);
        sViewsWithIds.put(R.id.tv_rope_add, 18);
        sViewsWithIds.put(R.id.tv_rope_select, 19);
        sViewsWithIds.put(R.id.tv_bouns, 20);
        sViewsWithIds.put(R.id.tv_rate, 21);
        sViewsWithIds.put(R.id.rv_recycle, 22);
        sViewsWithIds.put(R.id.is_next, 23);
        sViewsWithIds.put(R.id.ll_recommend_title, 24);
        sViewsWithIds.put(R.id.rl_pos_1, 25);
        sViewsWithIds.put(R.id.et_recommend_title, 26);
        sViewsWithIds.put(R.id.tv_titlenum, 27);
        sViewsWithIds.put(R.id.et_recommend_reason, 28);
        sViewsWithIds.put(R.id.ll_yuqiyingliyu, 29);
        sViewsWithIds.put(R.id.tv_yu_qi_ying_li, 30);
        sViewsWithIds.put(R.id.tv_reasonnum, 31);
        sViewsWithIds.put(R.id.ll_release, 32);
        sViewsWithIds.put(R.id.btn_release, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * The size 34 is the highest slot in sViewsWithIds (33) plus one, so the array must grow
     * whenever a higher slot is added.
     */
    public ActivityReleasePlanSaishiFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityReleasePlanSaishiFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments are positional, and several of them share a type (TextView,
        // LinearLayout, RelativeLayout), so swapping two lines still compiles but gives a field
        // the wrong view. The 0 is the count of observed local fields, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[33]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[2]
            , (cn.belrotec.score.view.NoScrollViewPager) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.kproduce.roundcorners.RoundTextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.kproduce.roundcorners.RoundTextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            );
        // Slots 0 and 1 have no id entry and are filled from the layout's binding tags. Those tags
        // are cleared once the views are held.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // These calls come last so the root is linked to this binding and the first rebind is
        // requested only after every view field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0, which replaces the all-ones initial value, then asks the framework to
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings first runs, and again after each
     * invalidateAll.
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
     * No variables are declared, so any id is reported as set and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so nothing can trigger a rebind through this method.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags, because there are no expressions to push into views.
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
