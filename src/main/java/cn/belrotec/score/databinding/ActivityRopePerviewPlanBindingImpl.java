/*
 * Concrete binding for activity_rope_perview_plan: its constructor maps the inflated tree into a
 * 20-slot array, casts each slot into the parent's fields and registers the included top binding
 * as observed local field 0. Its dirty state uses two bits of a long: 0x2 marks a full
 * invalidation and 0x1 marks a change reported by the included binding. The all-ones initial value
 * is replaced by invalidateAll before construction ends. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on detailTop, so the included layout rebinds
 * in step with this one.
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
public class ActivityRopePerviewPlanBindingImpl extends ActivityRopePerviewPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 20 slots: index 0 is the root, 1 the included top binding, and 2 to 19 the
        // views with ids below. setIncludes(0, ...) places the include inside the view at index 0
        // and puts its binding at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_expert_plan_detail_top"},
            new int[] {1},
            new int[] {R.layout.layout_expert_plan_detail_top});
        // Maps each view id to its slot in the bindings array. The slot number, not the order of
        // these lines, decides which constructor argument each view becomes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_success, 4);
        sViewsWithIds.put(R.id.time_layout, 5);
        sViewsWithIds.put(R.id.tv_bouns, 6);
        sViewsWithIds.put(R.id.tv_introduce_reason, 7);
        sViewsWithIds.put(R.id.tv_introduce_title, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.tv_pay_type, 10);
        sViewsWithIds.put(R.id.tv_play_let, 11);
        sViewsWithIds.put(R.id.tv_preview, 12);
        sViewsWithIds.put(R.id.tv_state, 13);
        sViewsWithIds.put(R.id.tv_time_day, 14);
        sViewsWithIds.put(R.id.tv_time_hours, 15);
        sViewsWithIds.put(R.id.tv_time_minute, 16);
        sViewsWithIds.put(R.id.tv_value, 17);
        sViewsWithIds.put(R.id.rl_public_list, 18);
        sViewsWithIds.put(R.id.scrollview, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRopePerviewPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root once and fills the array before the private constructor reads it.
        // The size 20 is the highest slot, 19, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRopePerviewPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local field count reserved for detailTop. Slot 3 is tv_title, so it is
        // passed near the end, as tvTitle, even though its slot number is low.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (com.kproduce.roundcorners.RoundTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            );
        // Registers detailTop as a contained binding, so its rebinds are driven from this
        // binding's executeBindings rather than scheduled on their own.
        setContainedBinding(this.detailTop);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapping has used it; setRootTag then links root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with a full rebind request, so the views are bound on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than OR-ing it in, so an earlier 0x1 from detailTop is
                // dropped, because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its flags are set before requestRebind
        // schedules work.
        detailTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags are read under the lock; detailTop is queried after the lock
        // is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, yet every variableId is reported as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        detailTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is detailTop, the only local field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailTop((cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailTop(cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBinding DetailTop, int fieldId) {
        // Only a change to all fields of the included binding sets bit 0x1; other field ids return
        // false and request nothing here. Example: after construction the flags are 0x2, such a
        // change makes them 0x3, and the next executeBindings resets them to 0.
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
            // Flags are cleared first. This layout has no expressions of its own, so the only
            // remaining work is the included binding's.
            mDirtyFlags = 0;
        }
        executeBindingsOn(detailTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailTop
        flag 1 (0x2L): null
    flag mapping end*/
}
