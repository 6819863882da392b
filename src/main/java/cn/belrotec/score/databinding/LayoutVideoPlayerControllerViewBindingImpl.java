/*
 * Binds the views of the video player controller layout to typed fields. A static table gives each
 * view id a slot, the public constructor has mapBindings fill a 19-slot array from the view tree,
 * and the private constructor hands those slots to the superclass. The layout declares no
 * variables, so the only state is a dirty flag: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it.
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
public class LayoutVideoPlayerControllerViewBindingImpl extends LayoutVideoPlayerControllerViewBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and finds views only by id,
     * plus the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so these numbers run from 1 to 18 and must stay below the count of 19
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ahrl_controller, 2);
        sViewsWithIds.put(R.id.cb_play, 3);
        sViewsWithIds.put(R.id.cl_full, 4);
        sViewsWithIds.put(R.id.cl_small, 5);
        sViewsWithIds.put(R.id.ib_screen, 6);
        sViewsWithIds.put(R.id.ib_start, 7);
        sViewsWithIds.put(R.id.iv_full_back, 8);
        sViewsWithIds.put(R.id.ll_clarity, 9);
        sViewsWithIds.put(R.id.rl_container_bottom, 10);
        sViewsWithIds.put(R.id.rl_container_top, 11);
        sViewsWithIds.put(R.id.toolbar_full_title, 12);
        sViewsWithIds.put(R.id.toolbar_title, 13);
        sViewsWithIds.put(R.id.tv_clarity, 14);
        sViewsWithIds.put(R.id.tv_info, 15);
        sViewsWithIds.put(R.id.view_full_statue, 16);
        sViewsWithIds.put(R.id.view_statue, 17);
        sViewsWithIds.put(R.id.ll_list, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutVideoPlayerControllerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 19 is the array length: the root in slot 0 plus the 18 ids above. Adding a
        // view needs both a new table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutVideoPlayerControllerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. View arguments follow the
        // superclass constructor's parameter order, not slot order, so bindings[2] comes first and
        // bindings[1] is seventh.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has found the root; setRootTag then records this
        // binding on that same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind. This replaces the all-ones value
        // that the field initializer set after the superclass constructor returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, and it schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, and the flag is read under the same lock that guards
        // its writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet every id and value is reported as accepted, and the value is not
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. No view property is set, so a rebind changes nothing on screen.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
