/*
 * Fills the LiveLqZbSsbfBinding fields from a LinearLayout root in which every other view is found
 * by id, and keeps a dirty flag even though no data is bound. mapBindings fills 23 slots: the root
 * in slot 0 and the views listed in sViewsWithIds in slots 1 to 22. There are no included layouts
 * and no observed fields. invalidateAll therefore only sets one flag and requests a rebind, and
 * executeBindings only clears that flag.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class LiveLqZbSsbfBindingImpl extends LiveLqZbSsbfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings fills the slots from the id table alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Home and away rows interleave the plain and ot_ views: tv_home1 is slot 2 and
        // tv_ot_home1 is slot 3. The away side repeats this pattern from slot 11.
        sViewsWithIds.put(R.id.tv_home_name, 1);
        sViewsWithIds.put(R.id.tv_home1, 2);
        sViewsWithIds.put(R.id.tv_ot_home1, 3);
        sViewsWithIds.put(R.id.tv_home2, 4);
        sViewsWithIds.put(R.id.tv_ot_home2, 5);
        sViewsWithIds.put(R.id.tv_home3, 6);
        sViewsWithIds.put(R.id.tv_ot_home3, 7);
        sViewsWithIds.put(R.id.tv_home4, 8);
        sViewsWithIds.put(R.id.tv_ot_home4, 9);
        sViewsWithIds.put(R.id.tv_home_score, 10);
        sViewsWithIds.put(R.id.tv_away_name, 11);
        sViewsWithIds.put(R.id.tv_away1, 12);
        sViewsWithIds.put(R.id.tv_ot_away1, 13);
        sViewsWithIds.put(R.id.tv_away2, 14);
        sViewsWithIds.put(R.id.tv_ot_away2, 15);
        sViewsWithIds.put(R.id.tv_away3, 16);
        sViewsWithIds.put(R.id.tv_ot_away3, 17);
        sViewsWithIds.put(R.id.tv_away4, 18);
        sViewsWithIds.put(R.id.tv_ot_away4, 19);
        sViewsWithIds.put(R.id.tv_away_score, 20);
        sViewsWithIds.put(R.id.round_tabs, 21);
        sViewsWithIds.put(R.id.rv_round_list, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LiveLqZbSsbfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 covers slot 0 for the root plus the highest id slot, 22, so it must grow with any
        // new id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LiveLqZbSsbfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases. Views are passed in
        // superclass parameter order, not slot order: tvAway1 is taken from slot 12 because
        // tv_away1 maps there, and tvOtHome1 comes from slot 3.
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SegmentTabLayout) bindings[21]
            , (cn.belrotec.score.module.main.model.basketball.recycleview.widget.NestedChildRecyclerView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once its slot has been read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only flag and belongs to no field. Setting it keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Nothing is stored; every variable id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions or included
            // bindings to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
