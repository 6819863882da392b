/*
 * Fills FragmentHomePageRecommendBinding from an inflated view tree and keeps a pending-binding
 * flag. sViewsWithIds assigns ids to slots 3 to 47 of a 48-slot array; slots 0, 1 and 2 are found
 * by tag. The private constructor casts each slot and passes it to the superclass in that class's
 * parameter order. It then keeps slots 0 and 2, which the superclass does not expose. mDirtyFlags
 * is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, and a pass
 * writes nothing into the views.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

/**
 * Also holds the two extra containers found by tag, beside the superclass fields.
 */
public class FragmentHomePageRecommendBindingImpl extends FragmentHomePageRecommendBinding {

    /**
     * Left null, so no included layouts are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 45 entries below run from slot 3 to slot 47 in order, one slot per id, all within
        // the 48-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.status_bar maps to 3, so bindings[3] is passed as the statusBar argument.
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.coord_container, 7);
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.ll_cover, 9);
        sViewsWithIds.put(R.id.iv_default_banner, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.ll_notice, 12);
        sViewsWithIds.put(R.id.tv_notices, 13);
        sViewsWithIds.put(R.id.rg_two_class, 14);
        sViewsWithIds.put(R.id.rbtn_ming_deng, 15);
        sViewsWithIds.put(R.id.rbtn_return_list, 16);
        sViewsWithIds.put(R.id.rbtn_lian_hong, 17);
        sViewsWithIds.put(R.id.rbtn_fun_list, 18);
        sViewsWithIds.put(R.id.rlv_expert, 19);
        sViewsWithIds.put(R.id.tv_match_more, 20);
        sViewsWithIds.put(R.id.rv_current_match, 21);
        sViewsWithIds.put(R.id.tv_coupon, 22);
        sViewsWithIds.put(R.id.tv_race, 23);
        sViewsWithIds.put(R.id.tv_skillbag, 24);
        sViewsWithIds.put(R.id.tv_university, 25);
        sViewsWithIds.put(R.id.tv_member, 26);
        sViewsWithIds.put(R.id.tv_real_info, 27);
        sViewsWithIds.put(R.id.tv_save_plan, 28);
        sViewsWithIds.put(R.id.tv_write_plan, 29);
        sViewsWithIds.put(R.id.tv_custom, 30);
        sViewsWithIds.put(R.id.ll_scheme, 31);
        sViewsWithIds.put(R.id.tv_title, 32);
        sViewsWithIds.put(R.id.tv_msg, 33);
        sViewsWithIds.put(R.id.tv_price, 34);
        sViewsWithIds.put(R.id.tv_orgion, 35);
        sViewsWithIds.put(R.id.tv_pay_member, 36);
        sViewsWithIds.put(R.id.ll_simplified_hot, 37);
        sViewsWithIds.put(R.id.textView4, 38);
        sViewsWithIds.put(R.id.rv_data_hot, 39);
        sViewsWithIds.put(R.id.ll_discision, 40);
        sViewsWithIds.put(R.id.rv_discision, 41);
        sViewsWithIds.put(R.id.ll_simplified, 42);
        sViewsWithIds.put(R.id.tab_layout, 43);
        sViewsWithIds.put(R.id.view_pager, 44);
        sViewsWithIds.put(R.id.cl_floating, 45);
        sViewsWithIds.put(R.id.iv_floating_bg, 46);
        sViewsWithIds.put(R.id.tv_floating_time, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2 container, which the superclass has no field for.
     */
    @NonNull
    private final com.kproduce.roundcorners.RoundLinearLayout mboundView2;

    public FragmentHomePageRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is one past the highest slot, 47 for R.id.tv_floating_time; slots 0, 1 and 2 are
        // filled through view tags rather than this table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match FragmentHomePageRecommendBinding's constructor, not the
        // slot order; for example llExpert takes bindings[1] in ninth position. A type mismatch
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.youth.banner.Banner) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[46]
            , (com.kproduce.roundcorners.RoundRelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[1]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[12]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.view.View) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[43]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (com.kproduce.roundcorners.RoundTextView) bindings[47]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (cn.belrotec.score.widget.NoticeView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (com.kproduce.roundcorners.RoundTextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (androidx.viewpager.widget.ViewPager) bindings[44]
            );
        // llExpert came from a tagged slot, so its tag is cleared now that it is mapped.
        this.llExpert.setTag(null);
        // Slot 0 is held here and its locating tag is cleared as well.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.kproduce.roundcorners.RoundLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root's tag so it can be retrieved from the view later.
        setRootTag(root);
        // Leaves the binding pending and schedules its first pass.
        invalidateAll();
    }

    /**
     * Overwrites any flag value, including the all-ones start value, with bit 1 before scheduling
     * the rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending, from construction up to the first executeBindings.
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
     * Accepts any id and value without storing them, and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so no field change requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag under the same lock as invalidateAll; nothing else happens during a pass.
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
