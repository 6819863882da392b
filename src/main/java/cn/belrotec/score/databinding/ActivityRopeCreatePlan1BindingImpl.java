/*
 * Binding for activity_rope_create_plan1 that locates its views by id and runs an empty rebind
 * cycle. mapBindings walks the root and fills a 21-slot array using the id table. The constructor
 * casts each slot to its view type for ActivityRopeCreatePlan1Binding and keeps slots 0 and 1
 * itself. The dirty flag is guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without changing any view.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityRopeCreatePlan1BindingImpl extends ActivityRopeCreatePlan1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 20 come from ids. For example, R.id.textView21 maps to slot 7, which becomes
        // the textView21 argument, and R.id.tv_title maps to slot 4, which is passed as tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_preview, 5);
        sViewsWithIds.put(R.id.iv_guandianguize, 6);
        sViewsWithIds.put(R.id.textView21, 7);
        sViewsWithIds.put(R.id.rl_list, 8);
        sViewsWithIds.put(R.id.rv_recycle, 9);
        sViewsWithIds.put(R.id.is_next, 10);
        sViewsWithIds.put(R.id.ll_recommend_title, 11);
        sViewsWithIds.put(R.id.rl_pos_1, 12);
        sViewsWithIds.put(R.id.et_recommend_title, 13);
        sViewsWithIds.put(R.id.tv_titlenum, 14);
        sViewsWithIds.put(R.id.et_recommend_reason, 15);
        sViewsWithIds.put(R.id.ll_yuqiyingliyu, 16);
        sViewsWithIds.put(R.id.tv_yu_qi_ying_li, 17);
        sViewsWithIds.put(R.id.tv_reasonnum, 18);
        sViewsWithIds.put(R.id.ll_release, 19);
        sViewsWithIds.put(R.id.btn_release, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRopeCreatePlan1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot (20, for btn_release) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRopeCreatePlan1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parameter list, not the slot numbers: bindings[20] comes first
        // because btnRelease is the first parameter. The 0 means there are no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        // Slots 0 and 1 have no id entry and are found by their binding tags, which are cleared
        // here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // These calls come after all fields are set, so the rebind requested by invalidateAll sees
        // a complete binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Narrows the all-ones initial flags to bit 0 and schedules executeBindings.
     */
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

    /**
     * No variables are declared, so every id is reported as set and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to evaluate. Clearing the flags makes hasPendingBindings return false until
     * the next invalidateAll.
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
