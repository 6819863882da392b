/*
 * Implements the hit-rate member binding over a 33-slot array. Slot 0 is the root, exposed as
 * llMain. Slot 1 is a private LinearLayout, slot 2 is rlBottom holding the include, slot 3 is the
 * included single-prize binding, and slots 4 to 32 are views found by id. The child binding is
 * local field 0. Bit 0x1 records a change it reports and bit 0x2 a full invalidation.
 * Invalidation, pending checks, lifecycle owner and execution are all passed down to the child, so
 * both rebind in one pass.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class ActivityUserMemberHitRateBindingImpl extends ActivityUserMemberHitRateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 33 must equal the bindings array size. setIncludes places one include,
        // layout_user_member_single_prizelayout, inside the view in slot 2 and puts its binding in
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(2
            , new String[] {"layout_user_member_single_prizelayout"}
            , new int[] {3}
            , new int[] {R.layout.layout_user_member_single_prizelayout});
        // Ids fill slots 4 through 32. Slots 0 to 2 are tagged views without an id entry, and slot
        // 3 belongs to the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.rl_toolbar, 5);
        sViewsWithIds.put(R.id.iv_toolbar_back, 6);
        sViewsWithIds.put(R.id.tv_toolbar_title, 7);
        sViewsWithIds.put(R.id.tv_toolbar_menu, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.rv_league_list, 10);
        sViewsWithIds.put(R.id.tv_c_30_num, 11);
        sViewsWithIds.put(R.id.tv_c_30_per, 12);
        sViewsWithIds.put(R.id.tv_num_count, 13);
        sViewsWithIds.put(R.id.ll_content, 14);
        sViewsWithIds.put(R.id.tabs, 15);
        sViewsWithIds.put(R.id.tv_count, 16);
        sViewsWithIds.put(R.id.tv_limit, 17);
        sViewsWithIds.put(R.id.ll_order, 18);
        sViewsWithIds.put(R.id.tv_hit_rate, 19);
        sViewsWithIds.put(R.id.iv_top_0, 20);
        sViewsWithIds.put(R.id.iv_bottom_0, 21);
        sViewsWithIds.put(R.id.iv_filter, 22);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 23);
        sViewsWithIds.put(R.id.rv_hit_list, 24);
        sViewsWithIds.put(R.id.rl_open, 25);
        sViewsWithIds.put(R.id.tv_open_renew, 26);
        sViewsWithIds.put(R.id.rl_rule, 27);
        sViewsWithIds.put(R.id.rb_consent, 28);
        sViewsWithIds.put(R.id.tv_rechangelicense, 29);
        sViewsWithIds.put(R.id.ll_bottom, 30);
        sViewsWithIds.put(R.id.tv_pay_gold, 31);
        sViewsWithIds.put(R.id.tv_endtime, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityUserMemberHitRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots cover indices 0 to 32, matching the highest slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityUserMemberHitRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters by position. For example, bindings[0] becomes llMain,
        // bindings[2] becomes rlBottom, and bindings[3] becomes inPrizelayout, while local field
        // count 1 reserves one observable slot.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.LayoutUserMemberSinglePrizelayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[30]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[18]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[23]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the child as local field 0, so its changes come back through onFieldChange and
        // its rebinds are driven by this binding.
        setContainedBinding(this.inPrizelayout);
        // llMain is the root in slot 0; its binding tag is cleared once the view has been mapped.
        this.llMain.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Slot 1 is kept only here, not exposed as a field, so its tag is cleared without any
        // other use.
        this.mboundView1.setTag(null);
        // rlBottom in slot 2 was found by its tag, which is cleared the same way.
        this.rlBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and leaves bit 0x1 for child changes; after this
                // call, flags == 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child must be invalidated as well, or it could keep stale state while this binding
        // rebinds.
        inPrizelayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read after the lock is released. The child's pending work makes the result true even
        // when these flags are 0.
        if (inPrizelayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child follows the same lifecycle owner as this binding.
        inPrizelayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Other ids fall through to false, which requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInPrizelayout((cn.belrotec.score.databinding.LayoutUserMemberSinglePrizelayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInPrizelayout(LayoutUserMemberSinglePrizelayoutBinding binding, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all fields
            case 0: {
                synchronized(this) {
                        // Bit 0x1 keeps hasPendingBindings true until the next executeBindings.
                        // Returning true asks the parent class for a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Only field id 0, a change of all fields, is handled here; every other id is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child's pass, so a change the child reports during
            // it sets 0x1 anew and stays pending.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so running the child's pending bindings is
        // the whole pass.
        executeBindingsOn(inPrizelayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
