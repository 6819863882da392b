/*
 * Binding for activity_rope_create_plan that finds its views by id and runs an empty rebind cycle.
 * mapBindings walks the root into a 29-slot array using the static id table. The constructor casts
 * the slots in ActivityRopeCreatePlanBinding's parameter order and keeps slots 0 and 1 as its own
 * fields. mDirtyFlags is read and written under the instance lock: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it without updating any view.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityRopeCreatePlanBindingImpl extends ActivityRopeCreatePlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 28, because slots 0 and 1 are reserved for the two views that
        // mapBindings finds by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.ll_next, 3);
        sViewsWithIds.put(R.id.title_next_bar, 4);
        sViewsWithIds.put(R.id.iv_next_back, 5);
        sViewsWithIds.put(R.id.tv_preview, 6);
        sViewsWithIds.put(R.id.iv_guandianguize, 7);
        sViewsWithIds.put(R.id.tv_deadline, 8);
        sViewsWithIds.put(R.id.rl_list, 9);
        sViewsWithIds.put(R.id.tv_rope_clean, 10);
        sViewsWithIds.put(R.id.tv_rope_add, 11);
        sViewsWithIds.put(R.id.tv_rope_select, 12);
        sViewsWithIds.put(R.id.tv_bouns, 13);
        sViewsWithIds.put(R.id.tv_rate, 14);
        sViewsWithIds.put(R.id.rv_recycle, 15);
        sViewsWithIds.put(R.id.is_next, 16);
        sViewsWithIds.put(R.id.ll_recommend_title, 17);
        sViewsWithIds.put(R.id.rl_pos_1, 18);
        sViewsWithIds.put(R.id.et_recommend_title, 19);
        sViewsWithIds.put(R.id.tv_titlenum, 20);
        sViewsWithIds.put(R.id.et_recommend_reason, 21);
        sViewsWithIds.put(R.id.ll_yuqiyingliyu, 22);
        sViewsWithIds.put(R.id.tv_yu_qi_ying_li, 23);
        sViewsWithIds.put(R.id.tv_reasonnum, 24);
        sViewsWithIds.put(R.id.ll_release, 25);
        // btn_save, btn_primary and btn_senior take slots 26, 27 and 28. The constructor passes
        // bindings[27], [26] and [28] in that order because the parameters run btnPrimary,
        // btnSave, btnSenior.
        sViewsWithIds.put(R.id.btn_save, 26);
        sViewsWithIds.put(R.id.btn_primary, 27);
        sViewsWithIds.put(R.id.btn_senior, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRopeCreatePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the highest slot (28, for btn_senior) plus one, so the array covers every mapped
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityRopeCreatePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast checks the slot's view class at runtime. For example, if the view with id
        // ll_release is not a RoundLinearLayout, this fails with ClassCastException. The 0 is the
        // observed-field count.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.kproduce.roundcorners.RoundTextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.kproduce.roundcorners.RoundTextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            );
        // These are the tag-found views, and their tags are cleared after capture.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Called last so the rebind requested by invalidateAll sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones flags with bit 0 before scheduling executeBindings.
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
     * No variables are declared, so any id reports success and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no field change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags to 0 is the whole binding step, after which hasPendingBindings returns
     * false.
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
