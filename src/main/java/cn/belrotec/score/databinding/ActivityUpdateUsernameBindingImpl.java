/*
 * Wires an inflated username layout into ActivityUpdateUsernameBinding. mapBindings fills ten
 * slots: slot 0 is the LinearLayout root and slots 1 to 9 are the views keyed by id below. The
 * private constructor casts each slot to the type the superclass expects. A single dirty bit
 * tracks whether a rebind is pending: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityUpdateUsernameBindingImpl extends ActivityUpdateUsernameBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the puts: rl_toolbar takes 1, and so on up to btn_sure at 9.
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_toolbar_back, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_toolbar_menu, 4);
        sViewsWithIds.put(R.id.et_user_name, 5);
        sViewsWithIds.put(R.id.textView28, 6);
        sViewsWithIds.put(R.id.tv_card_tip, 7);
        sViewsWithIds.put(R.id.tv_card_num, 8);
        sViewsWithIds.put(R.id.btn_sure, 9);
    }
	// views
	private final android.widget.LinearLayout rootLayout;

	public ActivityUpdateUsernameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
		// 10 is the root slot plus nine ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10,  sIncludes, sViewsWithIds));

	}
	private ActivityUpdateUsernameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings){
		// Arguments follow the superclass parameter order, so slot numbers jump. btnSure, the
		// first parameter, comes from bindings[9], and etUserName from bindings[5].
		super(bindingComponent, root, 0
            , (com.kproduce.roundcorners.RoundTextView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.kproduce.roundcorners.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// Removes the root's marker tag now that the view is matched.
		this.rootLayout.setTag(null);
		setRootTag(root);
        // Runs only after all fields are set, requesting the first rebind.
        invalidateAll();
	}
	 

	@Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline.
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
        // Returns true for every id without storing anything.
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
            // Nothing is applied, so this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
