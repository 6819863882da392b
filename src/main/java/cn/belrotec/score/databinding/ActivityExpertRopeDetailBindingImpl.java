/*
 * Binds the expert plan detail screen's layout to typed view references and forwards binding work
 * to its two included layouts. The static tables tell mapBindings where each view and include sits
 * in a 46-slot array. The private constructor hands those slots to the superclass, then registers
 * the includes as child bindings. mDirtyFlags, guarded by synchronized(this), records pending
 * work. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then pass the same call to detailTop and reasonsLayout. The layout declares no
 * variables, so a binding pass only runs the children's pending bindings.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityExpertRopeDetailBindingImpl extends ActivityExpertRopeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 46 is the size of the array that mapBindings fills, so slots run from 0 to 45. The
        // view in slot 2 hosts an included layout whose binding is stored in slot 4, and the view
        // in slot 3 hosts one whose binding goes to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(2, 
            new String[] {"layout_expert_plan_detail_top"},
            new int[] {4},
            new int[] {R.layout.layout_expert_plan_detail_top});
        sIncludes.setIncludes(3, 
            new String[] {"layout_expert_plan_detail_reasons"},
            new int[] {5},
            new int[] {R.layout.layout_expert_plan_detail_reasons});
        // Views found by resource id get slots 6 to 45. For example, R.id.tv_state is stored in
        // slot 12, and the private constructor casts that slot to TextView before passing it to
        // the superclass. A new id needs an unused slot and a larger array size in both
        // constructors.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.back_img, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.contentView, 9);
        sViewsWithIds.put(R.id.scrollview, 10);
        sViewsWithIds.put(R.id.tv_bouns, 11);
        sViewsWithIds.put(R.id.tv_state, 12);
        sViewsWithIds.put(R.id.tv_value, 13);
        sViewsWithIds.put(R.id.ll_success, 14);
        sViewsWithIds.put(R.id.tv_success, 15);
        sViewsWithIds.put(R.id.time_layout, 16);
        sViewsWithIds.put(R.id.tv_time_layout_text, 17);
        sViewsWithIds.put(R.id.tv_time_day, 18);
        sViewsWithIds.put(R.id.tv_time_hours, 19);
        sViewsWithIds.put(R.id.tv_time_minute, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.tv_play_let, 22);
        sViewsWithIds.put(R.id.tv_num, 23);
        sViewsWithIds.put(R.id.rl_public_list, 24);
        sViewsWithIds.put(R.id.tv_plan_num, 25);
        sViewsWithIds.put(R.id.tv_plantime, 26);
        sViewsWithIds.put(R.id.tv_focus, 27);
        sViewsWithIds.put(R.id.tv_cut_image, 28);
        sViewsWithIds.put(R.id.tv_weichat, 29);
        sViewsWithIds.put(R.id.tv_friend, 30);
        sViewsWithIds.put(R.id.ll_sell, 31);
        sViewsWithIds.put(R.id.recycleView, 32);
        sViewsWithIds.put(R.id.ll_bottmo_tip, 33);
        sViewsWithIds.put(R.id.ll_lock_desc, 34);
        sViewsWithIds.put(R.id.ll_coupon_tips, 35);
        sViewsWithIds.put(R.id.tv_pay_price, 36);
        sViewsWithIds.put(R.id.tv_coupon_price, 37);
        sViewsWithIds.put(R.id.tv_pay, 38);
        sViewsWithIds.put(R.id.tv_1, 39);
        sViewsWithIds.put(R.id.tv_pay_gold, 40);
        sViewsWithIds.put(R.id.tv_2, 41);
        sViewsWithIds.put(R.id.tv_3, 42);
        sViewsWithIds.put(R.id.tv_total_pay, 43);
        sViewsWithIds.put(R.id.textView9, 44);
        sViewsWithIds.put(R.id.tv_nolock_tip, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated hierarchy once, using sIncludes and sViewsWithIds. It returns
     * the 46-slot array that the private constructor unpacks.
     */
    public ActivityExpertRopeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of local observable fields. It matches the two local
     * field ids, 0 for reasonsLayout and 1 for detailTop, that onFieldChange dispatches on. Slot 0
     * is the root, cast to MultipleStatusView. Slots 4 and 5 hold the include bindings, not views.
     */
    private ActivityExpertRopeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBinding) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[14]
            , (com.classic.common.MultipleStatusView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.belrotec.score.databinding.LayoutExpertPlanDetailReasonsBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[11]
            , (com.kproduce.roundcorners.RoundTextView) bindings[37]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[28]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[27]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[30]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[23]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (com.kproduce.roundcorners.RoundTextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[29]
            );
        // Registering each include as a contained binding makes this binding its parent. Its
        // pending work then runs through executeBindingsOn in this class's pass.
        setContainedBinding(this.detailTop);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing these tags removes the markers that mapBindings used to find the views, which
        // leaves the tags free for other use.
        this.mboundView1.setTag(null);
        this.multipleStatusView.setTag(null);
        this.planBottomLayout.setTag(null);
        setContainedBinding(this.reasonsLayout);
        this.topLayout.setTag(null);
        // Linking the root to this binding lets a later lookup of the root view find the same
        // instance.
        setRootTag(root);
        // This call comes last so that every field is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which is not tied to any variable. Any nonzero value makes
                // hasPendingBindings report true, and this replaces the all-ones starting value.
                // The children are then invalidated so that they also rebind on the scheduled
                // pass.
                mDirtyFlags = 0x4L;
        }
        detailTop.invalidateAll();
        reasonsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against the onChange handlers. This binding's own flags are
        // checked first, then detailTop, then reasonsLayout, and the first one found pending
        // returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailTop.hasPendingBindings()) {
            return true;
        }
        if (reasonsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes so that any lifecycle-aware observers they hold
        // follow the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        detailTop.setLifecycleOwner(lifecycleOwner);
        reasonsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 routes to reasonsLayout and 1 routes to detailTop. Any other id returns
        // false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeReasonsLayout((cn.belrotec.score.databinding.LayoutExpertPlanDetailReasonsBinding) object, fieldId);
            case 1 :
                return onChangeDetailTop((cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReasonsLayout(cn.belrotec.score.databinding.LayoutExpertPlanDetailReasonsBinding ReasonsLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to request a rebind. Any other field id of
        // the include is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDetailTop(cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBinding DetailTop, int fieldId) {
        // This mirrors onChangeReasonsLayout but sets bit 0x2. For example, a field-0 change with
        // flags at 0 leaves them at 0x2, and hasPendingBindings turns true.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run. A change that arrives
            // during the pass sets its bit again, so that change is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(detailTop);
        executeBindingsOn(reasonsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reasonsLayout
        flag 1 (0x2L): detailTop
        flag 2 (0x4L): null
    flag mapping end*/
}
