/*
 * Binds the member empty view layout and drives the nested binding of its included layout along
 * with its own. Construction maps six slots, registers inMember as a contained binding and
 * invalidates both bindings. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each act on this binding and then on inMember. A change reported by inMember
 * arrives through onFieldChange and sets flag 0x1.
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
public class LayoutMemberEmptyViewBindingImpl extends LayoutMemberEmptyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots cover the root, the include and four id-mapped views. setIncludes on slot 0
        // says the root directly holds the include tagged layout_super_member_view, placed in slot
        // 1 and built from R.layout.layout_super_member_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_super_member_view"},
            new int[] {1},
            new int[] {R.layout.layout_super_member_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because slot 1 is taken by the include.
        sViewsWithIds.put(R.id.ll_lock_desc, 2);
        sViewsWithIds.put(R.id.tv_member_examply, 3);
        sViewsWithIds.put(R.id.ll_super_member, 4);
        sViewsWithIds.put(R.id.tv_pay_member, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMemberEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMemberEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // localFieldCount is 1, so the base class can observe one field: the included binding at
        // local id 0.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.LayoutSuperMemberViewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Links inMember to this binding, so changes and rebind requests from it are routed
        // through this one.
        setContainedBinding(this.inMember);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full rebind. The included binding is invalidated next, so
                // both start dirty.
                mDirtyFlags = 0x2L;
        }
        inMember.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked after the lock is released, so this binding is pending
        // if either one has work.
        if (inMember.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same owner.
        inMember.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is inMember, the only observed field; any other id falls through to
                // false.
                return onChangeInMember((cn.belrotec.score.databinding.LayoutSuperMemberViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInMember(cn.belrotec.score.databinding.LayoutSuperMemberViewBinding InMember, int fieldId) {
        // Only BR._all sets flag 0 (0x1) and returns true; any other field id is ignored and
        // returns false.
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
            mDirtyFlags = 0;
        }
        // Runs the included binding after clearing this one's flags, so its pending work is
        // flushed in the same pass.
        executeBindingsOn(inMember);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inMember
        flag 1 (0x2L): null
    flag mapping end*/
}
