/*
 * Concrete binding for item_mall_oder_address_item. It maps the inflated tree into six slots, with
 * the root at 0 and the five views with ids at 1 to 5, then passes them to the parent. There are
 * no variables or includes, so a single dirty bit only tracks whether a pass is pending, and
 * executeBindings just clears it.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMallOderAddressItemBindingImpl extends ItemMallOderAddressItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_receiver, 1);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_phone, 2);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_address, 3);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_default, 4);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_edit, 5);
    }
    // views
    @NonNull
    private final com.kproduce.roundcorners.RoundConstraintLayout mboundView0;

    public ItemMallOderAddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMallOderAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. Slot 3 (tv_address)
        // comes first and slot 1 (tv_receiver) last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.kproduce.roundcorners.RoundTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is cast to RoundConstraintLayout, so a root of another type throws
        // ClassCastException here.
        this.mboundView0 = (com.kproduce.roundcorners.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the bit is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
