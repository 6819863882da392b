/*
 * Binds a layout whose root is a RelativeLayout holding two included sub-layouts and five
 * id-tagged views, and it keeps no bound variables of its own. The constructor maps the inflated
 * tree into an eight-slot array, hands the typed views to the base class, registers both included
 * bindings as contained children and then invalidates everything. Dirty state lives in mDirtyFlags
 * and is guarded by synchronizing on this. Child changes set their own bit through onFieldChange,
 * and executeBindings clears all bits before pushing pending work down to both children.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.BR;
import cn.belrotec.score.R;

public class LiveZqHyJcrdBindingImpl extends LiveZqHyJcrdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 0 is the root, 1 and 2 are the included layouts, and 3 to 7 are the
        // id-tagged views. This count must match the 8 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes are registered under the root at index 0, so the two named layouts land in
        // slots 1 and 2 of the bindings array, in the order given.
        sIncludes.setIncludes(0, 
            new String[] {"layout_member_empty_view", "custom_empty_view1"},
            new int[] {1, 2},
            new int[] {R.layout.layout_member_empty_view,
                R.layout.custom_empty_view1});
        // Each entry maps a view id to its slot so that mapBindings can place that view by id; for
        // example, the view with id viewpager ends up in bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.ns_Layout, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.iv_example, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LiveZqHyJcrdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 8 filled according to sIncludes
        // and sViewsWithIds, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveZqHyJcrdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each included binding that is watched for
        // changes; these are field ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[6]
            , (cn.belrotec.score.databinding.CustomEmptyView1Binding) bindings[2]
            , (cn.belrotec.score.databinding.LayoutMemberEmptyViewBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Registering the included bindings as contained ties them to this binding, so their
        // rebinds run through executeBindingsOn below.
        setContainedBinding(this.lyCustomEmpty);
        setContainedBinding(this.lyEmpty);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag drops the inflation-time tag before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here; the child bits 0x1 and 0x2 are not needed because each
                // child is invalidated directly just below.
                mDirtyFlags = 0x4L;
        }
        lyEmpty.invalidateAll();
        lyCustomEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if either included binding still has
            // pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyEmpty.setLifecycleOwner(lifecycleOwner);
        lyCustomEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is lyEmpty and 1 is lyCustomEmpty; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLyEmpty((cn.belrotec.score.databinding.LayoutMemberEmptyViewBinding) object, fieldId);
            case 1 :
                return onChangeLyCustomEmpty((cn.belrotec.score.databinding.CustomEmptyView1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyEmpty(cn.belrotec.score.databinding.LayoutMemberEmptyViewBinding LyEmpty, int fieldId) {
        // Only a whole-object change (BR._all) dirties this child's bit; a single-property change
        // returns false.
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
            // The flags are cleared under the lock before the children run, so a change that
            // arrives during their rebind sets a fresh bit instead of being lost.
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
