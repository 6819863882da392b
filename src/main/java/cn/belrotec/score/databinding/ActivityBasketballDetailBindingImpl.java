/*
 * Implements the concrete binding for activity_basketball_detail. A static table maps each view id
 * to a slot number. The public constructor has mapBindings walk the inflated tree and fill a
 * 68-slot array using that table. The private constructor then casts each slot into the matching
 * parent field and keeps slot 0, the root FrameLayout, for itself. No variables or expressions are
 * bound. The only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each inside a lock on this instance.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * The class holds no bindable variables, so every override here either does nothing or only
 * manages the dirty flag.
 */
public class ActivityBasketballDetailBindingImpl extends ActivityBasketballDetailBinding {

    /**
     * Left null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids from R.id, and values are slots in the bindings array. Slot 0 is not
     * listed, because it receives the root view that the constructor reads as mboundView0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 67 are assigned in the order listed, which is why the constructor's indices
        // look shuffled. For example, gl_v_0_3 gets slot 6 and gl_v_0_1 gets slot 7, so glV01 is
        // read from bindings[7] and glV03 from bindings[6].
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
        sViewsWithIds.put(R.id.ll_live_container, 13);
        sViewsWithIds.put(R.id.tv_anim, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.tv_live, 16);
        sViewsWithIds.put(R.id.iv_home_logo, 17);
        sViewsWithIds.put(R.id.tv_home_name, 18);
        sViewsWithIds.put(R.id.iv_away_logo, 19);
        sViewsWithIds.put(R.id.tv_away_name, 20);
        sViewsWithIds.put(R.id.match_banner, 21);
        sViewsWithIds.put(R.id.layout_anim, 22);
        sViewsWithIds.put(R.id.view_anim_space, 23);
        sViewsWithIds.put(R.id.wv_anim, 24);
        sViewsWithIds.put(R.id.aiv_loading, 25);
        sViewsWithIds.put(R.id.cl_anim_info, 26);
        sViewsWithIds.put(R.id.iv_anim_home_logo, 27);
        sViewsWithIds.put(R.id.tv_anim_home_name, 28);
        sViewsWithIds.put(R.id.tv_anim_match_time, 29);
        sViewsWithIds.put(R.id.tv_anim_away_name, 30);
        sViewsWithIds.put(R.id.iv_anim_away_logo, 31);
        sViewsWithIds.put(R.id.tv_anim_home_score, 32);
        sViewsWithIds.put(R.id.tv_maohao, 33);
        sViewsWithIds.put(R.id.tv_anim_away_score, 34);
        sViewsWithIds.put(R.id.ll_anim_home, 35);
        sViewsWithIds.put(R.id.tv_home_ly_corn, 36);
        sViewsWithIds.put(R.id.tv_home_ly_red, 37);
        sViewsWithIds.put(R.id.tv_home_ly_yellow, 38);
        sViewsWithIds.put(R.id.ll_anim_away, 39);
        sViewsWithIds.put(R.id.tv_away_ly_yellow, 40);
        sViewsWithIds.put(R.id.tv_away_ly_red, 41);
        sViewsWithIds.put(R.id.tv_away_ly_corn, 42);
        sViewsWithIds.put(R.id.layout_video, 43);
        sViewsWithIds.put(R.id.vp_video, 44);
        sViewsWithIds.put(R.id.video_controller, 45);
        sViewsWithIds.put(R.id.fl_loading_container, 46);
        sViewsWithIds.put(R.id.iv_loading, 47);
        sViewsWithIds.put(R.id.layout_title, 48);
        sViewsWithIds.put(R.id.view_statue, 49);
        sViewsWithIds.put(R.id.iv_back, 50);
        sViewsWithIds.put(R.id.toolbar_title, 51);
        sViewsWithIds.put(R.id.ll_toolbar_info, 52);
        sViewsWithIds.put(R.id.iv_toolbar_home_logo, 53);
        sViewsWithIds.put(R.id.tv_toolbar_home_score, 54);
        sViewsWithIds.put(R.id.tv_toolbar_time, 55);
        sViewsWithIds.put(R.id.tv_toolbar_away_score, 56);
        sViewsWithIds.put(R.id.iv_toolbar_away_logo, 57);
        sViewsWithIds.put(R.id.iv_plan, 58);
        sViewsWithIds.put(R.id.iv_favorite, 59);
        sViewsWithIds.put(R.id.iv_share, 60);
        sViewsWithIds.put(R.id.tabs, 61);
        sViewsWithIds.put(R.id.viewpage2, 62);
        sViewsWithIds.put(R.id.iv_share_expert, 63);
        sViewsWithIds.put(R.id.flVideoContainer, 64);
        sViewsWithIds.put(R.id.rl_member_tip, 65);
        sViewsWithIds.put(R.id.ll_bottom, 66);
        sViewsWithIds.put(R.id.tv_pay_member, 67);
    }
    /**
     * Holds the layout's root. It lives here because the parent class exposes no field for the
     * root.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * The value 68 is the array size: slot 0 for the root plus slots 1 to 67 from sViewsWithIds.
     * If another id gets a slot beyond 67, this number has to grow with it, or the mapping step
     * writes past the end of the array.
     */
    public ActivityBasketballDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order, and each index is the slot
     * that sViewsWithIds gave that view's id. The leading 0 is the local field count, meaning this
     * binding observes no fields.
     */
    private ActivityBasketballDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[64]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (cn.belrotec.score.widget.CircleImageView) bindings[31]
            , (cn.belrotec.score.widget.CircleImageView) bindings[27]
            , (cn.belrotec.score.widget.CircleImageView) bindings[19]
            , (android.widget.ImageView) bindings[50]
            , (cn.belrotec.score.widget.CheckedImageView) bindings[59]
            , (cn.belrotec.score.widget.CircleImageView) bindings[17]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[63]
            , (cn.belrotec.score.widget.CircleImageView) bindings[57]
            , (cn.belrotec.score.widget.CircleImageView) bindings[53]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[48]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[52]
            , (com.youth.banner.Banner) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[65]
            , (cn.belrotec.score.widget.TabLayout) bindings[61]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (cn.belrotec.score.ijkplayer.VideoPlayerControllerPanel) bindings[45]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[49]
            , (androidx.viewpager2.widget.ViewPager2) bindings[62]
            , (cn.belrotec.score.ijkplayer.VideoPlayer) bindings[44]
            , (cn.belrotec.score.widget.CollapsingWebView) bindings[24]
            );
        // Slot 0 always holds the root. This cast fails if the layout's root element stops being a
        // FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that the root carried into mapping. After this point the root's
        // plain tag no longer holds the layout marker.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so that later lookups made from that view return
        // this instance.
        setRootTag(root);
        // The mDirtyFlags initializer runs right after the super constructor returns and sets all
        // bits. This call then replaces that value with 1 and schedules a rebind, so
        // hasPendingBindings reports true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this binding tracks no per-field flags. Any
                // nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released. The base class decides when executeBindings actually
        // happens.
        requestRebind();
    }

    /**
     * Reports true from the moment invalidateAll sets the flag until executeBindings clears it.
     * Right after construction it returns true, and after one executePendingBindings call it
     * returns false.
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
     * Accepts any variableId and stores nothing, returning true every time, since this class
     * declares no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so every change notification is reported as having no
     * effect on the binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag. There are no expressions to evaluate, so the views keep whatever
     * state other code gives them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
