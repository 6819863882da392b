/*
 * Connects the 36 named views of R.layout.layout_expert_plan_detail_options, plus its root, to the
 * fields of LayoutExpertPlanDetailOptionsBinding. mapBindings fills a 37-slot array from the root
 * using the id-to-slot table. The private constructor reorders the slots into the superclass's
 * alphabetical parameters, then tags the root and marks the binding dirty. The layout binds no
 * variables, so the dirty flag set by invalidateAll and cleared by executeBindings is the only
 * state.
 */
package cn.belrotec.score.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * This layout declares no variables or expressions, so the binding only tracks whether a rebind is
 * pending.
 */
public class LayoutExpertPlanDetailOptionsBindingImpl extends LayoutExpertPlanDetailOptionsBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 36 to the named views; slot 0 is reserved for the root. The ids of one
     * set run in a block, for example the Yapan views occupy slots 14 to 23.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_play_type, 1);
        sViewsWithIds.put(R.id.tv_play_let, 2);
        sViewsWithIds.put(R.id.iv_results, 3);
        sViewsWithIds.put(R.id.ll_football_shengpingfu, 4);
        sViewsWithIds.put(R.id.layout_peilv1, 5);
        sViewsWithIds.put(R.id.tv_zhusheng, 6);
        sViewsWithIds.put(R.id.iv_state_peilv1, 7);
        sViewsWithIds.put(R.id.layout_peilv2, 8);
        sViewsWithIds.put(R.id.tv_ping, 9);
        sViewsWithIds.put(R.id.iv_state_peilv2, 10);
        sViewsWithIds.put(R.id.layout_peilv3, 11);
        sViewsWithIds.put(R.id.tv_kesheng, 12);
        sViewsWithIds.put(R.id.iv_state_peilv3, 13);
        sViewsWithIds.put(R.id.ll_football_yapan, 14);
        sViewsWithIds.put(R.id.layout_peilv1_yapan, 15);
        sViewsWithIds.put(R.id.tv_zhusheng_yapan, 16);
        sViewsWithIds.put(R.id.iv_state_yapan1, 17);
        sViewsWithIds.put(R.id.layout_peilv2_yapan, 18);
        sViewsWithIds.put(R.id.tv_ping_yapan, 19);
        sViewsWithIds.put(R.id.iv_state_yapan2, 20);
        sViewsWithIds.put(R.id.layout_peilv3_yapan, 21);
        sViewsWithIds.put(R.id.tv_kesheng_yapan, 22);
        sViewsWithIds.put(R.id.iv_state_yapan3, 23);
        sViewsWithIds.put(R.id.ll_football_daxiaoqiu, 24);
        sViewsWithIds.put(R.id.layout_peilv1_daxiaoqiu, 25);
        sViewsWithIds.put(R.id.tv_zhusheng_daxiaoqiu, 26);
        sViewsWithIds.put(R.id.iv_state_daxiaoqiu1, 27);
        sViewsWithIds.put(R.id.layout_peilv2_daxiaoqiu, 28);
        sViewsWithIds.put(R.id.tv_ping_daxiaoqiu, 29);
        sViewsWithIds.put(R.id.iv_state_daxiaoqiu2, 30);
        sViewsWithIds.put(R.id.layout_peilv3_daxiaoqiu, 31);
        sViewsWithIds.put(R.id.tv_kesheng_daxiaoqiu, 32);
        sViewsWithIds.put(R.id.iv_state_daxiaoqiu3, 33);
        sViewsWithIds.put(R.id.win1, 34);
        sViewsWithIds.put(R.id.win2, 35);
        sViewsWithIds.put(R.id.win3, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 37 is the root slot plus 36 ids. Adding an id above without raising this count would leave
     * its slot outside the array.
     */
    public LayoutExpertPlanDetailOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private LayoutExpertPlanDetailOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Reorders the slots to the superclass's parameter order. bindings[3] (iv_results) goes
        // first as ivResults, followed by slots 27, 30 and 33, the iv_state_daxiaoqiu views. The
        // last three arguments are slots 34 to 36, win1 to win3, cast only to View, so any view
        // type satisfies them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            );
        // Slot 0 must be a LinearLayout or this cast throws a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookup by the library.
        setRootTag(root);
        // Sets the flag from its all-ones start to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs without holding the lock; requestRebind only schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is pending; it stays set until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields there is nothing to react to, so it returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass only clears the flag; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
