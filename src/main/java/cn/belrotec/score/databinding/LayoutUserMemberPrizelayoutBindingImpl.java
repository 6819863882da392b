/*
 * Builds the prize layout binding by mapping view ids in the inflated tree to slots of an array.
 * It then hands those slots to the parent constructor in the parent's field order. Construction
 * runs mapBindings over the root, casts each slot into its field, clears the root tag, records
 * this binding on the root and marks it dirty. The layout binds no variables and observes no
 * fields, so a rebind only clears mDirtyFlags. invalidateAll, hasPendingBindings and
 * executeBindings all read or write that flag while holding this object's lock.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class LayoutUserMemberPrizelayoutBindingImpl extends LayoutUserMemberPrizelayoutBinding {

    /**
     * No included layouts exist, so mapBindings is given null and resolves only plain views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 holds the root, which has no entry
     * here, so numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slots used run from 1 to 39, all inside the 40 passed to mapBindings. A new id needs
        // an unused slot and a larger count, or the array is too short to hold it.
        sViewsWithIds.put(R.id.ll_layout_price, 1);
        sViewsWithIds.put(R.id.ll_price_1, 2);
        sViewsWithIds.put(R.id.iv_price_1, 3);
        sViewsWithIds.put(R.id.tv_day_1, 4);
        sViewsWithIds.put(R.id.tv_discount_1, 5);
        sViewsWithIds.put(R.id.tv_price_1, 6);
        sViewsWithIds.put(R.id.tv_tips_1, 7);
        sViewsWithIds.put(R.id.tv_orig_price_1, 8);
        sViewsWithIds.put(R.id.tv_skill_bag_1, 9);
        sViewsWithIds.put(R.id.rl_mask_1, 10);
        sViewsWithIds.put(R.id.ll_price_2, 11);
        sViewsWithIds.put(R.id.iv_price_2, 12);
        sViewsWithIds.put(R.id.tv_day_2, 13);
        sViewsWithIds.put(R.id.tv_discount_2, 14);
        sViewsWithIds.put(R.id.tv_price_2, 15);
        sViewsWithIds.put(R.id.tv_orig_price_2, 16);
        sViewsWithIds.put(R.id.tv_skill_bag_2, 17);
        sViewsWithIds.put(R.id.rl_mask_2, 18);
        sViewsWithIds.put(R.id.ll_price_3, 19);
        sViewsWithIds.put(R.id.iv_price_3, 20);
        sViewsWithIds.put(R.id.tv_day_3, 21);
        sViewsWithIds.put(R.id.tv_discount_3, 22);
        sViewsWithIds.put(R.id.tv_price_3, 23);
        sViewsWithIds.put(R.id.tv_orig_price_3, 24);
        sViewsWithIds.put(R.id.tv_skill_bag_3, 25);
        sViewsWithIds.put(R.id.rl_mask_3, 26);
        sViewsWithIds.put(R.id.ll_price_4, 27);
        sViewsWithIds.put(R.id.iv_price_4, 28);
        sViewsWithIds.put(R.id.tv_day_4, 29);
        sViewsWithIds.put(R.id.tv_discount_4, 30);
        sViewsWithIds.put(R.id.tv_price_4, 31);
        sViewsWithIds.put(R.id.tv_tips_4, 32);
        sViewsWithIds.put(R.id.tv_orig_price_4, 33);
        sViewsWithIds.put(R.id.tv_skill_bag_4, 34);
        sViewsWithIds.put(R.id.rl_mask_4, 35);
        // The four right-side texts take slots 36 to 39, after all four groups, so a group's slots
        // are not contiguous with its right-side view.
        sViewsWithIds.put(R.id.tv_right_1, 36);
        sViewsWithIds.put(R.id.tv_right_2, 37);
        sViewsWithIds.put(R.id.tv_right_3, 38);
        sViewsWithIds.put(R.id.tv_right_4, 39);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, the only bit
     * used afterwards.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root and returns a 40-slot array filled according to the id
     * table above; the private constructor consumes that array.
     */
    public LayoutUserMemberPrizelayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is the slot for the matching field in the parent's alphabetical order. For
     * example, ivPrice1 reads slot 3 because R.id.iv_price_1 maps to 3 above. A wrong index gives
     * a field the wrong view or throws ClassCastException.
     */
    private LayoutUserMemberPrizelayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root so it can be found again from that view.
        this.nsPrice.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's lock, the same lock hasPendingBindings and
        // executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released; the lock covers only the flag write.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, after construction or invalidateAll and before
     * executeBindings clears the flag.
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
     * No variables exist, so nothing is stored and the method returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, since the local field count passed up is 0, so no field change can
     * trigger a rebind.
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
