/*
 * Fills the personal-introduction binding from an inflated tree. The public constructor collects
 * three slots with mapBindings. The private one hands slots 1 and 2 to the superclass and keeps
 * slot 0 as the LinearLayout root. invalidateAll sets a single dirty bit and requests a rebind;
 * executeBindings then only clears it, since no expressions are bound.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityUpdatePersonalIntroductionBindingImpl extends ActivityUpdatePersonalIntroductionBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // et_personal_introduce goes to slot 1 and textView3 to slot 2; slot 0 is reserved for the
        // root.
        sViewsWithIds.put(R.id.et_personal_introduce, 1);
        sViewsWithIds.put(R.id.textView3, 2);
    }
	// views
	@NonNull
	private final android.widget.LinearLayout rootLayout;

	public ActivityUpdatePersonalIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
		// 3 is the root plus the two ids above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3,  sIncludes, sViewsWithIds));

	}
	private ActivityUpdatePersonalIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
		// The 0 local fields mean onFieldChange never has anything to handle.
		super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// Clears the root's marker tag once it has been matched.
		this.rootLayout.setTag(null);
		setRootTag(root);
        // Placed after all assignments so the pending rebind sees finished fields.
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
            // Nonzero flags mean executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any id gives true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

	@Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
