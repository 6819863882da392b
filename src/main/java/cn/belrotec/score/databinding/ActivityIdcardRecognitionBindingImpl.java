/*
 * Maps the layout's views into the parent binding's fields and keeps four included toolbar
 * bindings in step with this one. The public constructor fills a 30-slot array; the private one
 * casts those slots in the parent constructor's argument order, registers the four toolbars and
 * invalidates. Invalidation, pending checks, lifecycle owners and rebinds are passed to the
 * toolbars in one fixed order: check, first, pass, user. Bits 0x1 to 0x8 in mDirtyFlags mark a
 * change in one toolbar, and 0x10 marks the binding itself.
 */
package cn.belrotec.score.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.BR;
import cn.belrotec.score.R;

/**
 * This layout declares no variables or expressions, so the binding only tracks whether a rebind is
 * pending and passes rebinds on to its included layouts.
 */
public class ActivityIdcardRecognitionBindingImpl extends ActivityIdcardRecognitionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 slots: 0 is the root, 1 to 4 are the toolbars and 5 to 29 are the views with ids;
        // this must match the 30 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // All four includes reuse common_toolbar directly under the root and fill slots 1 to 4;
        // the cast order in the private constructor decides which toolbar field gets which slot.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar", "common_toolbar", "common_toolbar", "common_toolbar"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.common_toolbar, R.layout.common_toolbar, R.layout.common_toolbar, R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot, and the casts below rely on these numbers; changing one
        // without the matching cast puts the wrong view in a field, or throws ClassCastException
        // when the types differ.
        sViewsWithIds.put(R.id.avatar_add, 5);
        sViewsWithIds.put(R.id.avatar_img, 6);
        sViewsWithIds.put(R.id.avatar_sample_img, 7);
        sViewsWithIds.put(R.id.emblem_add, 8);
        sViewsWithIds.put(R.id.emblem_img, 9);
        sViewsWithIds.put(R.id.emblem_sample_img, 10);
        sViewsWithIds.put(R.id.et_bank_holder, 11);
        sViewsWithIds.put(R.id.et_bank_holder_1, 12);
        sViewsWithIds.put(R.id.et_bank_holder2, 13);
        sViewsWithIds.put(R.id.et_code, 14);
        sViewsWithIds.put(R.id.et_id_card, 15);
        sViewsWithIds.put(R.id.et_id_card_1, 16);
        sViewsWithIds.put(R.id.et_id_card2, 17);
        sViewsWithIds.put(R.id.et_phone, 18);
        sViewsWithIds.put(R.id.ll_first, 19);
        sViewsWithIds.put(R.id.ll_user_check, 20);
        sViewsWithIds.put(R.id.ll_user_info, 21);
        sViewsWithIds.put(R.id.ll_user_nopass, 22);
        sViewsWithIds.put(R.id.multiple_status_view, 23);
        sViewsWithIds.put(R.id.tv_pass_sure, 24);
        sViewsWithIds.put(R.id.tv_reason, 25);
        sViewsWithIds.put(R.id.tv_recognition, 26);
        sViewsWithIds.put(R.id.tv_send_code, 27);
        // btn_next and btn_return_diamo take the last slots, 28 and 29, yet they are passed to the
        // parent as the fourth and fifth views.
        sViewsWithIds.put(R.id.btn_next, 28);
        sViewsWithIds.put(R.id.btn_return_diamo, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIdcardRecognitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the tree once and places each view or include binding at its slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityIdcardRecognitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 4 observed local fields, one per toolbar, numbered 0 to 3 as in onFieldChange; the
        // arguments follow the parent's field order, not slot order, which is why the slot numbers
        // look scattered.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[29]
            , (cn.belrotec.score.databinding.CommonToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[11]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[12]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[13]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[14]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[15]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[16]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[17]
            , (cn.belrotec.score.widget.LoginClearEditText) bindings[18]
            , (cn.belrotec.score.databinding.CommonToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (com.classic.common.MultipleStatusView) bindings[23]
            , (cn.belrotec.score.databinding.CommonToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (cn.belrotec.score.databinding.CommonToolbarBinding) bindings[4]
            );
        // Each toolbar must be registered as a child for its changes to reach onFieldChange and
        // for this binding to drive its rebinds.
        setContainedBinding(this.checkTitleBar);
        setContainedBinding(this.firstTitleBar);
        setContainedBinding(this.passTitleBar);
        setContainedBinding(this.userTitleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that was only needed to find the root while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is this binding's own bit; the plain assignment drops any toolbar bits,
                // which is covered because each toolbar is invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        checkTitleBar.invalidateAll();
        firstTitleBar.invalidateAll();
        passTitleBar.invalidateAll();
        userTitleBar.invalidateAll();
        // The rebind is requested last, so the scheduled pass sees every flag already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then each toolbar in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first toolbar with pending work; for example, if only userTitleBar is
        // dirty, the three earlier checks return false before the last one returns true.
        if (checkTitleBar.hasPendingBindings()) {
            return true;
        }
        if (firstTitleBar.hasPendingBindings()) {
            return true;
        }
        if (passTitleBar.hasPendingBindings()) {
            return true;
        }
        if (userTitleBar.hasPendingBindings()) {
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
        // The base class gets the owner first, then each toolbar, so every included view follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        checkTitleBar.setLifecycleOwner(lifecycleOwner);
        firstTitleBar.setLifecycleOwner(lifecycleOwner);
        passTitleBar.setLifecycleOwner(lifecycleOwner);
        userTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field index (0 check, 1 first, 2 pass, 3 user); any other id falls
        // through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckTitleBar((cn.belrotec.score.databinding.CommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeFirstTitleBar((cn.belrotec.score.databinding.CommonToolbarBinding) object, fieldId);
            case 2 :
                return onChangePassTitleBar((cn.belrotec.score.databinding.CommonToolbarBinding) object, fieldId);
            case 3 :
                return onChangeUserTitleBar((cn.belrotec.score.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckTitleBar(cn.belrotec.score.databinding.CommonToolbarBinding CheckTitleBar, int fieldId) {
        // Only a whole-binding change (BR._all) counts; it sets bit 0x1, and returning true asks
        // for a rebind, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstTitleBar(cn.belrotec.score.databinding.CommonToolbarBinding FirstTitleBar, int fieldId) {
        // Same rule as the check toolbar, recorded in bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassTitleBar(cn.belrotec.score.databinding.CommonToolbarBinding PassTitleBar, int fieldId) {
        // Same rule, recorded in bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserTitleBar(cn.belrotec.score.databinding.CommonToolbarBinding UserTitleBar, int fieldId) {
        // Same rule, recorded in bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbars rebind, so a change raised during their work
            // sets fresh bits rather than being lost.
            mDirtyFlags = 0;
        }
        // Toolbars rebind in the same order they were invalidated, and each call runs that
        // toolbar's pending bindings immediately.
        executeBindingsOn(checkTitleBar);
        executeBindingsOn(firstTitleBar);
        executeBindingsOn(passTitleBar);
        executeBindingsOn(userTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkTitleBar
        flag 1 (0x2L): firstTitleBar
        flag 2 (0x4L): passTitleBar
        flag 3 (0x8L): userTitleBar
        flag 4 (0x10L): null
    flag mapping end*/
}
