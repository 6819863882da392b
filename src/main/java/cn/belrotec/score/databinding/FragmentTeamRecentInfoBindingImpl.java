/*
 * Ties the views of an inflated recent-info layout to the fields of its abstract binding base, and
 * tracks whether a binding pass is pending. The static ID table gives each view that has an ID a
 * slot in the array that mapBindings fills. The private constructor casts those slots into the
 * base. A single dirty flag then moves between pending and clean under this object's lock.
 */
package cn.belrotec.score.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

public class FragmentTeamRecentInfoBindingImpl extends FragmentTeamRecentInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root LinearLayout, which has no ID, so these five IDs take slots 1 to
     * 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_season, 1);
        sViewsWithIds.put(R.id.cb_home, 2);
        sViewsWithIds.put(R.id.cb_guest, 3);
        sViewsWithIds.put(R.id.cb_half, 4);
        sViewsWithIds.put(R.id.listView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTeamRecentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is one slot for the root plus the five IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTeamRecentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 1 to 5 is passed exactly once, by position. Slot 3, filled from cb_guest,
        // is the first view argument, and slot 1, filled from tv_season, is the last.
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[3]
            , (CheckedTextView) bindings[4]
            , (CheckedTextView) bindings[2]
            , (RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a binding pass pending right after construction, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
