/*
 * Implements the filter screen binding by mapping the inflated views into a 15-slot array and
 * wiring the included toolbar as a child binding. The constructor casts each slot to the type the
 * superclass expects, clears the marker tags and schedules a first pass. mDirtyFlags, changed only
 * under synchronized(this), records pending work. Invalidation, pending checks, lifecycle owner
 * changes and binding passes are applied here and then forwarded to toobar. With no variables, a
 * pass only runs the toolbar's pending bindings.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFilterBindingImpl extends ActivityFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 15 slots, 0 to 14. The root in slot 0 hosts the toolbar include, whose
        // binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {cn.belrotec.score.R.layout.common_toolbar});
        // Slots 2 to 14 come from ids. For example, R.id.main is stored in slot 13, and the
        // constructor passes it as a plain View for the main field. R.id.filter_popupWindow is
        // stored in slot 14 and is cast to FilterPopupWindow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.belrotec.score.R.id.tabs, 2);
        sViewsWithIds.put(cn.belrotec.score.R.id.ll_all, 3);
        sViewsWithIds.put(cn.belrotec.score.R.id.list_all, 4);
        sViewsWithIds.put(cn.belrotec.score.R.id.sb_bar, 5);
        sViewsWithIds.put(cn.belrotec.score.R.id.list, 6);
        sViewsWithIds.put(cn.belrotec.score.R.id.btn_container, 7);
        sViewsWithIds.put(cn.belrotec.score.R.id.btn_select_all, 8);
        sViewsWithIds.put(cn.belrotec.score.R.id.btn_select_reverse, 9);
        sViewsWithIds.put(cn.belrotec.score.R.id.hide_count, 10);
        sViewsWithIds.put(cn.belrotec.score.R.id.btn_ok, 11);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_sb_title, 12);
        sViewsWithIds.put(cn.belrotec.score.R.id.main, 13);
        sViewsWithIds.put(cn.belrotec.score.R.id.filter_popupWindow, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the toolbar binding under id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (cn.belrotec.score.view.FilterPopupWindow) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[13]
            , (cn.belrotec.score.view.SideBar) bindings[5]
            , (cn.belrotec.score.widget.TabLayout) bindings[2]
            , (cn.belrotec.score.databinding.CommonToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // The root RelativeLayout has no id entry, so it is kept privately here. Its marker tag is
        // cleared so the tag is free for other use.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toobar);
        setRootTag(root);
        // Scheduled last so that the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a pending pass without naming any variable. The toolbar is invalidated
                // as well so that it rebinds on the same pass.
                mDirtyFlags = 0x2L;
        }
        toobar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's bits are checked first, then the toolbar's, and either one being pending
        // returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toobar.hasPendingBindings()) {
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
        // The owner is forwarded so that the toolbar's lifecycle-aware observers match this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        toobar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is handled. A field-0 change of the toolbar sets bit 0x1 and requests a
        // rebind, and any other field returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToobar((cn.belrotec.score.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToobar(cn.belrotec.score.databinding.CommonToolbarBinding Toobar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar runs, so a change arriving during the pass
            // sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toobar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toobar
        flag 1 (0x2L): null
    flag mapping end*/
}
