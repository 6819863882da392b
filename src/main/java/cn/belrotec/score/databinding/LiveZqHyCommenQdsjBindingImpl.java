/*
 * Fills the LiveZqHyCommenQdsjBinding fields from a RelativeLayout root and forwards the rebind
 * cycle to its two included layout bindings. mapBindings places the root in slot 0, the
 * layout_member_empty_view and custom_empty_view1 includes in slots 1 and 2, and the views found
 * by id in slots 3 and 4. invalidateAll sets the full-rebind flag and invalidates both children.
 * executeBindings clears mDirtyFlags, then runs lyEmpty before lyCustomEmpty. A change callback
 * from either child sets its bit, which keeps hasPendingBindings true until the next pass.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.BR;
import cn.belrotec.score.R;

public class LiveZqHyCommenQdsjBindingImpl extends LiveZqHyCommenQdsjBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 is the total slot count and must match the mapBindings call in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The three arrays line up by position, so slot 1 gets layout_member_empty_view and slot 2
        // gets custom_empty_view1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_member_empty_view", "custom_empty_view1"},
            new int[] {1, 2},
            new int[] {R.layout.layout_member_empty_view, R.layout.custom_empty_view1});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ns_Layout, 3);
        sViewsWithIds.put(R.id.rl_qdsj_list, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LiveZqHyCommenQdsjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveZqHyCommenQdsjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include, matching cases 0 and 1 of
        // onFieldChange. lyCustomEmpty comes first even though it sits in slot 2, because the
        // superclass parameter order differs from slot order.
        super(bindingComponent, root, 2
            , (cn.belrotec.score.databinding.CustomEmptyView1Binding) bindings[2]
            , (cn.belrotec.score.databinding.LayoutMemberEmptyViewBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Both children are attached to this binding as their container, so a rebind they request
        // runs through this one.
        setContainedBinding(this.lyCustomEmpty);
        setContainedBinding(this.lyEmpty);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the full-rebind flag. Because this is an assignment, any child
                // bits already set are dropped.
                mDirtyFlags = 0x4L;
        }
        lyEmpty.invalidateAll();
        lyCustomEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked outside the lock, and either one having pending work is enough to
        // return true.
        if (lyEmpty.hasPendingBindings()) {
            return true;
        }
        if (lyCustomEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variable id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children follow the same lifecycle owner as this binding.
        lyEmpty.setLifecycleOwner(lifecycleOwner);
        lyCustomEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Following the flag mapping, id 0 is lyEmpty and id 1 is lyCustomEmpty. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLyEmpty((cn.belrotec.score.databinding.LayoutMemberEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeLyCustomEmpty((cn.belrotec.score.databinding.CustomEmptyView1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyEmpty(cn.belrotec.score.databinding.LayoutMemberEmptyViewBinding LyEmpty, int fieldId) {
        // Only the _all id sets 0x1. Any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyCustomEmpty(cn.belrotec.score.databinding.CustomEmptyView1Binding LyCustomEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving during the pass
            // leaves a bit for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lyEmpty);
        executeBindingsOn(lyCustomEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyEmpty
        flag 1 (0x2L): lyCustomEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
