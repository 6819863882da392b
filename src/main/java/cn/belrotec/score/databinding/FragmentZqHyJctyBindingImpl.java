/*
 * Concrete binding for fragment_zq_hy_jcty whose only work is keeping two included bindings,
 * lyEmpty and lyCustomEmpty, in step with itself. mapBindings fills seven slots, with both
 * includes hanging off the root in slot 0. The constructor hands them to the parent, registers
 * itself as their container and schedules a first pass. Each include owns one observed slot and
 * one dirty bit. Invalidation, pending checks, lifecycle owner and execution are forwarded to
 * both, always lyEmpty before lyCustomEmpty.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.belrotec.score.BR;
import cn.belrotec.score.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentZqHyJctyBindingImpl extends FragmentZqHyJctyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots, 0 to 6, the same length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit directly in the root, slot 0: layout_member_empty_view goes to slot 3
        // and custom_empty_view1 to slot 4.
        sIncludes.setIncludes(0, new String[]{"layout_member_empty_view", "custom_empty_view1"}, new int[]{3, 4}, new int[]{R.layout.layout_member_empty_view, R.layout.custom_empty_view1});
        // Id-mapped views use slots 2, 5 and 6. Slot 1 is found by its binding tag and has no id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.in_title, 2);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.fl_main, 6);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public FragmentZqHyJctyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentZqHyJctyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for lyEmpty and 1 for lyCustomEmpty, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[6]
                , (View) bindings[2]
                , (CustomEmptyView1Binding) bindings[4]
                , (LayoutMemberEmptyViewBinding) bindings[3]
                , (SmartRefreshLayout) bindings[5]
        );
        // Both includes are registered so their rebind requests pass through this binding.
        setContainedBinding(this.lyCustomEmpty);
        setContainedBinding(this.lyEmpty);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Slot 1 has no public field and is held only in mboundView1.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called after every field is set, because it reaches into both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the word to the full-invalidation bit only, dropping any per-include bits.
            mDirtyFlags = 0x4L;
        }
        lyEmpty.invalidateAll();
        lyCustomEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes this binding pending as well.
        if (lyEmpty.hasPendingBindings()) {
            return true;
        }
        if (lyCustomEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner, in the same order as elsewhere.
        lyEmpty.setLifecycleOwner(lifecycleOwner);
        lyCustomEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a BR._all change reported from slot 1 sets bit 0x2 and returns true. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLyEmpty((LayoutMemberEmptyViewBinding) object, fieldId);
            case 1:
                return onChangeLyCustomEmpty((CustomEmptyView1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyEmpty(LayoutMemberEmptyViewBinding lyEmpty, int fieldId) {
        // Only whole-object changes count; any other field id returns false and leaves the flags
        // alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyCustomEmpty(CustomEmptyView1Binding lyCustomEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first under the lock, so a change during the pass sets a fresh bit instead
            // of being wiped.
            mDirtyFlags = 0;
        }
        // Includes are executed in order, lyEmpty and then lyCustomEmpty, within the same pass.
        executeBindingsOn(lyEmpty);
        executeBindingsOn(lyCustomEmpty);
    }
}
