/*
 * Concrete binding for fragment_expert_point_rank that locates all 43 views in one mapBindings
 * pass and hands them to the parent's constructor. A single dirty-flag word drives the rebind
 * cycle. invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. No variable is stored and no field is observed, so a rebind changes
 * no view.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class FragmentExpertPointRankBindingImpl extends FragmentExpertPointRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered 1 to 43 in the order the ids are put here; slot 0 is the root
        // RelativeLayout and has no entry. For example, R.id.bt_caiwang maps to 37, and
        // bindings[37] becomes btCaiwang, the first view argument passed up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_three_layout, 1);
        sViewsWithIds.put(R.id.ll_league, 2);
        sViewsWithIds.put(R.id.tv_league_play, 3);
        sViewsWithIds.put(R.id.iv_mind, 4);
        sViewsWithIds.put(R.id.tv_league_type, 5);
        sViewsWithIds.put(R.id.ll_cup, 6);
        sViewsWithIds.put(R.id.tv_cup_type, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.ll_first, 9);
        sViewsWithIds.put(R.id.info_layout, 10);
        sViewsWithIds.put(R.id.ll_order_0, 11);
        sViewsWithIds.put(R.id.iv_top_0, 12);
        sViewsWithIds.put(R.id.iv_bottom_0, 13);
        sViewsWithIds.put(R.id.ll_order_1, 14);
        sViewsWithIds.put(R.id.iv_top_1, 15);
        sViewsWithIds.put(R.id.iv_bottom_1, 16);
        sViewsWithIds.put(R.id.ll_order_2, 17);
        sViewsWithIds.put(R.id.tv_change, 18);
        sViewsWithIds.put(R.id.iv_top_3, 19);
        sViewsWithIds.put(R.id.iv_bottom_3, 20);
        sViewsWithIds.put(R.id.ll_second, 21);
        sViewsWithIds.put(R.id.ll_order_0_1, 22);
        sViewsWithIds.put(R.id.iv_top_0_1, 23);
        sViewsWithIds.put(R.id.iv_bottom_0_1, 24);
        sViewsWithIds.put(R.id.ll_order_1_1, 25);
        sViewsWithIds.put(R.id.iv_top_1_1, 26);
        sViewsWithIds.put(R.id.iv_bottom_1_1, 27);
        sViewsWithIds.put(R.id.ll_order_2_1, 28);
        sViewsWithIds.put(R.id.iv_top_2_1, 29);
        sViewsWithIds.put(R.id.iv_bottom_2_1, 30);
        sViewsWithIds.put(R.id.ll_order_3_1, 31);
        sViewsWithIds.put(R.id.tv_change1, 32);
        sViewsWithIds.put(R.id.iv_top_3_1, 33);
        sViewsWithIds.put(R.id.iv_bottom_3_1, 34);
        sViewsWithIds.put(R.id.refreshLayout, 35);
        sViewsWithIds.put(R.id.rv_recycle, 36);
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

    public FragmentExpertPointRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 slots cover the root plus 43 ids, so the highest index, 43 (tv_help), fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentExpertPointRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's alphabetical parameter order, so slot numbers jump around.
        // For example, tvChange1 takes bindings[32] and tvHome takes bindings[39]. Adding a view
        // needs a new id entry, a larger slot count and an argument in the matching position. The
        // 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[42]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[7]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[3]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[5]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[41]
            );
        // The root here is a RelativeLayout. The cast throws ClassCastException if the layout's
        // root element is of another type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried for mapBindings. setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because executeBindings may clear the flags on the UI thread at the same
        // time.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so false is returned for every
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind. hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
