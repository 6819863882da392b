/*
 * Connects the views of an item layout, including one included layout held in inBottom, to the
 * base binding, and forwards lifecycle calls to that child binding. The constructor collects 30
 * slots with mapBindings, registers inBottom as a contained binding, tags the root and
 * invalidates. Dirty state is a two-bit mask guarded by the instance lock: invalidateAll sets bit
 * 0x2, and bit 0x1 is set when the included binding reports a whole-object change. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on inBottom, so parent
 * and child refresh together.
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
public class ItemUserHitProfitItemBindingImpl extends ItemUserHitProfitItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 is the size of the bindings array: the root in slot 0, the included binding in slot
        // 1, and the id-bearing views in slots 2 to 29.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The root (slot 0) includes one layout; its binding goes into slot 1, and its resource id
        // is R.layout.live_zq_hy_jctj_bottom.
        sIncludes.setIncludes(0, 
            new String[] {"live_zq_hy_jctj_bottom"},
            new int[] {1},
            new int[] {R.layout.live_zq_hy_jctj_bottom});
        // Each id maps to a fixed slot; rv_list is last at 29, yet the constructor passes it
        // twelfth to match the superclass parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_A_dui, 2);
        sViewsWithIds.put(R.id.iv_B_dui, 3);
        sViewsWithIds.put(R.id.iv_results, 4);
        sViewsWithIds.put(R.id.ll_buyvip, 5);
        sViewsWithIds.put(R.id.ll_competition, 6);
        sViewsWithIds.put(R.id.ll_left_tag, 7);
        sViewsWithIds.put(R.id.ll_match_info, 8);
        sViewsWithIds.put(R.id.ll_match_rate, 9);
        sViewsWithIds.put(R.id.ll_page, 10);
        sViewsWithIds.put(R.id.ll_right_tag, 11);
        sViewsWithIds.put(R.id.sll_football_zhu_ke, 12);
        sViewsWithIds.put(R.id.tv_A_dui, 13);
        sViewsWithIds.put(R.id.tv_B_dui, 14);
        sViewsWithIds.put(R.id.tv_buyvip, 15);
        sViewsWithIds.put(R.id.tv_filter_company, 16);
        sViewsWithIds.put(R.id.tv_half_score, 17);
        sViewsWithIds.put(R.id.tv_issue_num, 18);
        sViewsWithIds.put(R.id.tv_label, 19);
        sViewsWithIds.put(R.id.tv_left_key, 20);
        sViewsWithIds.put(R.id.tv_left_value, 21);
        sViewsWithIds.put(R.id.tv_match_rate, 22);
        sViewsWithIds.put(R.id.tv_rate, 23);
        sViewsWithIds.put(R.id.tv_right_key, 24);
        sViewsWithIds.put(R.id.tv_right_value, 25);
        sViewsWithIds.put(R.id.tv_score, 26);
        sViewsWithIds.put(R.id.tv_time, 27);
        sViewsWithIds.put(R.id.tv_type_saishi, 28);
        sViewsWithIds.put(R.id.rv_list, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserHitProfitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 30 here has to match the slot numbers used in sIncludes and sViewsWithIds; a smaller
        // count would leave no room for slot 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemUserHitProfitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // localFieldCount is 1 because the included binding is observed as local field 0. The
        // casts reorder slots to fit the superclass parameters: slots 1 to 11 come first, then
        // slot 29, then 12 to 28.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.LiveZqHyJctjBottomBinding) bindings[1]
            , (cn.belrotec.score.widget.CircleImageView) bindings[2]
            , (cn.belrotec.score.widget.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.kproduce.roundcorners.RoundTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // Registers inBottom as a binding contained in this one, before the invalidateAll below
        // acts on it.
        setContainedBinding(this.inBottom);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; bit 0x1 is not needed here because the child is invalidated
                // directly on the next line.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means a full refresh also reaches the views of the included
        // layout.
        inBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only this mask; inBottom is queried after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout counts as pending for the parent, even when this
        // mask is zero.
        if (inBottom.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included layout observes the same lifecycle as the
        // parent.
        inBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInBottom((cn.belrotec.score.databinding.LiveZqHyJctjBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInBottom(cn.belrotec.score.databinding.LiveZqHyJctjBottomBinding InBottom, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any specific field
        // id returns false and leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock, then the child's pending bindings run through
            // executeBindingsOn, so both update in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
