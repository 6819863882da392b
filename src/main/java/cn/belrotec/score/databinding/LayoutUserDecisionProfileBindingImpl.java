/*
 * Concrete binding for the decision-profile layout: a root RelativeLayout, a LinearLayout in slot
 * 1 holding one included single-prize layout, and ten views found by id. The constructor maps the
 * tree into 13 slots, passes the views to the base class, registers the included binding and
 * schedules a first rebind. With no variables or expressions here, a rebind just clears this
 * binding's flags and forwards to the child. The flag long is shared by the change handler and the
 * rebind pass, and it is accessed under this object's monitor.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class LayoutUserDecisionProfileBindingImpl extends LayoutUserDecisionProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 1, the LinearLayout stored as rlBottom, contains the include, whose binding takes
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_member_single_prizelayout"},
            new int[] {2},
            new int[] {R.layout.layout_user_member_single_prizelayout});
        // Ids map to slots 3 to 12, which the private constructor reads by index; both sides must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ns_layout, 3);
        sViewsWithIds.put(R.id.iv_profile, 4);
        sViewsWithIds.put(R.id.rl_open, 5);
        sViewsWithIds.put(R.id.tv_open_renew, 6);
        sViewsWithIds.put(R.id.rl_rule, 7);
        sViewsWithIds.put(R.id.rb_consent, 8);
        sViewsWithIds.put(R.id.tv_rechangelicense, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.tv_pay_gold, 11);
        sViewsWithIds.put(R.id.tv_endtime, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutUserDecisionProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: root, rlBottom, the include and ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutUserDecisionProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, for the single include. Arguments follow the base parameter order,
        // so rlBottom reads slot 1 and ivProfile reads slot 4, as mapped above.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.LayoutUserMemberSinglePrizelayoutBinding) bindings[2]
            , (cn.belrotec.score.widget.AdjustImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Makes the include a child of this binding so its invalidations route through here.
        setContainedBinding(this.inPrizelayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and rlBottom have no id entry and are found by tag, so both tags are cleared
        // before setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        this.rlBottom.setTag(null);
        setRootTag(root);
        // Last, because it calls into inPrizelayout, which is assigned only after the super call.
        invalidateAll();
    }

    /**
     * Writes 0x2, the whole-binding bit, replacing any earlier bits. It then invalidates the child
     * and only after that requests the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        inPrizelayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's own flags are non-zero, or otherwise if the child has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
     * Forwards the owner to the include so its observers share this lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inPrizelayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the include, is observed; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInPrizelayout((cn.belrotec.score.databinding.LayoutUserMemberSinglePrizelayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 ORs in 0x1, so the 0x2 left by construction becomes 0x3. Other ids change
     * nothing.
     */
    private boolean onChangeInPrizelayout(LayoutUserMemberSinglePrizelayoutBinding InPrizelayout, int fieldId) {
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
     * Flags are reset before the child runs, so a change arriving during its pass sets a fresh bit
     * that hasPendingBindings still reports.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(inPrizelayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inPrizelayout
        flag 1 (0x2L): null
    flag mapping end*/
}
