/*
 * Collects the root RelativeLayout and sixteen views with ids from an inflated view tree into the
 * typed fields of LayoutExpertDetailTopBinding. It then runs a rebind cycle with no expressions to
 * evaluate. The static id table fixes each view's slot in the bindings array, and the private
 * constructor casts those slots in the order the parent constructor expects. The dirty flag
 * records whether a rebind is still due: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class LayoutExpertDetailTopBindingImpl extends LayoutExpertDetailTopBinding {

    /**
     * Stays null because there are no included layouts, so mapBindings places views only from
     * their tags and the id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is kept for the root, so these
        // sixteen ids fill slots 1 to 16 and the array needs 17 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_expert_bg, 1);
        sViewsWithIds.put(R.id.publish_avater_expert, 2);
        sViewsWithIds.put(R.id.iv_monthly, 3);
        sViewsWithIds.put(R.id.person_layout, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_guanzhu, 6);
        sViewsWithIds.put(R.id.count_layout, 7);
        sViewsWithIds.put(R.id.tv_ess_num, 8);
        sViewsWithIds.put(R.id.tv_ate_num, 9);
        sViewsWithIds.put(R.id.tv_fans_num, 10);
        sViewsWithIds.put(R.id.tv_plantime, 11);
        sViewsWithIds.put(R.id.tv_skill_expert, 12);
        sViewsWithIds.put(R.id.tv_suss, 13);
        sViewsWithIds.put(R.id.tv_baifen, 14);
        sViewsWithIds.put(R.id.tv_suss_con, 15);
        sViewsWithIds.put(R.id.tv_red, 16);
    }

    public LayoutExpertDetailTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must be at least the highest slot in sViewsWithIds plus one. A new id given slot
        // 17 also needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutExpertDetailTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional, so each slot's view type must match the parent constructor's
        // parameter at that position. For example, slot 0 (the root) becomes personTopLayout, and
        // slot 6 becomes tvGuanzhu, which is typed as a Button. The 0 is the number of observed
        // local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (cn.belrotec.score.widget.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        this.mDirtyFlags = -1;
        // Clears the layout tag that mapBindings used to find the root, after which setRootTag
        // attaches this binding to the root view.
        this.personTopLayout.setTag(null);
        setRootTag(root);
        // Leaves construction with bit 0x1 set and a rebind already requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use. Any nonzero value, including the -1 set during
                // construction, counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than calling it now.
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
        // The value is not stored, and every variable id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
