/*
 * Builds the profile layout binding by resolving view ids in the inflated tree to slots of an
 * array. It casts those slots into the parent's fields and keeps the root view in a private field
 * of its own. After mapping, the constructor clears the root view's tag, records this binding on
 * the root and marks it dirty. There are no variables or observed fields, so the dirty flag is the
 * only state. invalidateAll sets that flag, hasPendingBindings reads it and executeBindings clears
 * it, each while holding this object's lock.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class LayoutUserMemberProfileBindingImpl extends LayoutUserMemberProfileBinding {

    /**
     * No included layouts exist, so mapBindings resolves plain views only.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root, which has no entry, so
     * ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots are not in group order. Group 10 takes 1 to 4, and group 1 takes 25 to 28, so a
        // field's index must be read from this table rather than inferred from its number.
        sViewsWithIds.put(R.id.cl_member_10, 1);
        sViewsWithIds.put(R.id.iv_type10, 2);
        sViewsWithIds.put(R.id.tv_ty_10, 3);
        sViewsWithIds.put(R.id.tv_ty_10_1, 4);
        sViewsWithIds.put(R.id.cl_member_9, 5);
        sViewsWithIds.put(R.id.iv_type9, 6);
        sViewsWithIds.put(R.id.tv_ty_9, 7);
        sViewsWithIds.put(R.id.tv_ty_9_1, 8);
        sViewsWithIds.put(R.id.cl_member_8, 9);
        sViewsWithIds.put(R.id.iv_type8, 10);
        sViewsWithIds.put(R.id.tv_ty_8, 11);
        sViewsWithIds.put(R.id.tv_ty_8_1, 12);
        sViewsWithIds.put(R.id.cl_member_4, 13);
        sViewsWithIds.put(R.id.iv_type4, 14);
        sViewsWithIds.put(R.id.tv_ty_4, 15);
        sViewsWithIds.put(R.id.tv_ty_4_1, 16);
        sViewsWithIds.put(R.id.cl_member_7, 17);
        sViewsWithIds.put(R.id.iv_type7, 18);
        sViewsWithIds.put(R.id.tv_ty_7, 19);
        sViewsWithIds.put(R.id.tv_ty_7_1, 20);
        sViewsWithIds.put(R.id.cl_member_3, 21);
        sViewsWithIds.put(R.id.iv_type3, 22);
        sViewsWithIds.put(R.id.tv_ty_3, 23);
        sViewsWithIds.put(R.id.tv_ty_3_1, 24);
        sViewsWithIds.put(R.id.cl_member_1, 25);
        sViewsWithIds.put(R.id.iv_type1, 26);
        sViewsWithIds.put(R.id.tv_ty_1, 27);
        sViewsWithIds.put(R.id.tv_ty_1_1, 28);
        sViewsWithIds.put(R.id.cl_member_5, 29);
        sViewsWithIds.put(R.id.iv_type5, 30);
        sViewsWithIds.put(R.id.tv_ty_5, 31);
        sViewsWithIds.put(R.id.tv_ty_5_1, 32);
        sViewsWithIds.put(R.id.cl_member_2, 33);
        sViewsWithIds.put(R.id.iv_type2, 34);
        sViewsWithIds.put(R.id.tv_ty_2, 35);
        sViewsWithIds.put(R.id.tv_ty_2_1, 36);
        sViewsWithIds.put(R.id.cl_member_6, 37);
        sViewsWithIds.put(R.id.iv_type6, 38);
        sViewsWithIds.put(R.id.tv_ty_6, 39);
        sViewsWithIds.put(R.id.tv_ty_6_1, 40);
        // Slot 41 is the highest, one below the 42 passed to mapBindings; adding an id needs both
        // a new slot and a larger count.
        sViewsWithIds.put(R.id.textView13, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x1, the only
     * bit used afterwards.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills 42 slots: slot 0 for the root plus slots 1 to 41 for the ids mapped above.
     */
    public LayoutUserMemberProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is the slot for the matching parent field. For example, clMember1 reads slot
     * 25 from R.id.cl_member_1, while clMember10 reads slot 1. A wrong index misplaces a view or
     * throws ClassCastException.
     */
    private LayoutUserMemberProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root RelativeLayout; the parent has no field for it, so it is kept here,
        // and its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduled after the lock is released; the lock covers only the flag write.
        requestRebind();
    }

    /**
     * True after construction or invalidateAll, and false once executeBindings has set the flag
     * back to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables, so nothing is kept and the method returns true whatever the id
     * or value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The count of observed local fields passed up is 0, so no field change can mark the binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound variables; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
