/*
 * Binds the activity_user_decision_profile layout, whose only dynamic part is an included prize
 * layout that has its own binding. The constructor maps fourteen slots, hands the included binding
 * and twelve views to the parent, and calls setContainedBinding so the child's rebind requests go
 * through this binding. Two dirty bits are used: 0x2 for a full invalidation of this layout and
 * 0x1 for a change the child reports. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass their call on to the included binding as well.
 */
package cn.belrotec.score.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.BR;
import cn.belrotec.score.R;

/**
 * This layout declares no variables or expressions, so the binding only tracks whether a rebind is
 * pending and passes rebinds on to its included layouts.
 */
public class ActivityUserDecisionProfileBindingImpl extends ActivityUserDecisionProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: the root at 0, the included binding at 1, and twelve ids at 2 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Says the include sits inside the view in slot 0, the root, and that its binding, for
        // R.layout.layout_user_member_single_prizelayout, lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_user_member_single_prizelayout"},
            new int[] {1},
            new int[] {R.layout.layout_user_member_single_prizelayout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 2 because slot 1 is taken by the include.
        sViewsWithIds.put(R.id.iv_profile, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.rb_consent, 4);
        sViewsWithIds.put(R.id.rl_bottom, 5);
        sViewsWithIds.put(R.id.rl_open, 6);
        sViewsWithIds.put(R.id.rl_rule, 7);
        sViewsWithIds.put(R.id.tv_endtime, 8);
        sViewsWithIds.put(R.id.tv_open_renew, 9);
        sViewsWithIds.put(R.id.tv_pay_gold, 10);
        sViewsWithIds.put(R.id.tv_rechangelicense, 11);
        sViewsWithIds.put(R.id.refreshView, 12);
        sViewsWithIds.put(R.id.sv_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserDecisionProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // For example R.id.refreshView maps to 12, so bindings[12] becomes the SmartRefreshLayout
        // argument even though it is fifth in the call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserDecisionProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field: the included binding is watched as local field 0, the id onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.LayoutUserMemberSinglePrizelayoutBinding) bindings[1]
            , (cn.belrotec.score.widget.AdjustImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Must come after super, because inPrizelayout is only assigned there; it makes this
        // binding the child's container.
        setContainedBinding(this.inPrizelayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this layout's own bit; the child's bit 0x1 stays clear until the child
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too keeps the included views rebinding together with this one.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (inPrizelayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so both follow one lifecycle.
        inPrizelayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id reports no change.
                return onChangeInPrizelayout((cn.belrotec.score.databinding.LayoutUserMemberSinglePrizelayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInPrizelayout(cn.belrotec.score.databinding.LayoutUserMemberSinglePrizelayoutBinding InPrizelayout, int fieldId) {
        // Only a change to all of the child's properties, BR._all, is tracked: it sets bit 0x1 and
        // returns true so the base class schedules a rebind. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change reported during
            // executeBindingsOn sets a fresh bit rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this rebind.
        executeBindingsOn(inPrizelayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inPrizelayout
        flag 1 (0x2L): null
    flag mapping end*/
}
