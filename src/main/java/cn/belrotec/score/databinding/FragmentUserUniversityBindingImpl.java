/*
 * Concrete binding for fragment_user_university. Its static tables tell mapBindings which slot
 * each view or include lands in, and the constructor casts those slots into the parent's fields. A
 * single dirty-flag word records whether a rebind is due. No variables are bound, so the only work
 * is keeping the included customEmpter binding in step: invalidation, pending checks, lifecycle
 * owner and execution are each forwarded to it. Changes reported by customEmpter arrive through
 * onFieldChange and set a dirty bit. executeBindings clears the word and runs customEmpter's
 * pending work.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.BR;
import cn.belrotec.score.R;
import cn.belrotec.score.widget.TabLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentUserUniversityBindingImpl extends FragmentUserUniversityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots, 0 to 11, matching the array length that the constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view in slot 1 hosts one include of custom_empty_view1, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, new String[]{"custom_empty_view1"}, new int[]{2}, new int[]{R.layout.custom_empty_view1});
        // These views are found by resource id rather than by binding tag; their slots, 3 to 11,
        // follow the include's slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.view3, 8);
        sViewsWithIds.put(R.id.rv_submenu, 9);
        sViewsWithIds.put(R.id.content_view, 10);
        sViewsWithIds.put(R.id.swipe_target, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public FragmentUserUniversityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 12 slots holding the views and the
        // include's binding, which the private constructor then consumes by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentUserUniversityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 observes customEmpter, which is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (SmartRefreshLayout) bindings[10]
                , (CustomEmptyView1Binding) bindings[2]
                , (RecyclerView) bindings[9]
                , (View) bindings[3]
                , (RecyclerView) bindings[11]
                , (TabLayout) bindings[7]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (View) bindings[8]
        );
        // Makes this binding the container of customEmpter, so rebind requests from it pass
        // through this binding.
        setContainedBinding(this.customEmpter);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so that DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls into customEmpter and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them, leaving only the full-invalidation
            // bit.
            mDirtyFlags = 0x2L;
        }
        customEmpter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true even when the own
        // flags are zero.
        if (customEmpter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout follows the same lifecycle.
        customEmpter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangeCustomEmpter((CustomEmptyView1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomEmpter(CustomEmptyView1Binding CustomEmpter, int fieldId) {
        // Only a whole-object change, BR._all, marks this binding dirty and returns true. A
        // single-property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the work, so a change arriving during the pass sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings now, within the same pass.
        executeBindingsOn(customEmpter);
    }
}
