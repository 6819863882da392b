/*
 * Concrete binding for fragment_zq_live_exponent with no variables, includes or observed fields. A
 * single dirty-flag word is its only state. mapBindings fills eight slots, the constructor passes
 * seven of them to the parent and keeps the root itself, and invalidateAll schedules a first pass.
 * executeBindings only clears the flag, since nothing is bound into the views.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.view.NoScrollViewPager;

import com.kproduce.roundcorners.RoundTextView;

public class FragmentZqLiveExponentBindingImpl extends FragmentZqLiveExponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No include entries, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 1 to 7; slot 0 is the root.
        sViewsWithIds.put(R.id.rbtnl_compare, 1);
        sViewsWithIds.put(R.id.rbtn_1, 2);
        sViewsWithIds.put(R.id.rbtn_2, 3);
        sViewsWithIds.put(R.id.rbtn_3, 4);
        sViewsWithIds.put(R.id.rbtn_4, 5);
        sViewsWithIds.put(R.id.tv_filter_company, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public FragmentZqLiveExponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentZqLiveExponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never marks this binding dirty.
        super(bindingComponent, root, 0
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[5]
                , (RadioGroup) bindings[1]
                , (RoundTextView) bindings[6]
                , (NoScrollViewPager) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
