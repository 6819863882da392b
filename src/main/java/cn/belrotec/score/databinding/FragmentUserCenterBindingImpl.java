/*
 * Builds the concrete user-center binding. It collects the views of an inflated
 * fragment_user_center tree into an array of 80 slots, passes 78 of them to the abstract base by
 * position and keeps the two LinearLayouts that have no ID. The static ID table decides which slot
 * each view with an ID lands in. The private constructor reads those slots in the order of the
 * base's parameters. The binding has no variables or observed fields, so its only state is a dirty
 * flag. invalidateAll sets that flag, hasPendingBindings reads it and executeBindings clears it,
 * each under this object's lock.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding  {

    /**
     * No included layouts are listed, so mapBindings has no include table to follow.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource IDs to slot indexes. The 78 IDs take slots 2 to 79, which leaves slots 0 and 1
     * for the two LinearLayouts without an ID. For example, R.id.civ_avatar maps to 7, and
     * bindings[7] is what the constructor passes as civAvatar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rl_user, 5);
        sViewsWithIds.put(R.id.iv_expert_bg, 6);
        sViewsWithIds.put(R.id.civ_avatar, 7);
        sViewsWithIds.put(R.id.iv_vip_tag, 8);
        sViewsWithIds.put(R.id.iv_monthly, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.iv_vipLogo, 11);
        sViewsWithIds.put(R.id.tv_viplimit, 12);
        sViewsWithIds.put(R.id.tv_profile, 13);
        sViewsWithIds.put(R.id.iv_custom, 14);
        sViewsWithIds.put(R.id.iv_user_msg, 15);
        sViewsWithIds.put(R.id.iv_user_sign, 16);
        sViewsWithIds.put(R.id.ll_attch, 17);
        sViewsWithIds.put(R.id.tv_attch, 18);
        sViewsWithIds.put(R.id.ll_fans, 19);
        sViewsWithIds.put(R.id.tv_fans_num, 20);
        sViewsWithIds.put(R.id.view_1, 21);
        sViewsWithIds.put(R.id.ll_order, 22);
        sViewsWithIds.put(R.id.tv_order, 23);
        sViewsWithIds.put(R.id.view_2, 24);
        sViewsWithIds.put(R.id.ll_coupon, 25);
        sViewsWithIds.put(R.id.tv_coupon, 26);
        sViewsWithIds.put(R.id.ll_member, 27);
        sViewsWithIds.put(R.id.tv_t1, 28);
        sViewsWithIds.put(R.id.tv_t2, 29);
        sViewsWithIds.put(R.id.tv_member_check, 30);
        sViewsWithIds.put(R.id.fl_honer, 31);
        sViewsWithIds.put(R.id.rv_model, 32);
        sViewsWithIds.put(R.id.hs_view, 33);
        sViewsWithIds.put(R.id.cl_buy, 34);
        sViewsWithIds.put(R.id.ll_coin, 35);
        sViewsWithIds.put(R.id.tv_tip, 36);
        sViewsWithIds.put(R.id.tv_coin, 37);
        sViewsWithIds.put(R.id.tv_coin_tp, 38);
        sViewsWithIds.put(R.id.tv_coin_pay, 39);
        sViewsWithIds.put(R.id.divider, 40);
        sViewsWithIds.put(R.id.ll_diamo, 41);
        sViewsWithIds.put(R.id.tv_diamo_tip, 42);
        sViewsWithIds.put(R.id.tv_diamo, 43);
        sViewsWithIds.put(R.id.tv_diamo_tp, 44);
        sViewsWithIds.put(R.id.tv_diamo_pay, 45);
        sViewsWithIds.put(R.id.ll_silk, 46);
        sViewsWithIds.put(R.id.tv_silk_tip, 47);
        sViewsWithIds.put(R.id.tv_silk, 48);
        sViewsWithIds.put(R.id.tv_silk_tp, 49);
        sViewsWithIds.put(R.id.tv_silk_pay, 50);
        sViewsWithIds.put(R.id.ll_points, 51);
        sViewsWithIds.put(R.id.tv_points_tip, 52);
        sViewsWithIds.put(R.id.tv_points, 53);
        sViewsWithIds.put(R.id.tv_points_tp, 54);
        sViewsWithIds.put(R.id.tv_points_pay, 55);
        sViewsWithIds.put(R.id.iv_points, 56);
        sViewsWithIds.put(R.id.ll_plan, 57);
        sViewsWithIds.put(R.id.tv_plan, 58);
        sViewsWithIds.put(R.id.ll_memo, 59);
        sViewsWithIds.put(R.id.tv_memo, 60);
        sViewsWithIds.put(R.id.ll_get_silk_bag, 61);
        sViewsWithIds.put(R.id.tv_get_silk_bag, 62);
        sViewsWithIds.put(R.id.ll_battle_record, 63);
        sViewsWithIds.put(R.id.tv_battle_record, 64);
        sViewsWithIds.put(R.id.ll_get_point, 65);
        sViewsWithIds.put(R.id.ll_guess, 66);
        sViewsWithIds.put(R.id.tv_guess, 67);
        sViewsWithIds.put(R.id.ll_study, 68);
        sViewsWithIds.put(R.id.tv_study, 69);
        sViewsWithIds.put(R.id.ll_vedio_info, 70);
        sViewsWithIds.put(R.id.tv_info, 71);
        sViewsWithIds.put(R.id.ll_video_collection, 72);
        sViewsWithIds.put(R.id.tv_video_collection, 73);
        sViewsWithIds.put(R.id.ll_point_list, 74);
        sViewsWithIds.put(R.id.tv_help, 75);
        sViewsWithIds.put(R.id.iv_user_setting, 76);
        sViewsWithIds.put(R.id.ll_update_tip, 77);
        sViewsWithIds.put(R.id.tv_update_tip, 78);
        sViewsWithIds.put(R.id.view_subscribe_point_dot, 79);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 is the root and mboundView1 is the second LinearLayout without an ID. Neither
     * has a field in the base class, so this binding keeps both privately.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 80 must be larger than every slot in the ID table, whose highest
        // slot is 79, because mapBindings fills an array of that length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    private FragmentUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 79 each appear exactly once below, cast to the type of the matching base
        // parameter. The order follows the base constructor, not the slot numbers: slot 34 comes
        // second because clBuy follows civAvatar. If a view's type at one of these IDs changes in
        // the layout, its cast throws ClassCastException. A local field count of 0 means no
        // observable is watched.
        super(bindingComponent, root, 0
            , (cn.belrotec.score.widget.CircleImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.HorizontalScrollView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[76]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[63]
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[74]
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[51]
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[37]
            , (com.kproduce.roundcorners.RoundTextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[43]
            , (com.kproduce.roundcorners.RoundTextView) bindings[45]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[71]
            , (com.kproduce.roundcorners.RoundTextView) bindings[30]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[53]
            , (com.kproduce.roundcorners.RoundTextView) bindings[55]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[48]
            , (com.kproduce.roundcorners.RoundTextView) bindings[50]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[79]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on this view, which has no ID, so the binding marker does not stay on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Leaves a binding pass pending as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. Assigning it replaces every other bit, including
                // the all-ones starting value of the field.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock. requestRebind schedules a pass instead of calling executeBindings
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or invalidateAll until executeBindings sets the flag to
        // zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored and nothing is stored; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no observed field, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag. No view is written, so a binding pass changes nothing on screen.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
