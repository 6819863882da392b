/*
 * Concrete binding for fragment_member_zb that maps the inflated views into fields and links the
 * included layout_member_empty_view binding as a child. It passes invalidation, pending checks,
 * the lifecycle owner and execution on to that child. mDirtyFlags is the shared state, always
 * changed under synchronized(this): bit 0 records a change in the child and bit 1 marks a full
 * invalidation. The layout has no variables, so executeBindings only clears the flags and runs the
 * child.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class FragmentMemberZbBindingImpl extends FragmentMemberZbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root FrameLayout, 1 the included binding, 2 refreshLayout and 3
        // zhiboList.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly under the root (slot 0), and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_member_empty_view"},
            new int[] {1},
            new int[] {R.layout.layout_member_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.zhiboList, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMemberZbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[4] from the view tree using the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMemberZbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: lyEmpty is observed as local field 0.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.LayoutMemberEmptyViewBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root view, so the view no longer
        // carries a binding marker.
        this.mboundView0.setTag(null);
        // Makes this binding the parent of lyEmpty, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.lyEmpty);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pending-binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment leaves only 0x2 set; the child bit 0x1 is dropped because the
                // child is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        lyEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the own flags are clear; pending work in the child still counts as
        // pending for this binding.
        if (lyEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted, nothing is stored and the
        // call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLyEmpty((cn.belrotec.score.databinding.LayoutMemberEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyEmpty(cn.belrotec.score.databinding.LayoutMemberEmptyViewBinding LyEmpty, int fieldId) {
        // Only BR._all (0), meaning the whole child changed, sets bit 0x1; a change to a single
        // property of the child is ignored.
        if (fieldId == 0) {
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
            // Flags are cleared before the child runs, so a change that arrives during execution
            // sets a bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lyEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LyEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
