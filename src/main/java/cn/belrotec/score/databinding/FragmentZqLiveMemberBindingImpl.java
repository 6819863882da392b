/*
 * Builds the concrete binding for fragment_zq_live_member. The constructor walks the inflated tree
 * once, fills an 18-slot array with views and included bindings, and hands them to the abstract
 * parent. The layout declares no variables, so no values are pushed into views, and a rebind only
 * forwards to the two included bindings. A long of dirty bits records pending work: invalidateAll
 * and the field-change callbacks set bits, hasPendingBindings reads them, and executeBindings
 * clears them before running the includes. Every read and write of those bits is synchronized on
 * the binding.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentZqLiveMemberBindingImpl extends FragmentZqLiveMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: index 0 is the root, 1 is the container of the includes, 2 and 3 are the
        // included bindings, and 4 to 17 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Both includes sit inside the view in slot 1 (flEmpty). They are stored in slots 2 and 3,
        // in the same order as the layout names and layout ids in these arrays.
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_decision_profile", "layout_super_member_view"},
            new int[] {2, 3},
            new int[] {cn.belrotec.score.R.layout.layout_user_decision_profile,
                cn.belrotec.score.R.layout.layout_super_member_view});
        // Maps each view id to its slot so mapBindings can place views found by id. For example,
        // R.id.tabs lands in slot 6, which the constructor casts to SlidingTabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_match_count, 4);
        sViewsWithIds.put(cn.belrotec.score.R.id.ll_tabs, 5);
        sViewsWithIds.put(cn.belrotec.score.R.id.tabs, 6);
        sViewsWithIds.put(cn.belrotec.score.R.id.iv_more, 7);
        sViewsWithIds.put(cn.belrotec.score.R.id.rl_open, 8);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_open_renew, 9);
        sViewsWithIds.put(cn.belrotec.score.R.id.rl_rule, 10);
        sViewsWithIds.put(cn.belrotec.score.R.id.rb_consent, 11);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_rechangelicense, 12);
        sViewsWithIds.put(cn.belrotec.score.R.id.ll_bottom, 13);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_pay_gold, 14);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_endtime, 15);
        sViewsWithIds.put(cn.belrotec.score.R.id.vp_main, 16);
        sViewsWithIds.put(cn.belrotec.score.R.id.main, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentZqLiveMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before the super constructor runs, so the array is built here
        // and handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentZqLiveMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: inMember and inSuperMember are observed as local fields 0
        // and 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (cn.belrotec.score.databinding.LayoutUserDecisionProfileBinding) bindings[2]
            , (cn.belrotec.score.databinding.LayoutSuperMemberViewBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (cn.belrotec.score.view.NoScrollViewPager) bindings[16]
            );
        // Clears the tag the binding library read to find this view while mapping.
        this.flEmpty.setTag(null);
        // Registers each include as contained by this binding, so their rebinds are driven from
        // this one.
        setContainedBinding(this.inMember);
        setContainedBinding(this.inSuperMember);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind or DataBindingUtil.getBinding on the
        // same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no variable behind it. Setting it alone makes
                // hasPendingBindings true and forces a full pass.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so one call marks the whole tree for rebinding.
        inMember.invalidateAll();
        inSuperMember.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, even when this binding's own bits are clear.
        if (inMember.hasPendingBindings()) {
            return true;
        }
        if (inSuperMember.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the includes follow the same lifecycle as this binding.
        inMember.setLifecycleOwner(lifecycleOwner);
        inSuperMember.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is inMember and 1 is inSuperMember. Any other id returns false and
                // sets no bit.
                return onChangeInMember((cn.belrotec.score.databinding.LayoutUserDecisionProfileBinding) object, fieldId);
            case 1 :
                return onChangeInSuperMember((cn.belrotec.score.databinding.LayoutSuperMemberViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInMember(cn.belrotec.score.databinding.LayoutUserDecisionProfileBinding InMember, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 marks a change. After invalidateAll (0x4), this makes the
                        // flags 0x5, which hasPendingBindings reports until executeBindings clears
                        // them.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInSuperMember(cn.belrotec.score.databinding.LayoutSuperMemberViewBinding InSuperMember, int fieldId) {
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the includes run, so a change reported while they execute
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inMember);
        executeBindingsOn(inSuperMember);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inMember
        flag 1 (0x2L): inSuperMember
        flag 2 (0x4L): null
    flag mapping end*/
}
