/*
 * Wires the views of the expert-rank layout into the fields of FragmentExpertRankCommonBinding. A
 * static table maps view ids to slots of a 64-slot array. The public constructor has mapBindings
 * fill that array from the inflated root. The private constructor then casts each slot and passes
 * it to the superclass in that class's parameter order. One long, mDirtyFlags, marks a pending
 * binding pass: invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * executeBindings clears it, each under the instance lock, and the pass writes no values into any
 * view.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

/**
 * Besides the views the superclass exposes, it keeps two containers that are located by tag rather
 * than by id.
 */
public class FragmentExpertRankCommonBindingImpl extends FragmentExpertRankCommonBinding {

    /**
     * Stays null, so mapBindings binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings; built once in the static block.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 62 entries below cover slots 2 to 63 exactly once each, so no two ids share a slot
        // and every slot fits the 64-slot array; slots 0 and 1 have no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.appbar maps to 31, so the AppBarLayout found under root lands in
        // bindings[31], which the private constructor passes as its first view argument.
        sViewsWithIds.put(R.id.appbar, 31);
        sViewsWithIds.put(R.id.bt_caiwang, 57);
        sViewsWithIds.put(R.id.collapsing, 32);
        sViewsWithIds.put(R.id.il_celebrity_title, 2);
        sViewsWithIds.put(R.id.il_fun_title, 3);
        sViewsWithIds.put(R.id.il_honor_title, 7);
        sViewsWithIds.put(R.id.il_lianhong_title, 4);
        sViewsWithIds.put(R.id.il_member_title, 8);
        sViewsWithIds.put(R.id.il_shendan_title, 5);
        sViewsWithIds.put(R.id.il_skill_title, 6);
        sViewsWithIds.put(R.id.iv_down, 62);
        sViewsWithIds.put(R.id.iv_expert_bg, 42);
        sViewsWithIds.put(R.id.iv_expert_left_bg, 35);
        sViewsWithIds.put(R.id.iv_expert_right_bg, 50);
        sViewsWithIds.put(R.id.iv_left_avater, 36);
        sViewsWithIds.put(R.id.iv_left_monthly, 38);
        sViewsWithIds.put(R.id.iv_mid_avater, 43);
        sViewsWithIds.put(R.id.iv_monthly, 45);
        sViewsWithIds.put(R.id.iv_right_avater, 51);
        sViewsWithIds.put(R.id.iv_right_monthly, 53);
        sViewsWithIds.put(R.id.iv_up, 60);
        sViewsWithIds.put(R.id.iv_vip_left_tag, 37);
        sViewsWithIds.put(R.id.iv_vip_right_tag, 52);
        sViewsWithIds.put(R.id.iv_vip_tag, 44);
        sViewsWithIds.put(R.id.ll_honours, 16);
        sViewsWithIds.put(R.id.ll_left, 33);
        sViewsWithIds.put(R.id.ll_league, 19);
        sViewsWithIds.put(R.id.ll_mid, 41);
        sViewsWithIds.put(R.id.ll_member, 28);
        sViewsWithIds.put(R.id.ll_menu, 24);
        sViewsWithIds.put(R.id.ll_rank_layout, 58);
        sViewsWithIds.put(R.id.ll_red, 10);
        sViewsWithIds.put(R.id.ll_right, 48);
        sViewsWithIds.put(R.id.ll_shendan, 13);
        sViewsWithIds.put(R.id.ll_skil_bag, 26);
        sViewsWithIds.put(R.id.ll_three_layout, 9);
        sViewsWithIds.put(R.id.recyclerView, 56);
        sViewsWithIds.put(R.id.refreshLayout, 30);
        sViewsWithIds.put(R.id.rl_left_head, 34);
        sViewsWithIds.put(R.id.rl_right_head, 49);
        sViewsWithIds.put(R.id.tv_data_time, 25);
        sViewsWithIds.put(R.id.tv_help, 63);
        sViewsWithIds.put(R.id.tv_home, 59);
        sViewsWithIds.put(R.id.tv_honour_date, 18);
        sViewsWithIds.put(R.id.tv_honour_play, 17);
        sViewsWithIds.put(R.id.tv_left_name, 39);
        sViewsWithIds.put(R.id.tv_left_rate, 40);
        sViewsWithIds.put(R.id.tv_league_name, 20);
        sViewsWithIds.put(R.id.tv_league_play, 21);
        sViewsWithIds.put(R.id.tv_league_succes, 22);
        sViewsWithIds.put(R.id.tv_league_type, 23);
        sViewsWithIds.put(R.id.tv_member_time, 29);
        sViewsWithIds.put(R.id.tv_mid_name, 46);
        sViewsWithIds.put(R.id.tv_mid_rate, 47);
        sViewsWithIds.put(R.id.tv_open_rank, 61);
        sViewsWithIds.put(R.id.tv_red_play, 11);
        sViewsWithIds.put(R.id.tv_red_type, 12);
        sViewsWithIds.put(R.id.tv_right_name, 54);
        sViewsWithIds.put(R.id.tv_right_rate, 55);
        sViewsWithIds.put(R.id.tv_shendan_play, 14);
        sViewsWithIds.put(R.id.tv_shendan_type, 15);
        sViewsWithIds.put(R.id.tv_skil_time, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 view, kept here because the superclass has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentExpertRankCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 64 is the array length, one past the highest slot, 63 for R.id.tv_help; mapBindings
        // walks the tree under root and stores each view at its slot, by id through sViewsWithIds
        // or by view tag for slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private FragmentExpertRankCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order, so slots appear out of
        // sequence; a cast that does not match the inflated view's type throws ClassCastException
        // here. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[31]
            , (android.widget.ImageView) bindings[57]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[32]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[50]
            , (cn.belrotec.score.widget.CircleImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (cn.belrotec.score.widget.CircleImageView) bindings[43]
            , (android.widget.ImageView) bindings[45]
            , (cn.belrotec.score.widget.CircleImageView) bindings[51]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[10]
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[49]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[25]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[59]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[18]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[17]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[20]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[21]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[22]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (com.kproduce.roundcorners.RoundTextView) bindings[40]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[29]
            , (android.widget.TextView) bindings[46]
            , (com.kproduce.roundcorners.RoundTextView) bindings[47]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[61]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[11]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[12]
            , (android.widget.TextView) bindings[54]
            , (com.kproduce.roundcorners.RoundTextView) bindings[55]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[14]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[15]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[27]
            );
        // Slot 0 is another view the superclass does not expose, so it is held locally.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to locate this view, once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Same tag clearing for the slot 1 container.
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view's tag, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    /**
     * Replaces whatever flag value is present, including the all-ones initial value, with the
     * single bit 1, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        // The lock pairs with the reads in hasPendingBindings and the reset in executeBindings, so
        // a flag write is not lost between threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, once the flag is already set, so the scheduled pass
        // finds the binding dirty.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll
     * until the next pass.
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
     * Stores nothing and returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero observed fields, no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass only resets the flag to 0, ending the pending state; no view property is set.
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
