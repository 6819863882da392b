/*
 * Concrete binding for the fragment_exclusive_road_app layout, which declares no variables or
 * observed fields. mapBindings fills a fifteen-slot array with the root and fourteen id-tagged
 * views; the private constructor casts those slots into the inherited fields and keeps the root, a
 * NestedScrollView, in mboundView0. After tagging the root it calls invalidateAll, which requests
 * a first executeBindings pass that only clears the single dirty bit.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class FragmentExclusiveRoadAppBindingImpl extends FragmentExclusiveRoadAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indices start at 1 because slot 0 holds the root; the fourteen ids here plus the
        // root account for the 15 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.tab_league, 2);
        sViewsWithIds.put(R.id.rb_dx, 3);
        sViewsWithIds.put(R.id.rb_sx, 4);
        sViewsWithIds.put(R.id.rb_spf, 5);
        sViewsWithIds.put(R.id.rb_lm, 6);
        sViewsWithIds.put(R.id.tv_tine_filter, 7);
        sViewsWithIds.put(R.id.tv_type_1, 8);
        sViewsWithIds.put(R.id.tv_type_2, 9);
        sViewsWithIds.put(R.id.tv_type_3, 10);
        sViewsWithIds.put(R.id.rv_type, 11);
        sViewsWithIds.put(R.id.rv_left, 12);
        sViewsWithIds.put(R.id.rv_mid, 13);
        sViewsWithIds.put(R.id.rv_right, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentExclusiveRoadAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentExclusiveRoadAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the ids above, not the parameter order: rbDx is slot 3 but rbLm is
        // slot 6, and rvLeft, rvMid and rvRight take slots 12 to 14 while rvType takes 11.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[2]
            , (com.kproduce.roundcorners.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root has no public field, so it is cast from slot 0 into mboundView0, and its tag is
        // cleared before setRootTag stores this binding.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, standing for a full rebind.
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
        // No variables are declared, so the call stores nothing and still reports true for any id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
