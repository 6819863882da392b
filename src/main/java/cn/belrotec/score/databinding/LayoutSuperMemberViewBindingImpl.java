/*
 * Builds the concrete binding for layout_super_member_view. mapBindings collects the root and
 * fourteen views with ids into a fifteen-slot array. The private constructor casts the slots into
 * the typed fields and reuses slot 0, the root, as emptyView instead of keeping a separate root
 * field. A single dirty bit tracks the one pending pass, and executeBindings clears it because the
 * layout binds no expressions.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class LayoutSuperMemberViewBindingImpl extends LayoutSuperMemberViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 are assigned one per id. The root needs no entry because mapBindings
        // always places it in slot 0.
        sViewsWithIds.put(R.id.ll_super_member, 1);
        sViewsWithIds.put(R.id.iv_super_me, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.tv_member_examply, 4);
        sViewsWithIds.put(R.id.tv_member_tip, 5);
        sViewsWithIds.put(R.id.ll_lock_desc, 6);
        sViewsWithIds.put(R.id.tv_pay, 7);
        sViewsWithIds.put(R.id.tv_update, 8);
        sViewsWithIds.put(R.id.tv_2, 9);
        sViewsWithIds.put(R.id.tv_pay_gold, 10);
        sViewsWithIds.put(R.id.tv_3, 11);
        sViewsWithIds.put(R.id.ll_gift_bag_tips, 12);
        sViewsWithIds.put(R.id.tv_skil_bdg, 13);
        sViewsWithIds.put(R.id.imageView9, 14);
    }

    public LayoutSuperMemberViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutSuperMemberViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // emptyView is cast from slot 0, the root, which is why the constructor clears the tag
        // through emptyView. The other arguments follow the slot map, for example tvPay from slot
        // 7 and tvSkilBdg from slot 13.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.kproduce.roundcorners.RoundTextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // The root is reached through emptyView. Its plain tag is cleared before setRootTag stores
        // this binding on the root.
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single pass as pending. requestRebind schedules it on the next frame.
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
        // No variables exist in this layout, so every id is reported as accepted with no effect.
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
            // The pass only resets the flags, which makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
