/*
 * Concrete binding for fragment_member_jctj that maps the inflated view tree into fields and links
 * the included empty-view binding as a child. It passes invalidation, pending-binding checks, the
 * lifecycle owner and execution on to that child. The static tables tell mapBindings which array
 * slot each view goes into, and the constructor then casts those slots into fields and requests a
 * first rebind. mDirtyFlags is the shared state, always changed under synchronized(this): bit 0
 * marks a change reported by the included binding and bit 1 marks a full invalidation. The layout
 * declares no variables, so executeBindings only clears the flags and runs the child.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class FragmentMemberJctjBindingImpl extends FragmentMemberJctjBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root FrameLayout, 1 the LinearLayout, 2 the included binding, 3
        // refreshLayout and 4 zhiboList.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include of custom_empty_view1 sits inside the view in slot 1, and its binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"custom_empty_view1"},
            new int[] {2},
            new int[] {R.layout.custom_empty_view1});
        // Views that have ids but no binding expressions, mapped by id to slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.zhiboList, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMemberJctjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an Object[5] using the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMemberJctjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is observed as local field 0, which is the
        // only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.CustomEmptyView1Binding) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag that mapBindings used to find this view, so the view no longer carries a
        // binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the parent of lyEmpty, so rebind requests from the child are routed
        // through this binding.
        setContainedBinding(this.lyEmpty);
        // Stores this binding as the tag of the root view, so a later bind call on that view
        // returns it.
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-invalidation bit, so the first
        // pending-binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR: only 0x2 remains set, and the child's own
                // invalidation on the next line covers bit 0.
                mDirtyFlags = 0x2L;
        }
        lyEmpty.invalidateAll();
        // Called after both the parent and the child are marked, so a single scheduled pass
        // handles both.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidation bit 0x2, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; pending work in the child still
        // makes the whole binding pending.
        if (lyEmpty.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the same owner to the child lets any lifecycle-aware bindings in the included
        // layout follow this fragment's lifecycle.
        lyEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (lyEmpty) is observed; any other id returns false, so no rebind is
        // triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeLyEmpty((cn.belrotec.score.databinding.CustomEmptyView1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyEmpty(cn.belrotec.score.databinding.CustomEmptyView1Binding LyEmpty, int fieldId) {
        // fieldId 0 is BR._all, meaning the whole child changed; a change to a single property of
        // the child is ignored.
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
            // sets a bit again instead of being lost.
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
