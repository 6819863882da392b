/*
 * Binds the views of the detail layout to typed fields. A static table gives each view id a slot.
 * The public constructor has mapBindings walk the inflated tree into a 75-element array, and the
 * private constructor hands those views up to the parent binding, each cast to its widget type. No
 * variables or observable fields are bound, so the flag methods only track whether a rebind was
 * requested, and executeBindings just clears that request. invalidateAll runs at the end of
 * construction, so one binding pass is scheduled for every new instance.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityDetailBindingImpl extends ActivityDetailBinding  {

    /**
     * No layouts are included in this screen, so null is passed to mapBindings here and only plain
     * views are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids take slots 1 through 74, and the array size given to mapBindings is 75.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the coordinator id goes to slot 1, and the private constructor later casts
        // bindings[1] to CoordinatorLayout. Changing a slot number here means changing the
        // matching index there as well.
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.collapsing_layout, 3);
        sViewsWithIds.put(R.id.rl_container, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.gl_v_0_3, 6);
        sViewsWithIds.put(R.id.gl_v_0_1, 7);
        sViewsWithIds.put(R.id.gl_v_0_7, 8);
        sViewsWithIds.put(R.id.gl_v_0_9, 9);
        sViewsWithIds.put(R.id.ll_middle, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_score, 12);
        sViewsWithIds.put(R.id.ll_half_layout, 13);
        sViewsWithIds.put(R.id.tv_half_score, 14);
        sViewsWithIds.put(R.id.ll_half_football, 15);
        sViewsWithIds.put(R.id.tv_football_half_score, 16);
        sViewsWithIds.put(R.id.tv_football_score1, 17);
        sViewsWithIds.put(R.id.ll_half_football1, 18);
        sViewsWithIds.put(R.id.tv_football_score2, 19);
        sViewsWithIds.put(R.id.tv_football_score3, 20);
        sViewsWithIds.put(R.id.iv_home_logo, 21);
        sViewsWithIds.put(R.id.tv_home_name, 22);
        sViewsWithIds.put(R.id.iv_away_logo, 23);
        sViewsWithIds.put(R.id.tv_away_name, 24);
        sViewsWithIds.put(R.id.ll_live_container, 25);
        sViewsWithIds.put(R.id.tv_anim, 26);
        sViewsWithIds.put(R.id.view_line, 27);
        sViewsWithIds.put(R.id.tv_live, 28);
        sViewsWithIds.put(R.id.layout_anim, 29);
        sViewsWithIds.put(R.id.view_anim_space, 30);
        sViewsWithIds.put(R.id.wv_anim, 31);
        sViewsWithIds.put(R.id.aiv_loading, 32);
        sViewsWithIds.put(R.id.layout_video, 33);
        sViewsWithIds.put(R.id.vp_video, 34);
        sViewsWithIds.put(R.id.video_controller, 35);
        sViewsWithIds.put(R.id.fl_loading_container, 36);
        sViewsWithIds.put(R.id.iv_loading, 37);
        sViewsWithIds.put(R.id.layout_title, 38);
        sViewsWithIds.put(R.id.view_statue, 39);
        sViewsWithIds.put(R.id.iv_back, 40);
        sViewsWithIds.put(R.id.toolbar_title, 41);
        sViewsWithIds.put(R.id.ll_toolbar_info, 42);
        sViewsWithIds.put(R.id.iv_toolbar_home_logo, 43);
        sViewsWithIds.put(R.id.tv_toolbar_home_score, 44);
        sViewsWithIds.put(R.id.tv_toolbar_time, 45);
        sViewsWithIds.put(R.id.tv_toolbar_away_score, 46);
        sViewsWithIds.put(R.id.iv_toolbar_away_logo, 47);
        sViewsWithIds.put(R.id.iv_plan, 48);
        sViewsWithIds.put(R.id.iv_favorite, 49);
        sViewsWithIds.put(R.id.iv_share, 50);
        sViewsWithIds.put(R.id.cl_anim_info, 51);
        sViewsWithIds.put(R.id.iv_anim_home_logo, 52);
        sViewsWithIds.put(R.id.tv_anim_home_name, 53);
        sViewsWithIds.put(R.id.tv_anim_match_time, 54);
        sViewsWithIds.put(R.id.tv_anim_away_name, 55);
        sViewsWithIds.put(R.id.iv_anim_away_logo, 56);
        sViewsWithIds.put(R.id.tv_anim_home_score, 57);
        sViewsWithIds.put(R.id.tv_maohao, 58);
        sViewsWithIds.put(R.id.tv_anim_away_score, 59);
        sViewsWithIds.put(R.id.ll_anim_home, 60);
        sViewsWithIds.put(R.id.tv_home_ly_corn, 61);
        sViewsWithIds.put(R.id.tv_home_ly_red, 62);
        sViewsWithIds.put(R.id.tv_home_ly_yellow, 63);
        sViewsWithIds.put(R.id.ll_anim_away, 64);
        sViewsWithIds.put(R.id.tv_away_ly_yellow, 65);
        sViewsWithIds.put(R.id.tv_away_ly_red, 66);
        sViewsWithIds.put(R.id.tv_away_ly_corn, 67);
        sViewsWithIds.put(R.id.tabs, 68);
        sViewsWithIds.put(R.id.viewpage2, 69);
        sViewsWithIds.put(R.id.iv_share_expert, 70);
        sViewsWithIds.put(R.id.flVideoContainer, 71);
        sViewsWithIds.put(R.id.rl_member_tip, 72);
        sViewsWithIds.put(R.id.ll_bottom, 73);
        sViewsWithIds.put(R.id.tv_pay_member, 74);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootView;

    public ActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 75-element array. It places each
        // view whose id is in sViewsWithIds at its slot and the root at slot 0, and that array
        // feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Passes each slot to the parent constructor in the parent's parameter order, not in slot
     * order: the first view handed up is bindings[32], the second bindings[2]. If the widget at a
     * slot is not of the type written here, the cast throws ClassCastException.
     */
    private ActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[32]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[71]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (cn.belrotec.score.widget.CircleImageView) bindings[56]
            , (cn.belrotec.score.widget.CircleImageView) bindings[52]
            , (cn.belrotec.score.widget.CircleImageView) bindings[23]
            , (android.widget.ImageView) bindings[40]
            , (cn.belrotec.score.widget.CheckedImageView) bindings[49]
            , (cn.belrotec.score.widget.CircleImageView) bindings[21]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[70]
            , (cn.belrotec.score.widget.CircleImageView) bindings[47]
            , (cn.belrotec.score.widget.CircleImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[38]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[72]
            , (cn.belrotec.score.widget.TabLayout) bindings[68]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (cn.belrotec.score.ijkplayer.VideoPlayerControllerPanel) bindings[35]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[39]
            , (androidx.viewpager2.widget.ViewPager2) bindings[69]
            , (cn.belrotec.score.ijkplayer.VideoPlayer) bindings[34]
            , (cn.belrotec.score.widget.CollapsingWebView) bindings[31]
            );
        // Slot 0 holds the root view, which for this layout is a FrameLayout.
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root) attaches this binding to the view, so
        // a later lookup of the view's binding finds this instance.
        this.rootView.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags. This call narrows the
        // flags to bit 0 and asks for a rebind.
        invalidateAll();
    }

    /**
     * Sets only bit 0 (value 1), the single flag this binding uses, while holding the instance
     * lock. requestRebind then schedules executeBindings, and any nonzero value makes
     * hasPendingBindings report true.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock used by invalidateAll and executeBindings, so it sees a
     * completed write. Before the first pass the value is 1 and the result is true; after
     * executeBindings it is 0 and the result is false.
     */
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
     * This class has no variable fields, so nothing is stored. The method reports true for every
     * variableId and any object.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields there is nothing to observe, so every change callback reports that no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass here has no expressions to evaluate, so it only clears the flags to 0. The views keep
     * whatever values other code sets on them directly.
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
