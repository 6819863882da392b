/*
 * Fills the fields of ActivityExpertPlanDetailBinding from the activity_expert_plan_detail view
 * tree and hands binding work on to the bindings of the four included layouts. Static tables place
 * each view or include in one slot of a 39-entry array; the public constructor has mapBindings
 * fill that array, and the private one casts each slot into a superclass field. With no
 * expressions of its own, the dirty mask only records that something changed: invalidateAll and
 * the change handlers set bits, hasPendingBindings reads them, and executeBindings clears them
 * before running each child.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.BR;
import cn.belrotec.score.R;

public class ActivityExpertPlanDetailBindingImpl extends ActivityExpertPlanDetailBinding  {

    /**
     * Keyed by the slot of the view that contains an include, while the include itself gets a slot
     * of its own; mapBindings reads this table as it fills the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // Slot 1, passed on as topLayout, holds the top include at slot 4; slot 2 holds the
        // content and options includes at 5 and 6, and slot 3, passed on as planBottomLayout,
        // holds the reasons include at 7.
        sIncludes.setIncludes(1, 
            new String[] {"layout_expert_plan_detail_top"},
            new int[] {4},
            new int[] {R.layout.layout_expert_plan_detail_top});
        sIncludes.setIncludes(2, 
            new String[] {"layout_expert_plan_detail_content", "layout_expert_plan_detail_options"},
            new int[] {5, 6},
            new int[] {R.layout.layout_expert_plan_detail_content,
                R.layout.layout_expert_plan_detail_options});
        sIncludes.setIncludes(3, 
            new String[] {"layout_expert_plan_detail_reasons"},
            new int[] {7},
            new int[] {R.layout.layout_expert_plan_detail_reasons});
        // Gives slots 8 to 38 by view id, and slots 0 to 3 have no entry here. For example,
        // R.id.back_img maps to 9, and bindings[9] is passed on as backImg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 8);
        sViewsWithIds.put(R.id.back_img, 9);
        sViewsWithIds.put(R.id.iv_share, 10);
        sViewsWithIds.put(R.id.contentView, 11);
        sViewsWithIds.put(R.id.scrollview, 12);
        sViewsWithIds.put(R.id.ll_lock_main, 13);
        sViewsWithIds.put(R.id.ll_lock, 14);
        sViewsWithIds.put(R.id.lock_status_text, 15);
        sViewsWithIds.put(R.id.tv_plan_num, 16);
        sViewsWithIds.put(R.id.tv_plantime, 17);
        sViewsWithIds.put(R.id.tv_focus, 18);
        sViewsWithIds.put(R.id.tv_cut_image, 19);
        sViewsWithIds.put(R.id.tv_weichat, 20);
        sViewsWithIds.put(R.id.tv_friend, 21);
        sViewsWithIds.put(R.id.ll_sell, 22);
        sViewsWithIds.put(R.id.recycleView, 23);
        sViewsWithIds.put(R.id.ll_bottmo_tip, 24);
        sViewsWithIds.put(R.id.ll_lock_desc, 25);
        sViewsWithIds.put(R.id.ll_coupon_tips, 26);
        sViewsWithIds.put(R.id.tv_pay_price, 27);
        sViewsWithIds.put(R.id.tv_coupon_price, 28);
        sViewsWithIds.put(R.id.imageView4, 29);
        sViewsWithIds.put(R.id.imageView9, 30);
        sViewsWithIds.put(R.id.tv_pay, 31);
        sViewsWithIds.put(R.id.tv_1, 32);
        sViewsWithIds.put(R.id.tv_pay_gold, 33);
        sViewsWithIds.put(R.id.tv_2, 34);
        sViewsWithIds.put(R.id.tv_3, 35);
        sViewsWithIds.put(R.id.tv_total_pay, 36);
        sViewsWithIds.put(R.id.textView9, 37);
        sViewsWithIds.put(R.id.tv_nolock_tip, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * The 39 covers slots 0 to 38 and matches the count given to IncludedLayouts.
     */
    public ActivityExpertPlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match what sits in its slot, and each argument's position must match the
     * superclass parameter order. The 4 passed as the local field count matches the four included
     * bindings that onFieldChange numbers 0 to 3.
     */
    private ActivityExpertPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (cn.belrotec.score.databinding.LayoutExpertPlanDetailContentBinding) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBinding) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (com.classic.common.MultipleStatusView) bindings[0]
            , (cn.belrotec.score.databinding.LayoutExpertPlanDetailOptionsBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.belrotec.score.databinding.LayoutExpertPlanDetailReasonsBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.kproduce.roundcorners.RoundTextView) bindings[28]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[19]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[18]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (com.kproduce.roundcorners.RoundTextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[20]
            );
        // Links each included binding to this one as its container, so a rebind that the included
        // binding requests is routed through this binding.
        setContainedBinding(this.contentLayout);
        setContainedBinding(this.detailTop);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // Slots 0 to 3 are the views without an id entry, and each has its tag set back to null
        // once the array holds it.
        this.mboundView2.setTag(null);
        this.multipleStatusView.setTag(null);
        setContainedBinding(this.optionsLayout);
        this.planBottomLayout.setTag(null);
        setContainedBinding(this.reasonsLayout);
        this.topLayout.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding from the root view
        // finds this instance.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit; it replaces that mask with
        // 0x10 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x10 alone already means rebind everything
                // and no bit here carries finer detail.
                mDirtyFlags = 0x10L;
        }
        detailTop.invalidateAll();
        contentLayout.invalidateAll();
        optionsLayout.invalidateAll();
        reasonsLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any dirty bit is set here or any included binding has pending work, checking
     * top, content, options and reasons in that order and stopping at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailTop.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        if (optionsLayout.hasPendingBindings()) {
            return true;
        }
        if (reasonsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored: the value is ignored and true is returned for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner so all four included bindings observe with the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailTop.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
        optionsLayout.setLifecycleOwner(lifecycleOwner);
        reasonsLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks the included binding (0 content, 1 reasons, 2 detailTop, 3 options), an
     * order unlike the one in invalidateAll, and any other id returns false. A handler reacts only
     * to BR._all: a reasons change with BR._all sets 0x2 and returns true, while any other fieldId
     * returns false and leaves the mask alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentLayout((cn.belrotec.score.databinding.LayoutExpertPlanDetailContentBinding) object, fieldId);
            case 1 :
                return onChangeReasonsLayout((cn.belrotec.score.databinding.LayoutExpertPlanDetailReasonsBinding) object, fieldId);
            case 2 :
                return onChangeDetailTop((cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBinding) object, fieldId);
            case 3 :
                return onChangeOptionsLayout((cn.belrotec.score.databinding.LayoutExpertPlanDetailOptionsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is 1 shifted left by localFieldId 0, and the other handlers follow with 0x2, 0x4 and
     * 0x8.
     */
    private boolean onChangeContentLayout(cn.belrotec.score.databinding.LayoutExpertPlanDetailContentBinding ContentLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReasonsLayout(cn.belrotec.score.databinding.LayoutExpertPlanDetailReasonsBinding ReasonsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailTop(cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBinding DetailTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsLayout(cn.belrotec.score.databinding.LayoutExpertPlanDetailOptionsBinding OptionsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask under the lock before any child runs, so a bit set while the children
     * execute stays for the next pass. Every call hands off to all four children, whichever bit
     * was set.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Uses the same child order as invalidateAll and hasPendingBindings.
        executeBindingsOn(detailTop);
        executeBindingsOn(contentLayout);
        executeBindingsOn(optionsLayout);
        executeBindingsOn(reasonsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentLayout
        flag 1 (0x2L): reasonsLayout
        flag 2 (0x4L): detailTop
        flag 3 (0x8L): optionsLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
