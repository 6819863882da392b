/*
 * Implements the FIFA screen binding by mapping the inflated views into a 13-slot array and wiring
 * one included list layout as a child binding. The constructor unpacks the slots, clears the
 * marker tags and schedules a first pass. The dirty bits live in mDirtyFlags under
 * synchronized(this). Each lifecycle, invalidation and pending check is first applied to this
 * binding and then forwarded to recycleView. With no layout variables, a binding pass only flushes
 * the include.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFifaBindingImpl extends ActivityFifaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 13 slots, 0 to 12. The LinearLayout in slot 1 hosts the included list
        // layout, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"common_recycle_no_refresh_view"},
            new int[] {2},
            new int[] {cn.belrotec.score.R.layout.common_recycle_no_refresh_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 12 come from view ids. For example, R.id.tv_player_rank is stored in slot 10,
        // and the constructor passes slot 10 as the tvPlayerRank argument.
        sViewsWithIds.put(cn.belrotec.score.R.id.ll_title, 3);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_title, 4);
        sViewsWithIds.put(cn.belrotec.score.R.id.iv_break, 5);
        sViewsWithIds.put(cn.belrotec.score.R.id.ll_menu, 6);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_menu_sex, 7);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_menu_area, 8);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_menu_date, 9);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_player_rank, 10);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_player, 11);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_player_value, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFifaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFifaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the included recycleView binding, observed under id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (cn.belrotec.score.databinding.CommonRecycleNoRefreshViewBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // The root FrameLayout in slot 0 and the container in slot 1 have no id entry, so they are
        // kept privately here. Their marker tags are then cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.recycleView);
        setRootTag(root);
        // Runs last so that the first rebind is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is not tied to any variable. It only makes the binding read as pending,
                // while the include is invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        recycleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits first, then the include's, returning true at the first one
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recycleView.hasPendingBindings()) {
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
        recycleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists. A field-0 change of the include sets bit 0x1 and asks for a
        // rebind, and anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecycleView((cn.belrotec.score.databinding.CommonRecycleNoRefreshViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycleView(cn.belrotec.score.databinding.CommonRecycleNoRefreshViewBinding RecycleView, int fieldId) {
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
            // The flags are cleared before the include runs, so a change arriving mid-pass sets
            // its bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(recycleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recycleView
        flag 1 (0x2L): null
    flag mapping end*/
}
