/*
 * Binds a layout whose root LinearLayout holds an included common_recycle_status_view and has no
 * binding expressions of its own. The static tables tell mapBindings where each view lands in an
 * eleven-slot array, and the constructor casts those slots into the base class fields. After that
 * the code only keeps the books. A dirty-flag word records whether the include changed or a full
 * refresh was asked for, and executeBindings clears it and forwards to the include.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.belrotec.score.R;

public class ActivityDeimoDetailBindingImpl extends ActivityDeimoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the included binding, and 2 to 10 the views with ids
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits under binding index 0, the root, and its binding is stored in slot 1,
        // which the private constructor reads back as commonRecycleView.
        sIncludes.setIncludes(0, 
            new String[] {"common_recycle_status_view"},
            new int[] {1},
            new int[] {R.layout.common_recycle_status_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.cb_all, 3);
        sViewsWithIds.put(R.id.cb_in, 4);
        sViewsWithIds.put(R.id.cb_out, 5);
        sViewsWithIds.put(R.id.tv_bill, 6);
        sViewsWithIds.put(R.id.ll_in, 7);
        sViewsWithIds.put(R.id.tv_coin_in, 8);
        sViewsWithIds.put(R.id.ll_out, 9);
        sViewsWithIds.put(R.id.tv_coin_out, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeimoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDeimoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included binding, which
        // onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.commonRecycleView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker left by inflation, and setRootTag then ties
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag from the mapping below; assigning rather than
                // OR-ing drops a pending 0x1, which a full refresh covers anyway.
                mDirtyFlags = 0x2L;
        }
        commonRecycleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonRecycleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonRecycleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonRecycleView((cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonRecycleView(cn.belrotec.score.databinding.CommonRecycleStatusViewBinding CommonRecycleView, int fieldId) {
        // field id 0 means "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks flag 0 for the next pass; returning true tells the base class a rebind
                    // is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include rebinds, so a change raised during that pass
            // sets a fresh bit that is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonRecycleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonRecycleView
        flag 1 (0x2L): null
    flag mapping end*/
}
