/*
 * Supplies the concrete binding for the prize layout. A static table gives each view id a slot
 * index, mapBindings walks the root view and fills a 40-slot array from that table, and the
 * private constructor casts each slot into the matching base-class field. The layout declares no
 * variables, so rebinding tracks a single dirty bit: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and no view content changes along the way.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class LayoutUserMemberSinglePrizelayoutBindingImpl extends LayoutUserMemberSinglePrizelayoutBinding {

    /**
     * No included layouts are used, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its index in the bindings array. Index 0 is absent
        // because it is the root NestedScrollView, so the table uses indices 1 to 39 and the array
        // needs 40 slots.
        sViewsWithIds = new android.util.SparseIntArray();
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
        // The four right text views take the last indices, 36 to 39, out of slot order; the
        // constructor depends on these exact numbers.
        sViewsWithIds.put(R.id.tv_right_1, 36);
        sViewsWithIds.put(R.id.tv_right_2, 37);
        sViewsWithIds.put(R.id.tv_right_3, 38);
        sViewsWithIds.put(R.id.tv_right_4, 39);
    }

    public LayoutUserMemberSinglePrizelayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 40 must be one more than the highest index in sViewsWithIds; a smaller size would
        // leave index 39 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private LayoutUserMemberSinglePrizelayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by the index from sViewsWithIds; for example ivPrice2 comes from
        // bindings[12] because R.id.iv_price_2 maps to 12. Changing a table index without changing
        // it here would cast the wrong view. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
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
        // Clears the tag the root view carries from the layout; setRootTag then links the root
        // view to this binding.
        this.nsPrice.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method that touches mDirtyFlags does so under this instance's lock, since a rebind
        // may run later than the call that set the flag.
        synchronized(this) {
                // Only bit 0x1 is ever set: with no variables, one flag covers everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction this returns true because the flag is 0x1, and it returns
            // false once executeBindings has reset the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value, since the layout has no
        // variables to receive it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
