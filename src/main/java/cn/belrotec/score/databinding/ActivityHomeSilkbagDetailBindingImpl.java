/*
 * Concrete binding for activity_home_silkbag_detail: it locates the layout's views, hands them to
 * the parent constructor and keeps a dirty-flag word that drives rebinding. mapBindings walks the
 * root and fills a 16-slot array using the id-to-slot table built in the static block, and the
 * private constructor casts each slot to its field type. The layout has no variables or observed
 * fields, so executeBindings only clears the flags and onFieldChange reports no change.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class ActivityHomeSilkbagDetailBindingImpl extends ActivityHomeSilkbagDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot of the bindings array; for example R.id.rv_list goes to slot
        // 2, and the private constructor reads bindings[2] as rvList. Slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image_bg, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.tv_points, 3);
        sViewsWithIds.put(R.id.tv_point_1, 4);
        sViewsWithIds.put(R.id.tv_originPrice, 5);
        sViewsWithIds.put(R.id.bt_points, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.cl_exchangeInfo, 8);
        sViewsWithIds.put(R.id.tv_con_1, 9);
        sViewsWithIds.put(R.id.ll_useInfo, 10);
        sViewsWithIds.put(R.id.tv_use_1, 11);
        sViewsWithIds.put(R.id.cl_rightInfo, 12);
        sViewsWithIds.put(R.id.tv_legal_1, 13);
        sViewsWithIds.put(R.id.tv_changer, 14);
        sViewsWithIds.put(R.id.tv_less, 15);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 0x1; any nonzero value means a rebind is due.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHomeSilkbagDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 covers slot 0 plus the fifteen table slots; a smaller count would leave no
        // room for slot 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSilkbagDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count; bindings[0] is the root and becomes refreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[8]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.kproduce.roundcorners.RoundButton) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.kproduce.roundcorners.RoundButton) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag mapBindings read from the root; setRootTag then stores this binding on
        // the root so a later bind of that view finds it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the word.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps the 64-bit write from tearing
            // and orders it against a concurrent invalidation.
            mDirtyFlags = 0;
        }
    }
}
