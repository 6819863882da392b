/*
 * Concrete binding for the member layout: the SmartRefreshLayout root, a LinearLayout in slot 1
 * holding two included sub-layouts, and eighteen views found by id. Construction maps the tree
 * into 22 slots, passes them positionally to the base class, registers both includes and schedules
 * a first rebind. There are no variables or expressions here, so a rebind only clears this
 * binding's flags and forwards to the profile and prize bindings in that order. Flag bits are set
 * by the child change handlers and cleared by the rebind pass, always under this object's monitor.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class LayoutUserMemberBindingImpl extends LayoutUserMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Slot 1, the LinearLayout kept as mboundView1, holds both includes. Profile lands in slot
        // 2 and prize in slot 3, paired by position with the names and resources.
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_member_profile", "layout_user_member_prizelayout"},
            new int[] {2, 3},
            new int[] {R.layout.layout_user_member_profile,
                R.layout.layout_user_member_prizelayout});
        // Id-mapped views take slots 4 to 21. Together with the root, slot 1 and the two includes,
        // that makes the 22 slots used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_layout, 4);
        sViewsWithIds.put(R.id.rl_member_info, 5);
        sViewsWithIds.put(R.id.tv_limitvip, 6);
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.tv_nick, 9);
        sViewsWithIds.put(R.id.tv_profic, 10);
        sViewsWithIds.put(R.id.tv_match_count, 11);
        sViewsWithIds.put(R.id.ll_member_examples, 12);
        sViewsWithIds.put(R.id.tv_member_examples, 13);
        sViewsWithIds.put(R.id.rl_bottom, 14);
        sViewsWithIds.put(R.id.tv_open_renew, 15);
        sViewsWithIds.put(R.id.rl_rule, 16);
        sViewsWithIds.put(R.id.rb_consent, 17);
        sViewsWithIds.put(R.id.tv_rechangelicense, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(R.id.tv_pay_gold, 20);
        sViewsWithIds.put(R.id.tv_endtime, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutUserMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 22 entries: views for plain slots and child binding objects for
        // include slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutUserMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per include. The base lists prize before profile, so prize reads
        // slot 3 and profile slot 2, while refreshView reads slot 0, the root.
        super(bindingComponent, root, 2
            , (cn.belrotec.score.databinding.LayoutUserMemberPrizelayoutBinding) bindings[3]
            , (cn.belrotec.score.databinding.LayoutUserMemberProfileBinding) bindings[2]
            , (cn.belrotec.score.widget.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.CheckBox) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        // Each include becomes a child of this binding, so its invalidations route through here.
        setContainedBinding(this.inPrizelayout);
        setContainedBinding(this.inProfile);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView1 and refreshView have no id entry and are found by tag, so both tags are
        // cleared before setRootTag attaches this binding to root.
        this.refreshView.setTag(null);
        setRootTag(root);
        // Last step, because it calls into inProfile and inPrizelayout, which are assigned only
        // after the super call.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4, the whole-binding bit, then invalidates profile and prize. Only
     * after that does it request the rebind, so the pass sees all three dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        inProfile.invalidateAll();
        inPrizelayout.invalidateAll();
        requestRebind();
    }

    /**
     * Short-circuits in order: own flags, then profile, then prize. For example, own flags of 0
     * with a dirty prize binding still give true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inProfile.hasPendingBindings()) {
            return true;
        }
        if (inPrizelayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout declares no variables; the argument is not stored and every id yields true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Also passes the owner to both includes so their observers share this lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inProfile.setLifecycleOwner(lifecycleOwner);
        inPrizelayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the profile include and 1 is the prize include. Unknown ids return false,
     * reporting no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInProfile((cn.belrotec.score.databinding.LayoutUserMemberProfileBinding) object, fieldId);
            case 1 :
                return onChangeInPrizelayout((cn.belrotec.score.databinding.LayoutUserMemberPrizelayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1: from 0x4 that gives 0x5, and a later prize change makes it 0x7.
     * Other ids return false.
     */
    private boolean onChangeInProfile(LayoutUserMemberProfileBinding InProfile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x2; other ids change nothing and return false.
     */
    private boolean onChangeInPrizelayout(LayoutUserMemberPrizelayoutBinding InPrizelayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags go to 0 before the children execute, so a change during their pass sets a new bit that
     * hasPendingBindings will still report.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(inProfile);
        executeBindingsOn(inPrizelayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inProfile
        flag 1 (0x2L): inPrizelayout
        flag 2 (0x4L): null
    flag mapping end*/
}
