/*
 * Binds the buy-member layout, whose root LinearLayout holds two included sub-layouts (a profile
 * and a prize section) plus ten views found by id. Construction maps the inflated tree into a
 * 13-slot array, hands the views to the base class, registers both child bindings and schedules a
 * first rebind. The layout has no variables or expressions of its own, so a rebind only clears
 * this binding's dirty bits and forwards the work to the two children. Dirty state is one long,
 * guarded by this object's monitor, set by the change handlers and reset by executeBindings.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class LayoutUserBuyMemberBindingImpl extends LayoutUserBuyMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 0, the root, contains both includes. Their bindings land in slots 1 and 2, paired
        // by position with the layout names and resources.
        sIncludes.setIncludes(0, 
            new String[] {"layout_user_member_profile", "layout_user_member_prizelayout"},
            new int[] {1, 2},
            new int[] {R.layout.layout_user_member_profile,
                R.layout.layout_user_member_prizelayout});
        // Maps each view id to its slot, 3 to 12, which the private constructor reads by index.
        // Changing one side without the other casts the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_member_examples, 3);
        sViewsWithIds.put(R.id.tv_member_examples, 4);
        sViewsWithIds.put(R.id.rl_bottom, 5);
        sViewsWithIds.put(R.id.tv_open_renew, 6);
        sViewsWithIds.put(R.id.rl_rule, 7);
        sViewsWithIds.put(R.id.rb_consent, 8);
        sViewsWithIds.put(R.id.tv_rechangelicense, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.tv_pay_gold, 11);
        sViewsWithIds.put(R.id.tv_endtime, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutUserBuyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns 13 entries: views for plain slots and
        // child binding objects for include slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutUserBuyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields, matching the two cases in onFieldChange.
        // Each argument must pick the slot mapped to that view above, in the base constructor's
        // parameter order.
        super(bindingComponent, root, 2
            , (cn.belrotec.score.databinding.LayoutUserMemberPrizelayoutBinding) bindings[2]
            , (cn.belrotec.score.databinding.LayoutUserMemberProfileBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Registers each include as a child of this binding so its changes and rebinds are routed
        // through here.
        setContainedBinding(this.inPrizelayout);
        setContainedBinding(this.inProfile);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is found by tag rather than id, so its tag is cleared; setRootTag then links
        // this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last, because it calls into inProfile and inPrizelayout, which are only
        // assigned once the super call returns.
        invalidateAll();
    }

    /**
     * Writes only 0x4, the whole-binding bit, replacing rather than OR-ing earlier bits. It then
     * invalidates both children before requestRebind, so the scheduled pass finds them dirty too.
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
     * Returns at the first hit: own flags, then profile, then prize. For example, flags of 0 with
     * a dirty profile still give true.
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
     * This layout declares no variables; the argument is not stored and the result is true for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner to both children as well, so their observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inProfile.setLifecycleOwner(lifecycleOwner);
        inPrizelayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is inProfile and 1 is inPrizelayout, the reverse of their order in the super
     * call. Any other id returns false, reporting no change.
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
     * Only field id 0 counts: it ORs in 0x1 and returns true, so flags of 0x4 become 0x5. Other
     * ids leave the flags alone and return false.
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
     * Same as the profile handler, but it sets bit 0x2.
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
     * Clears every bit first, then lets each child run its own pending bindings, profile before
     * prize.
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
