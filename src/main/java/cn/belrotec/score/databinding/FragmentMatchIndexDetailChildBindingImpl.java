/*
 * Binds the LinearLayout root of fragment_match_index_detail_child together with one included
 * header layout. mapBindings fills an eight-slot array: slot 1 becomes the nested
 * ViewIndexDetailHeaderBinding and slots 2 to 7 hold the views with ids. The constructor passes
 * these to the superclass and links the nested binding as a child. Invalidating, pending checks
 * and executing are then passed down, so this binding and the header change state together.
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
public class FragmentMatchIndexDetailChildBindingImpl extends FragmentMatchIndexDetailChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots hold the root, the include and six views with ids; the include is declared
        // inside root slot 0 and lands at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_index_detail_header"},
            new int[] {1},
            new int[] {R.layout.view_index_detail_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_openall, 2);
        sViewsWithIds.put(R.id.txt_open, 3);
        sViewsWithIds.put(R.id.smart_refresh, 4);
        sViewsWithIds.put(R.id.rv_index, 5);
        sViewsWithIds.put(R.id.rv_coop, 6);
        sViewsWithIds.put(R.id.bt_top, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMatchIndexDetailChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMatchIndexDetailChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field: slot 0 is the one onFieldChange maps to the header.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (cn.belrotec.score.databinding.ViewIndexDetailHeaderBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the container of the header, so a rebind the header requests is
        // forwarded here instead of being scheduled on its own.
        setContainedBinding(this.inIndexDatailHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, then invalidates the header separately so both have work for
                // the next pass.
                mDirtyFlags = 0x2L;
        }
        inIndexDatailHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work counts as pending here even when this binding's own flags are
        // zero.
        if (inIndexDatailHeader.hasPendingBindings()) {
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
        // Passes the owner on so the header observes the same lifecycle.
        inIndexDatailHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInIndexDatailHeader((cn.belrotec.score.databinding.ViewIndexDetailHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInIndexDatailHeader(cn.belrotec.score.databinding.ViewIndexDetailHeaderBinding InIndexDatailHeader, int fieldId) {
        // Only a BR._all change marks 0x1 and returns true; any other field id returns false and
        // leaves the flags unchanged.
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
        // Own flags are cleared first, then executeBindingsOn runs the header's pending bindings,
        // if any.
        executeBindingsOn(inIndexDatailHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inIndexDatailHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
