/*
 * Builds LayoutExpertPersonDetailContentBinding from an inflated view tree: thirty-two views from
 * ids, the root, topLayout from its tag, and a nested binding for the included top section. It
 * ties that nested binding's lifecycle to this one. The included binding is registered as this
 * binding's contained child. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to it, so one rebind pass on the parent also refreshes the
 * child. Bit 0x2 marks this binding itself as dirty, and bit 0x1 marks a change reported from
 * detailTop.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class LayoutExpertPersonDetailContentBindingImpl extends LayoutExpertPersonDetailContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 35 slots as the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The view in slot 1 (topLayout) contains an include with this tag. Its binding is placed
        // in slot 2 and created from layout_expert_person_detail_top.
        sIncludes.setIncludes(1, 
            new String[] {"layout_expert_person_detail_top"},
            new int[] {2},
            new int[] {R.layout.layout_expert_person_detail_top});
        // Id slots start at 3, because 0 is the root, 1 is topLayout and 2 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_honour, 3);
        sViewsWithIds.put(R.id.tv_red, 4);
        sViewsWithIds.put(R.id.tv_king, 5);
        sViewsWithIds.put(R.id.tv_recent, 6);
        sViewsWithIds.put(R.id.view_replese_1, 7);
        sViewsWithIds.put(R.id.view_replese_2, 8);
        sViewsWithIds.put(R.id.fl_honer, 9);
        sViewsWithIds.put(R.id.rv_model, 10);
        sViewsWithIds.put(R.id.rb_all, 11);
        sViewsWithIds.put(R.id.rb_yapan, 12);
        sViewsWithIds.put(R.id.rb_shengpingfu, 13);
        sViewsWithIds.put(R.id.rb_chuanguang, 14);
        sViewsWithIds.put(R.id.publish_rate_seven_rank, 15);
        sViewsWithIds.put(R.id.rbtnl_compare, 16);
        sViewsWithIds.put(R.id.rbtn_1, 17);
        sViewsWithIds.put(R.id.rbtn_2, 18);
        sViewsWithIds.put(R.id.rbtn_3, 19);
        sViewsWithIds.put(R.id.rate_1, 20);
        sViewsWithIds.put(R.id.success_rate_text, 21);
        sViewsWithIds.put(R.id.rate_2, 22);
        sViewsWithIds.put(R.id.success_huibao_text, 23);
        sViewsWithIds.put(R.id.rate_3, 24);
        sViewsWithIds.put(R.id.tv_zuijin_lianhong_num, 25);
        sViewsWithIds.put(R.id.rate_4, 26);
        sViewsWithIds.put(R.id.success_rate_text1, 27);
        sViewsWithIds.put(R.id.rate_5, 28);
        sViewsWithIds.put(R.id.success_huibao_text1, 29);
        sViewsWithIds.put(R.id.rate_6, 30);
        sViewsWithIds.put(R.id.tv_zuijin_lianhong_num1, 31);
        sViewsWithIds.put(R.id.rate_cycle_layout, 32);
        sViewsWithIds.put(R.id.person_rate_recycle, 33);
        sViewsWithIds.put(R.id.view5, 34);
    }
    /**
     * The root LinearLayout from slot 0. It is kept here because no public field holds it, and the
     * constructor clears its tag through it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutExpertPersonDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 covers slots 0 to 34. A new id at slot 35 would need this count, and the
        // IncludedLayouts size, raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LayoutExpertPersonDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to detailTop.
        // Slot 2 is cast to the nested binding type, not a view.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.LayoutExpertPersonDetailTopBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (com.kproduce.roundcorners.RoundTextView) bindings[5]
            , (com.kproduce.roundcorners.RoundTextView) bindings[6]
            , (com.kproduce.roundcorners.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mDirtyFlags = -1;
        // Makes this binding detailTop's container, so a rebind that detailTop requests is routed
        // through this binding.
        setContainedBinding(this.detailTop);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings read for the root and topLayout, after which setRootTag
        // links the root view to this binding.
        this.mboundView0.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the self bit 0x2. Bit 0x1 is left for changes reported by detailTop.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full refresh reach the included views.
        detailTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts here. For example, flags at 0 but detailTop
        // still dirty returns true.
        if (detailTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, and every variable id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding follows this binding's lifecycle.
        detailTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is detailTop, the only observed field. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailTop((cn.belrotec.score.databinding.LayoutExpertPersonDetailTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, after setting bit 0x1 so the change shows as pending. Any
     * other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeDetailTop(cn.belrotec.score.databinding.LayoutExpertPersonDetailTopBinding DetailTop, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included binding changed
            case 0: {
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
            // Clears the flags before running the child, so hasPendingBindings then depends only
            // on detailTop.
            mDirtyFlags = 0;
        }
        // Runs detailTop's pending bindings in the same pass. Since its rebind requests are routed
        // here, this call is what brings the included views up to date.
        executeBindingsOn(detailTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailTop
        flag 1 (0x2L): null
    flag mapping end*/
}
