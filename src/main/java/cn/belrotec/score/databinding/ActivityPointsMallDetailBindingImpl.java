/*
 * Concrete binding for the points mall detail layout. It finds the nineteen id'd views and the
 * root through mapBindings and passes them to the abstract parent in that parent's parameter
 * order. Here the root itself is a named field, refreshLayout, so no private root field is needed.
 * No variables or expressions are bound: invalidateAll sets one dirty bit and schedules a rebind,
 * and executeBindings only clears the flag word. Both methods, and hasPendingBindings, touch the
 * flag word only inside synchronized(this).
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityPointsMallDetailBindingImpl extends ActivityPointsMallDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the binding array; slot 0 stays reserved for the root, so
        // these slots run from 1 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_points, 2);
        sViewsWithIds.put(R.id.tv_point_1, 3);
        sViewsWithIds.put(R.id.tv_originPrice, 4);
        sViewsWithIds.put(R.id.bt_points, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_limit, 7);
        sViewsWithIds.put(R.id.tv_minus, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.tv_add, 10);
        sViewsWithIds.put(R.id.cl_exchangeInfo, 11);
        sViewsWithIds.put(R.id.tv_con_1, 12);
        sViewsWithIds.put(R.id.ll_useInfo, 13);
        sViewsWithIds.put(R.id.tv_use_1, 14);
        sViewsWithIds.put(R.id.cl_rightInfo, 15);
        sViewsWithIds.put(R.id.tv_legal_1, 16);
        sViewsWithIds.put(R.id.tv_changer, 17);
        sViewsWithIds.put(R.id.tv_less, 18);
        sViewsWithIds.put(R.id.tv_state, 19);
    }

    /**
     * Starts with all bits set, so the binding counts as pending from construction on.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPointsMallDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root in slot 0 plus nineteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPointsMallDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds. For example, btPoints comes first in the parameter
        // list but receives bindings[5], the slot of R.id.bt_points, and refreshLayout receives
        // bindings[0] because it is the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[11]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[15]
            , (com.kproduce.roundcorners.RoundImageView) bindings[1]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (com.kproduce.roundcorners.RoundButton) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.kproduce.roundcorners.RoundButton) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.kproduce.roundcorners.RoundButton) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // Because the root is refreshLayout, its binding tag is cleared through that field.
        // setRootTag then links this binding to the root view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first binding pass.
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
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a pass only resets the flags, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // reported.
        return false;
    }
}
