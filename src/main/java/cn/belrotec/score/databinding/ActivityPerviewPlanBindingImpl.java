/*
 * Wires the plan-preview screen's views into the base binding, together with three included
 * bindings: a top section under one container, and content and options sections under another.
 * Each included binding is an observed local field with its own dirty bit (detailTop 0x1,
 * contentLayout 0x2, optionsLayout 0x4), and invalidateAll uses 0x8. Invalidation, pending checks,
 * the lifecycle owner and binding passes are each forwarded to all three, and a pass runs them in
 * the order top, content, options. The screen binds no variables of its own, so no view here is
 * set from data.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.BR;
import cn.belrotec.score.R;

public class ActivityPerviewPlanBindingImpl extends ActivityPerviewPlanBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The top section is included under the container in slot 1, and its binding goes to slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_expert_plan_detail_top"},
            new int[] {3},
            new int[] {cn.belrotec.score.R.layout.layout_expert_plan_detail_top});
        // Content and options are both included under the container in slot 2, in slots 4 and 5;
        // the name, slot and layout arrays are read by position, so they must keep the same length
        // and order.
        sIncludes.setIncludes(2, 
            new String[] {"layout_expert_plan_detail_content", "layout_expert_plan_detail_options"},
            new int[] {4, 5},
            new int[] {cn.belrotec.score.R.layout.layout_expert_plan_detail_content,
                cn.belrotec.score.R.layout.layout_expert_plan_detail_options});
        // Slots 0 to 5 hold the three containers and the three included bindings, so the id-mapped
        // views use 6 to 13, which fits the array of 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_pay_type, 9);
        sViewsWithIds.put(R.id.tv_preview, 10);
        sViewsWithIds.put(R.id.scrollview, 11);
        sViewsWithIds.put(R.id.tv_introduce_title, 12);
        sViewsWithIds.put(R.id.tv_introduce_reason, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityPerviewPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPerviewPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed local fields, one per included binding, numbered 0 to 2 as in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (cn.belrotec.score.databinding.LayoutExpertPlanDetailContentBinding) bindings[4]
            , (cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (cn.belrotec.score.databinding.LayoutExpertPlanDetailOptionsBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links each included binding to this one, so their rebind requests go up through this
        // binding.
        setContainedBinding(this.contentLayout);
        setContainedBinding(this.detailTop);
        setContainedBinding(this.optionsLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit after the three child bits, so a full invalidation can be told
                // apart from a change in any one section.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so a full refresh also reaches the views inside the
        // included layouts.
        detailTop.invalidateAll();
        contentLayout.invalidateAll();
        optionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is asked in turn, stopping at the first with pending work; the result is true
        // if this binding or any child has some.
        if (detailTop.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        if (optionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailTop.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
        optionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 map to the top, content and options bindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailTop((cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBinding) object, fieldId);
            case 1 :
                return onChangeContentLayout((cn.belrotec.score.databinding.LayoutExpertPlanDetailContentBinding) object, fieldId);
            case 2 :
                return onChangeOptionsLayout((cn.belrotec.score.databinding.LayoutExpertPlanDetailOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailTop(cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBinding DetailTop, int fieldId) {
        // Only a whole-binding change counts; any other field id returns false and leaves the
        // flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentLayout(cn.belrotec.score.databinding.LayoutExpertPlanDetailContentBinding ContentLayout, int fieldId) {
        // Bits accumulate: if content and then options report a change, the flags go from 0 to 0x2
        // and then to 0x6, and they stay set until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsLayout(cn.belrotec.score.databinding.LayoutExpertPlanDetailOptionsBinding OptionsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a child change reported during the
            // pass sets a bit that is kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(detailTop);
        executeBindingsOn(contentLayout);
        executeBindingsOn(optionsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailTop
        flag 1 (0x2L): contentLayout
        flag 2 (0x4L): optionsLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
