/*
 * Binds the activity_recharge_main layout: it looks up its views once, keeps them in the parent's
 * fields, and decides through dirty flags when a rebind runs. mapBindings fills an 8-slot array.
 * The two outer LinearLayouts take slots 0 and 1, the included common_recycle_status_view binding
 * takes slot 2, and slots 3 to 7 are found by view id. There are no variables, so a rebind only
 * clears the flags and runs the included binding, which also shares the lifecycle owner and
 * invalidation with this one.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityRechargeMainBindingImpl extends ActivityRechargeMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all, so the highest id-mapped slot, 7, fits with one to spare at zero.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under the LinearLayout in slot 1, and its binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_recycle_status_view"},
            new int[] {2},
            new int[] {cn.belrotec.score.R.layout.common_recycle_status_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id gets a fixed slot, and the constructor's casts read the same slot numbers,
        // so the two must change together.
        sViewsWithIds.put(cn.belrotec.score.R.id.refreshView, 3);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_help, 4);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_total_income, 5);
        sViewsWithIds.put(cn.belrotec.score.R.id.rb_consent, 6);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_rechangelicense, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRechargeMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed local field, the included binding at id 0.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Makes the included binding a child, so that rebinding this binding also rebinds it.
        this.setContainedBinding(this.commonRecycleView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are only needed for lookup and are cleared once the views are found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so that a later lookup on the same view finds this instance.
        setRootTag(root);
        // Invalidating at the end of the constructor schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set; it stands for no variable and just marks a full rebind
                // as pending.
                mDirtyFlags = 0x2L;
        }
        commonRecycleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if its own flags are nonzero or the included binding still has work.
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
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed on to the included binding.
        commonRecycleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed; other ids fall through and return false.
                return onChangeCommonRecycleView((cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonRecycleView(cn.belrotec.score.databinding.CommonRecycleStatusViewBinding CommonRecycleView, int fieldId) {
        // A change with fieldId 0 sets flag 0 (0x1) under the lock and returns true so that a
        // rebind is requested.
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
            // The flags are reset before running, so any change made during the pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings right away.
        executeBindingsOn(commonRecycleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonRecycleView
        flag 1 (0x2L): null
    flag mapping end*/
}
