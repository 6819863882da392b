/*
 * Implements the member-screen binding. mapBindings fills a 20-slot array: slot 0 is the root,
 * slot 1 is a tagged LinearLayout, slot 2 is the included prize-layout binding, and slots 3 to 19
 * are views found by id. The constructor hands them to the parent in field order. The included
 * binding is registered as local field 0, so two dirty bits are kept: 0x1 for a change the child
 * reports and 0x2 for a full invalidation. Invalidation, pending checks, lifecycle owner and
 * execution all pass down to the child, so the two rebind together.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class ActivityUserMemberBindingImpl extends ActivityUserMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 must equal the bindings array size. setIncludes says the view in slot 1 holds one
        // include, layout_user_member_prizelayout, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1
            , new String[] {"layout_user_member_prizelayout"}
            , new int[] {2}
            , new int[] {R.layout.layout_user_member_prizelayout});
        // Ids fill slots 3 through 19. Slots 0 and 1 are tagged views without an entry here, and
        // slot 2 is taken by the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshView, 3);
        sViewsWithIds.put(R.id.sv_layout, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_msg, 6);
        sViewsWithIds.put(R.id.tv_limitvip, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_orgion, 9);
        sViewsWithIds.put(R.id.tv_pay_member, 10);
        sViewsWithIds.put(R.id.rv_disicion, 11);
        sViewsWithIds.put(R.id.rl_open, 12);
        sViewsWithIds.put(R.id.tv_open_renew, 13);
        sViewsWithIds.put(R.id.rl_rule, 14);
        sViewsWithIds.put(R.id.rb_consent, 15);
        sViewsWithIds.put(R.id.tv_rechangelicense, 16);
        sViewsWithIds.put(R.id.ll_bottom, 17);
        sViewsWithIds.put(R.id.tv_pay_gold, 18);
        sViewsWithIds.put(R.id.tv_endtime, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUserMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the array size for slots 0 to 19. sIncludes lets mapBindings create the child
        // binding in place of a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityUserMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the included binding. Slots map to fields by
        // position; for example, bindings[1] becomes rlBottom and bindings[2] becomes
        // inPrizelayout.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.LayoutUserMemberPrizelayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.CheckBox) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (com.kproduce.roundcorners.RoundTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the child so its own rebinds wait for this binding's pass, and its changes
        // arrive here as onFieldChange with localFieldId 0.
        setContainedBinding(this.inPrizelayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rlBottom is slot 1, located by its binding tag, so that tag is cleared just as the
        // root's is.
        this.rlBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and 0x1 stays free for child changes. After
                // this call, flags == 0x2 until executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so the single rebind this call requests refreshes both
        // layouts.
        inPrizelayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. When this binding's flags are 0 but the child has
        // work, the result is still true.
        if (inPrizelayout.hasPendingBindings()) {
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
        // Gives the child the same owner, so its bindings follow this screen's lifecycle rather
        // than keeping whatever owner it had.
        inPrizelayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, the included binding. Any other id returns false and does
        // not cause a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInPrizelayout((cn.belrotec.score.databinding.LayoutUserMemberPrizelayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInPrizelayout(LayoutUserMemberPrizelayoutBinding binding, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all fields
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 so hasPendingBindings stays true until the next pass.
                        // Returning true tells the parent class that a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Field ids other than 0 are ignored, and false means no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs. A change that arrives during the
            // child's pass sets 0x1 again and stays pending instead of being lost.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so the pass consists of running the
        // child's pending bindings.
        executeBindingsOn(inPrizelayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
