/*
 * Concrete binding for the fragment_data_league_score layout, which declares no variables and no
 * observed fields. The public constructor walks the view tree with mapBindings into a ten-slot
 * array, and the private one casts those slots into the superclass fields, tags the root and
 * requests a first pass. After that the methods only manage one dirty bit: invalidateAll sets it
 * and calls requestRebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * set.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class FragmentDataLeagueScoreBindingImpl extends FragmentDataLeagueScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so numbering
        // starts at 1, and nine ids plus the root make the ten slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_league_sub, 1);
        sViewsWithIds.put(R.id.tv_league_sub, 2);
        sViewsWithIds.put(R.id.rbtnl_compare, 3);
        sViewsWithIds.put(R.id.rbtn_1, 4);
        sViewsWithIds.put(R.id.rbtn_2, 5);
        sViewsWithIds.put(R.id.rbtn_3, 6);
        sViewsWithIds.put(R.id.rbtn_4, 7);
        sViewsWithIds.put(R.id.main, 8);
        sViewsWithIds.put(R.id.recycleView, 9);
    }

    public FragmentDataLeagueScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDataLeagueScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; contentView takes slot 0, so the root view itself is the
        // SmartRefreshLayout.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.contentView.setTag(null);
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
        // No variables exist here, so any id and value are ignored and true is returned.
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
