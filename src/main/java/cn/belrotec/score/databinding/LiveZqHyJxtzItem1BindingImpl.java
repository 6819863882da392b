/*
 * Ties a layout of one root LinearLayout and nineteen id-bearing views to typed references, with
 * no data variables. The static id table gives each view an array slot, mapBindings fills a
 * twenty-slot array from the inflated tree, and the private constructor passes those slots to the
 * superclass as progress bars and text views. The constructor then tags the root and calls
 * invalidateAll. executeBindings only clears the dirty flag, because no expression here writes to
 * any view.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class LiveZqHyJxtzItem1BindingImpl extends LiveZqHyJxtzItem1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives an id its slot in the bindings array. For example, the view with id
        // tv_title ends up in bindings[1] and reaches the superclass as a TextView. Slot 0 is kept
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_home_name, 2);
        sViewsWithIds.put(R.id.tv_shoot_left_1, 3);
        sViewsWithIds.put(R.id.tv_shoot_right_1, 4);
        sViewsWithIds.put(R.id.pb_shoot_left_1, 5);
        sViewsWithIds.put(R.id.tv_typename_1, 6);
        sViewsWithIds.put(R.id.pb_shoot_right_1, 7);
        sViewsWithIds.put(R.id.tv_shoot_left_2, 8);
        sViewsWithIds.put(R.id.tv_shoot_right_2, 9);
        sViewsWithIds.put(R.id.pb_shoot_left_2, 10);
        sViewsWithIds.put(R.id.tv_typename_2, 11);
        sViewsWithIds.put(R.id.pb_shoot_right_2, 12);
        sViewsWithIds.put(R.id.tv_shoot_left_3, 13);
        sViewsWithIds.put(R.id.tv_shoot_right_3, 14);
        sViewsWithIds.put(R.id.pb_shoot_left_3, 15);
        sViewsWithIds.put(R.id.tv_typename_3, 16);
        sViewsWithIds.put(R.id.pb_shoot_right_3, 17);
        sViewsWithIds.put(R.id.tv_home_result, 18);
        sViewsWithIds.put(R.id.tv_away_result, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LiveZqHyJxtzItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers the root at slot 0 plus id slots 1 through 19, and 19 is the highest index in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LiveZqHyJxtzItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, since nothing is watched. Each cast must
        // match the widget type declared at that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has read it, and setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit. Setting it makes hasPendingBindings report true
                // until the next executeBindings.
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
