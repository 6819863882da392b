/*
 * Binds the user-coupon layout, including its embedded common_recycle_status_view layout, and
 * keeps the parent and nested bindings in step. Changes reported for local field 0 are routed to
 * onChangeCommonRecycleView, which sets dirty bit 0x1. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the nested binding, so the pair behaves
 * as one unit. Bit 0x2 marks a full invalidation.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.belrotec.score.R;

public class ActivityUserCouponBindingImpl extends ActivityUserCouponBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
        // 3 is the slot count, matching the mapBindings call below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 means the include sits inside the root view in slot 0. Its binding, for
        // R.layout.common_recycle_status_view, goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_recycle_status_view"},
            new int[] {1},
            new int[] {R.layout.common_recycle_status_view});
        sViewsWithIds = new SparseIntArray();
        // tab takes slot 2, after the included layout.
        sViewsWithIds.put(R.id.tab, 2);
    }
	// views
	@NonNull
	private final android.widget.LinearLayout rootLayout;

	public ActivityUserCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3,  sIncludes, sViewsWithIds));

	}
	private ActivityUserCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
		// One local field: the nested binding, watched as field 0.
		super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) bindings[1]
            , (cn.belrotec.score.widget.TabLayout) bindings[2]
            );
		// Makes this binding the container of the nested one, so the nested binding's rebind
		// requests go through the parent.
		setContainedBinding(this.commonRecycleView);

		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
        invalidateAll();
	}
	 

	@Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything stale; bit 0x1 is reserved for changes coming from the
                // nested binding.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so it also refreshes on the next pass.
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
        // Pending work in the nested binding keeps this one pending, even when its own flags are
        // 0.
        if (commonRecycleView.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding uses the same lifecycle owner.
        commonRecycleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the nested binding, the only observed field.
            case 0 :
                return onChangeCommonRecycleView((cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonRecycleView(cn.belrotec.score.databinding.CommonRecycleStatusViewBinding CommonRecycleView, int fieldId) {
        switch (fieldId) {
            // 0 means every field of the included binding changed
            case 0: {
                synchronized(this) {
                        // Example: the nested binding reports field 0, so mDirtyFlags goes from 0
                        // to 0x1, and hasPendingBindings returns true until the next
                        // executeBindings.
                        mDirtyFlags |= 0x1L;
                }
                // true tells the caller a rebind is needed; any other field id returns false and
                // changes nothing.
                return true;
            }
        }
        return false;
    }

	@Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested pass; the parent itself has no expressions to
            // apply.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work as part of this pass.
        executeBindingsOn(commonRecycleView);
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): commonRecycleView
        flag 1 (0x2L): null
    flag mapping end*/
}
