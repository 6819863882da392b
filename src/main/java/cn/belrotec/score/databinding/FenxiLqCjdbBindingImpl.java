/*
 * Ties a LinearLayout root and eleven child views of its layout to the fields declared in
 * FenxiLqCjdbBinding. The public constructor has mapBindings walk the view tree into a twelve-slot
 * array. The private constructor casts each slot to its field type and calls invalidateAll, which
 * schedules a rebind. executeBindings answers that rebind by clearing mDirtyFlags, and that
 * clearing is all it does.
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
public class FenxiLqCjdbBindingImpl extends FenxiLqCjdbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so the ids here take slots 1 to 11; each number is the
        // index read back in the private constructor.
        sViewsWithIds.put(R.id.pb_draw_cirecle, 1);
        sViewsWithIds.put(R.id.pb_lose_cirecle, 2);
        sViewsWithIds.put(R.id.pb_win_cirecle, 3);
        sViewsWithIds.put(R.id.tv_draw_away, 4);
        sViewsWithIds.put(R.id.tv_draw_home, 5);
        sViewsWithIds.put(R.id.tv_lose_away, 6);
        sViewsWithIds.put(R.id.tv_lose_home, 7);
        sViewsWithIds.put(R.id.tv_win_away, 8);
        sViewsWithIds.put(R.id.tv_win_home, 9);
        sViewsWithIds.put(R.id.round_tabs, 10);
        sViewsWithIds.put(R.id.rv_avg_list, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FenxiLqCjdbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 12 is one root slot plus the eleven ids above, so an added id needs this count raised to
        // stay inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FenxiLqCjdbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slots 10 and 11, the
        // tab layout and the RecyclerView, are passed before the text views in slots 4 to 9.
        super(bindingComponent, root, 0
            , (cn.belrotec.score.widget.CircleProgressBar) bindings[1]
            , (cn.belrotec.score.widget.CircleProgressBar) bindings[2]
            , (cn.belrotec.score.widget.CircleProgressBar) bindings[3]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a lookup from that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single dirty bit 1, which keeps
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
        // Returns true for every variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field can ask for a rebind.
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
}
