/*
 * Concrete binding for fragment_member_jxtz that fills the five fields from a mapped view array
 * and treats the four included bindings as children. It passes invalidation, pending checks, the
 * lifecycle owner and execution on to each of them. The slot order, the observed local field ids
 * and the dirty-flag bits each put the children in a different order, so a maintainer has to keep
 * three mappings in step. mDirtyFlags is the shared state, always changed under
 * synchronized(this): bits 0 to 3 record a change in one child and bit 4 marks a full
 * invalidation. No variables exist, so executeBindings only clears the flags and runs the
 * children.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class FragmentMemberJxtzBindingImpl extends FragmentMemberJxtzBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 to 4 are the includes in the order listed
        // below, and 5 is rv_list.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes sit directly under the root (slot 0); the item_1 layout appears twice, in
        // slots 1 and 2.
        sIncludes.setIncludes(0, 
            new String[] {"live_zq_hy_jxtz_item_1", "live_zq_hy_jxtz_item_1", "live_zq_hy_jxtz_item_2", "live_zq_hy_jctj_bottom"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.live_zq_hy_jxtz_item_1,
                R.layout.live_zq_hy_jxtz_item_1,
                R.layout.live_zq_hy_jxtz_item_2,
                R.layout.live_zq_hy_jctj_bottom});
        sViewsWithIds = new SparseIntArray();
        // rv_list has an id but no expressions and is mapped by id to slot 5.
        sViewsWithIds.put(R.id.rv_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMemberJxtzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMemberJxtzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is crossed on purpose: slot 2 goes to near10HomeResult and slot 1 to
        // near10Result, so swapping these casts would swap the two fields.
        super(bindingComponent, root, 4
            , (cn.belrotec.score.databinding.LiveZqHyJxtzItem1Binding) bindings[2]
            , (cn.belrotec.score.databinding.LiveZqHyJxtzItem1Binding) bindings[1]
            , (cn.belrotec.score.databinding.LiveZqHyJxtzItem2Binding) bindings[3]
            , (cn.belrotec.score.databinding.LiveZqHyJctjBottomBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root view, so the view no longer
        // carries a binding marker.
        this.mboundView0.setTag(null);
        // Each included binding gets this binding as its parent, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.near10HomeResult);
        setContainedBinding(this.near10Result);
        setContainedBinding(this.near6CrossResult);
        setContainedBinding(this.predictResult);
        // Stores this binding as the tag of the root view, so a later bind call on that view
        // returns it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x10, so the first pending-binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: only the full-invalidation bit 0x10 remains, and the
                // per-child bits 0x1 to 0x8 are cleared because each child is invalidated directly
                // below.
                mDirtyFlags = 0x10L;
        }
        near10Result.invalidateAll();
        near10HomeResult.invalidateAll();
        near6CrossResult.invalidateAll();
        predictResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the own flags are clear; the first child with pending work makes the
        // whole binding pending, and later children are not checked.
        if (near10Result.hasPendingBindings()) {
            return true;
        }
        if (near10HomeResult.hasPendingBindings()) {
            return true;
        }
        if (near6CrossResult.hasPendingBindings()) {
            return true;
        }
        if (predictResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is stored and every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to each of the four children, so lifecycle-aware bindings inside
        // them follow this fragment.
        super.setLifecycleOwner(lifecycleOwner);
        near10Result.setLifecycleOwner(lifecycleOwner);
        near10HomeResult.setLifecycleOwner(lifecycleOwner);
        near6CrossResult.setLifecycleOwner(lifecycleOwner);
        predictResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow a different order from the slots: 0 is near10HomeResult, 1
        // near6CrossResult, 2 predictResult and 3 near10Result.
        switch (localFieldId) {
            case 0 :
                return onChangeNear10HomeResult((cn.belrotec.score.databinding.LiveZqHyJxtzItem1Binding) object, fieldId);
            case 1 :
                return onChangeNear6CrossResult((cn.belrotec.score.databinding.LiveZqHyJxtzItem2Binding) object, fieldId);
            case 2 :
                return onChangePredictResult((cn.belrotec.score.databinding.LiveZqHyJctjBottomBinding) object, fieldId);
            case 3 :
                return onChangeNear10Result((cn.belrotec.score.databinding.LiveZqHyJxtzItem1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNear10HomeResult(cn.belrotec.score.databinding.LiveZqHyJxtzItem1Binding Near10HomeResult, int fieldId) {
        // Only fieldId 0 (BR._all, the whole child changed) sets a bit. For example, a change
        // reported by predictResult arrives as local field 2 and ORs in 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNear6CrossResult(cn.belrotec.score.databinding.LiveZqHyJxtzItem2Binding Near6CrossResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePredictResult(cn.belrotec.score.databinding.LiveZqHyJctjBottomBinding PredictResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNear10Result(cn.belrotec.score.databinding.LiveZqHyJxtzItem1Binding Near10Result, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during execution
            // sets a bit again.
            mDirtyFlags = 0;
        }
        // Runs in the same child order used by invalidateAll and hasPendingBindings, which is not
        // the order of the flag bits.
        executeBindingsOn(near10Result);
        executeBindingsOn(near10HomeResult);
        executeBindingsOn(near6CrossResult);
        executeBindingsOn(predictResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): near10HomeResult
        flag 1 (0x2L): near6CrossResult
        flag 2 (0x4L): predictResult
        flag 3 (0x8L): near10Result
        flag 4 (0x10L): null
    flag mapping end*/
}
