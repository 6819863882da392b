/*
 * Concrete binding for fragment_exclusive_road, whose single observed local field is the binding
 * of the included custom_empty_view1 layout. mapBindings fills a four-slot array with the root
 * RelativeLayout, the included binding and two id-tagged views, and the constructor registers the
 * included binding as contained in this one. Invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to inEmpty, and a change reported by inEmpty sets dirty bit 0x1L.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.BR;
import cn.belrotec.score.R;

public class FragmentExclusiveRoadBindingImpl extends FragmentExclusiveRoadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root, which holds one include tagged custom_empty_view1; its binding goes
        // to slot 1, so the ids below start at slot 2 and the array has four slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"custom_empty_view1"},
            new int[] {1},
            new int[] {R.layout.custom_empty_view1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_webview, 2);
        sViewsWithIds.put(R.id.iv_example2, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentExclusiveRoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentExclusiveRoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is reserved for observing inEmpty.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (cn.belrotec.score.databinding.CustomEmptyView1Binding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Registers inEmpty as a contained binding of this one; this must follow super, which
        // assigns inEmpty.
        setContainedBinding(this.inEmpty);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind flag; 0x1L is kept for changes coming from inEmpty.
                mDirtyFlags = 0x2L;
        }
        inEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (inEmpty.hasPendingBindings()) {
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
        inEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInEmpty((cn.belrotec.score.databinding.CustomEmptyView1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInEmpty(cn.belrotec.score.databinding.CustomEmptyView1Binding InEmpty, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change to everything, marks inEmpty dirty; any other field id
            // returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, after this binding's flags
        // are cleared.
        executeBindingsOn(inEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
