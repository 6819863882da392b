/*
 * Connects the password-update screen's inflated view tree to the fields of
 * ActivityUpdatePasswordBinding and tracks whether a rebind is pending. The public constructor
 * walks the root with mapBindings into a 16-slot array. The private constructor casts each slot to
 * its field, then invalidateAll marks the binding dirty and requests a rebind. executeBindings has
 * no expressions to apply and only clears the dirty bits. The dirty flag is the one piece of state
 * the methods share, and each access to it synchronizes on this.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps each view id to its slot in the bindings array. Slot 0 is the root. Slots 1 and 2 are
	 * absent here, so mapBindings finds those two views through their tags instead.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id include_new_1 lands in bindings[3] and is passed to the
        // superclass as a plain View.
        sViewsWithIds.put(R.id.include_new_1, 3);
        sViewsWithIds.put(R.id.include_new_2, 4);
        sViewsWithIds.put(R.id.ll_jump_login, 5);
        sViewsWithIds.put(R.id.btn_return_login, 6);
        sViewsWithIds.put(R.id.et_oraginal_psd, 7);
        sViewsWithIds.put(R.id.tv_next_old, 8);
        sViewsWithIds.put(R.id.textView41, 9);
        sViewsWithIds.put(R.id.et_new_psd, 10);
        sViewsWithIds.put(R.id.textView42, 11);
        sViewsWithIds.put(R.id.et_reinput_psd, 12);
        sViewsWithIds.put(R.id.ll_tips, 13);
        sViewsWithIds.put(R.id.textView16, 14);
        sViewsWithIds.put(R.id.tv_preserver, 15);
    }
	// views
	@NonNull
	private final android.widget.RelativeLayout rootLayout;

	public ActivityUpdatePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
		// 16 is the slot count: the root, the two tagged views and the 13 ids listed above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16,  sIncludes, sViewsWithIds));

	}
	private ActivityUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
		// The 0 is the number of observed local fields; none are watched, which is why
		// onFieldChange has no cases. Arguments follow the superclass parameter order, not slot
		// order, so the Button comes from bindings[6].
		super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
		// Clears the tags that mapBindings used to locate these two layouts, so they are not
		// matched as binding markers again.
		this.llNewPassword.setTag(null);
		this.llOldPassword.setTag(null);

		// Slot 0 holds the root view itself, cast to RelativeLayout.
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Tags the root with this binding so a later bind on the same view can find it.
		setRootTag(root);
        // Runs last, once every field is assigned, so the first rebind sees a complete object.
        invalidateAll();
	}
	 

	@Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for any id.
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
            // Clearing under the lock makes hasPendingBindings report false after this pass.
            mDirtyFlags = 0;
        }
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
