/*
 * Concrete binding for fragment_expert_league_list_rank. Its constructor walks the inflated
 * hierarchy once through mapBindings, using sViewsWithIds to drop each view into a numbered slot.
 * It then casts the slots into the base class fields and keeps the two containers at slots 0 and 1
 * for itself. No variables or observable fields are bound, so the only state is a dirty flag.
 * invalidateAll sets that flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class FragmentExpertLeagueListRankBindingImpl extends FragmentExpertLeagueListRankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots here start at 2, because slot 0 is the root and slot 1 is a LinearLayout with no
        // entry in this map. The highest slot, 43, belongs to R.id.tv_help.
        sViewsWithIds.put(R.id.ll_three_layout, 2);
        sViewsWithIds.put(R.id.ll_league, 3);
        sViewsWithIds.put(R.id.tv_league_name, 4);
        sViewsWithIds.put(R.id.tv_league_play, 5);
        sViewsWithIds.put(R.id.tv_league_succes, 6);
        sViewsWithIds.put(R.id.tv_league_type, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.collapsing, 10);
        sViewsWithIds.put(R.id.ll_left, 11);
        sViewsWithIds.put(R.id.rl_left_head, 12);
        sViewsWithIds.put(R.id.iv_expert_left_bg, 13);
        sViewsWithIds.put(R.id.iv_left_avater, 14);
        sViewsWithIds.put(R.id.iv_vip_left_tag, 15);
        sViewsWithIds.put(R.id.iv_left_monthly, 16);
        sViewsWithIds.put(R.id.tv_left_name, 17);
        sViewsWithIds.put(R.id.tv_left_rate, 18);
        sViewsWithIds.put(R.id.ll_mid, 19);
        sViewsWithIds.put(R.id.iv_expert_bg, 20);
        sViewsWithIds.put(R.id.iv_mid_avater, 21);
        sViewsWithIds.put(R.id.iv_vip_tag, 22);
        sViewsWithIds.put(R.id.iv_monthly, 23);
        sViewsWithIds.put(R.id.tv_mid_name, 24);
        sViewsWithIds.put(R.id.tv_mid_rate, 25);
        sViewsWithIds.put(R.id.ll_right, 26);
        sViewsWithIds.put(R.id.rl_right_head, 27);
        sViewsWithIds.put(R.id.iv_expert_right_bg, 28);
        sViewsWithIds.put(R.id.iv_right_avater, 29);
        sViewsWithIds.put(R.id.iv_vip_right_tag, 30);
        sViewsWithIds.put(R.id.iv_right_monthly, 31);
        sViewsWithIds.put(R.id.tv_right_name, 32);
        sViewsWithIds.put(R.id.tv_right_rate, 33);
        sViewsWithIds.put(R.id.rv_tab, 34);
        sViewsWithIds.put(R.id.tv_title, 35);
        sViewsWithIds.put(R.id.recyclerView, 36);
        sViewsWithIds.put(R.id.bt_caiwang, 37);
        sViewsWithIds.put(R.id.ll_rank_layout, 38);
        sViewsWithIds.put(R.id.tv_home, 39);
        sViewsWithIds.put(R.id.iv_up, 40);
        sViewsWithIds.put(R.id.tv_open_rank, 41);
        sViewsWithIds.put(R.id.iv_down, 42);
        sViewsWithIds.put(R.id.tv_help, 43);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The slot 1 LinearLayout, kept privately; it has neither an id entry nor a public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentExpertLeagueListRankBindingImpl(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 44 slots, indices 0 to 43: the root, mboundView1 and the 42 views listed in
        // sViewsWithIds, one for each base class field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentExpertLeagueListRankBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order, so each cast
        // names its slot explicitly. appbar comes first but reads slot 9 (R.id.appbar), and
        // btCaiwang comes second but reads slot 37 (R.id.bt_caiwang).
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ImageView) bindings[37]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (cn.belrotec.score.widget.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (cn.belrotec.score.widget.CircleImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (cn.belrotec.score.widget.CircleImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[11]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[38]
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[4]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[5]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[6]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (com.kproduce.roundcorners.RoundTextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (com.kproduce.roundcorners.RoundTextView) bindings[25]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (com.kproduce.roundcorners.RoundTextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Both private containers have their tags cleared. setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // mDirtyFlags still holds its initializer, all bits set, which Java assigns after super
        // returns; invalidateAll narrows it to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because executeBindings never tests individual bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // check from another thread sees a settled value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, yet every id is reported as accepted and the value is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions there is nothing to write into views. After the first frame,
            // hasPendingBindings therefore returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
