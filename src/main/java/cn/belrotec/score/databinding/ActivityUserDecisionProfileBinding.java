/*
 * Typed entry point to the decision-profile layout, holding thirteen references. These are a
 * nested binding for an included layout, a SmartRefreshLayout, a NestedScrollView, an
 * AdjustImageView from the app's widget package, a CheckBox, and assorted LinearLayout,
 * RelativeLayout and TextView fields. The constructor only records them. The static inflate
 * overloads build the tree from R.layout.activity_user_decision_profile through inflateInternal,
 * and bind wraps a tree already built from that layout, defaulting the DataBindingComponent when
 * none is given.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.AdjustImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityUserDecisionProfileBinding extends ViewDataBinding {
    /**
     * Typed as LayoutUserMemberSinglePrizelayoutBinding rather than a view class, so it holds a
     * binding object for a nested layout.
     */
    public final LayoutUserMemberSinglePrizelayoutBinding inPrizelayout;
    public final AdjustImageView ivProfile;
    public final LinearLayout llBottom;
    public final CheckBox rbConsent;
    /**
     * Refresh container from the SmartRefreshLayout library.
     */
    public final SmartRefreshLayout refreshView;
    public final LinearLayout rlBottom;
    public final RelativeLayout rlOpen;
    public final RelativeLayout rlRule;
    /**
     * A NestedScrollView from androidx.core.
     */
    public final NestedScrollView svLayout;
    public final TextView tvEndtime;
    public final TextView tvOpenRenew;
    public final TextView tvPayGold;
    public final TextView tvRechangelicense;

    /**
     * The thirteen view arguments must be passed in exactly this order, since each is stored in
     * the field at the same position.
     */
    protected ActivityUserDecisionProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutUserMemberSinglePrizelayoutBinding inPrizelayout, AdjustImageView ivProfile, LinearLayout llBottom, CheckBox rbConsent, SmartRefreshLayout refreshView, LinearLayout rlBottom, RelativeLayout rlOpen, RelativeLayout rlRule, NestedScrollView svLayout, TextView tvEndtime, TextView tvOpenRenew, TextView tvPayGold, TextView tvRechangelicense) {
        // _localFieldCount is how many observable fields the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.inPrizelayout = inPrizelayout;
        this.ivProfile = ivProfile;
        this.llBottom = llBottom;
        this.rbConsent = rbConsent;
        this.refreshView = refreshView;
        this.rlBottom = rlBottom;
        this.rlOpen = rlOpen;
        this.rlRule = rlRule;
        this.svLayout = svLayout;
        this.tvEndtime = tvEndtime;
        this.tvOpenRenew = tvOpenRenew;
        this.tvPayGold = tvPayGold;
        this.tvRechangelicense = tvRechangelicense;
    }

    @NonNull
    public static ActivityUserDecisionProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserDecisionProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params to the new view.
        return ViewDataBinding.<ActivityUserDecisionProfileBinding>inflateInternal(inflater, R.layout.activity_user_decision_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserDecisionProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the view detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserDecisionProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the deprecated four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<ActivityUserDecisionProfileBinding>inflateInternal(inflater, R.layout.activity_user_decision_profile, null, false, component);
    }

    public static ActivityUserDecisionProfileBinding bind(@NonNull View view) {
        // For a view already inflated from activity_user_decision_profile.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserDecisionProfileBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast to this type, so the view should come from
        // activity_user_decision_profile.
        return (ActivityUserDecisionProfileBinding)bind(component, view, R.layout.activity_user_decision_profile);
    }
}
