/*
 * Wires the seventeen id-tagged views of the live_zq_hy_jctj layout into its abstract binding,
 * with no includes, variables or observed fields. The constructor maps the root into an
 * eighteen-slot array, passes the slots in the order the base constructor expects, tags the root
 * and then invalidates. Its only dirty state is a single bit: invalidateAll sets it and
 * executeBindings clears it, because there are no expressions to evaluate.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class LiveZqHyJctjBindingImpl extends LiveZqHyJctjBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // Slot 0 is the root, and these ids fill slots 1 to 17. The base constructor takes them
        // out of slot order; for example, ivArrow comes first, from bindings[14].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_opinion_group, 1);
        sViewsWithIds.put(R.id.rb_bug, 2);
        sViewsWithIds.put(R.id.rb_function, 3);
        sViewsWithIds.put(R.id.rb_report, 4);
        sViewsWithIds.put(R.id.rb_other, 5);
        sViewsWithIds.put(R.id.tv_total, 6);
        sViewsWithIds.put(R.id.pb_win_cirecle, 7);
        sViewsWithIds.put(R.id.tv_win, 8);
        sViewsWithIds.put(R.id.pb_draw_cirecle, 9);
        sViewsWithIds.put(R.id.tv_draw, 10);
        sViewsWithIds.put(R.id.pb_lose_cirecle, 11);
        sViewsWithIds.put(R.id.tv_lose, 12);
        sViewsWithIds.put(R.id.rv_list, 13);
        sViewsWithIds.put(R.id.iv_arrow, 14);
        sViewsWithIds.put(R.id.ll_winresult, 15);
        sViewsWithIds.put(R.id.tv_result, 16);
        sViewsWithIds.put(R.id.tv_rightPer, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LiveZqHyJctjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 tagged views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LiveZqHyJctjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (cn.belrotec.score.widget.CircleProgressBar) bindings[9]
            , (cn.belrotec.score.widget.CircleProgressBar) bindings[11]
            , (cn.belrotec.score.widget.CircleProgressBar) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.kproduce.roundcorners.RoundTextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the inflation-time tag on the root before setRootTag records this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for the whole binding; while it is set,
                // hasPendingBindings reports true.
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
            // Clearing the flag is the whole rebind, because no view here is driven by an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
