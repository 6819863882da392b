/*
 * Holds typed references to 27 views of the activity_rope_create_plan layout and exposes static
 * inflate and bind entry points for it. Public overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with this layout id and cast the result to this type.
 * The references are final and set once in the constructor, which only a subclass can call, so
 * they stay fixed for the life of the binding.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public abstract class ActivityRopeCreatePlanBinding extends ViewDataBinding {

    /**
     * btnPrimary, btnSave and btnSenior all share the ImageView type, so only the constructor
     * order decides which view each one receives.
     */
    @NonNull
    public final android.widget.ImageView btnPrimary;
    @NonNull
    public final android.widget.ImageView btnSave;
    @NonNull
    public final android.widget.ImageView btnSenior;
    @NonNull
    public final android.widget.EditText etRecommendReason;
    @NonNull
    public final android.widget.EditText etRecommendTitle;
    @NonNull
    public final android.widget.LinearLayout isNext;
    @NonNull
    public final android.widget.ImageView ivGuandianguize;
    @NonNull
    public final android.widget.ImageView ivNextBack;
    @NonNull
    public final android.widget.RelativeLayout llNext;
    @NonNull
    public final android.widget.LinearLayout llRecommendTitle;
    /**
     * This field is declared as the roundcorners RoundLinearLayout, so the view with id ll_release
     * must be that class or the subclass cast fails.
     */
    @NonNull
    public final com.kproduce.roundcorners.RoundLinearLayout llRelease;
    @NonNull
    public final android.widget.LinearLayout llYuqiyingliyu;
    @NonNull
    public final android.widget.FrameLayout main;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlList;
    @NonNull
    public final android.widget.RelativeLayout rlPos1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecycle;
    @NonNull
    public final android.widget.RelativeLayout titleNextBar;
    @NonNull
    public final com.kproduce.roundcorners.RoundTextView tvBouns;
    @NonNull
    public final android.widget.TextView tvDeadline;
    @NonNull
    public final android.widget.TextView tvPreview;
    @NonNull
    public final com.kproduce.roundcorners.RoundTextView tvRate;
    @NonNull
    public final android.widget.TextView tvReasonnum;
    @NonNull
    public final android.widget.TextView tvRopeAdd;
    @NonNull
    public final android.widget.TextView tvRopeClean;
    @NonNull
    public final cn.belrotec.score.widget.EmailCenterTextView tvRopeSelect;
    @NonNull
    public final android.widget.TextView tvTitlenum;
    @NonNull
    public final android.widget.TextView tvYuQiYingLi;

    /**
     * The parameters are positional and in alphabetical order by field name. A subclass must keep
     * this order, because ImageView, TextView, LinearLayout and RelativeLayout each appear more
     * than once and a swap would compile silently. _localFieldCount is handed to ViewDataBinding.
     */
    protected ActivityRopeCreatePlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnPrimary
        , android.widget.ImageView btnSave
        , android.widget.ImageView btnSenior
        , android.widget.EditText etRecommendReason
        , android.widget.EditText etRecommendTitle
        , android.widget.LinearLayout isNext
        , android.widget.ImageView ivGuandianguize
        , android.widget.ImageView ivNextBack
        , android.widget.RelativeLayout llNext
        , android.widget.LinearLayout llRecommendTitle
        , com.kproduce.roundcorners.RoundLinearLayout llRelease
        , android.widget.LinearLayout llYuqiyingliyu
        , android.widget.FrameLayout main
        , androidx.recyclerview.widget.RecyclerView rlList
        , android.widget.RelativeLayout rlPos1
        , androidx.recyclerview.widget.RecyclerView rvRecycle
        , android.widget.RelativeLayout titleNextBar
        , com.kproduce.roundcorners.RoundTextView tvBouns
        , android.widget.TextView tvDeadline
        , android.widget.TextView tvPreview
        , com.kproduce.roundcorners.RoundTextView tvRate
        , android.widget.TextView tvReasonnum
        , android.widget.TextView tvRopeAdd
        , android.widget.TextView tvRopeClean
        , cn.belrotec.score.widget.EmailCenterTextView tvRopeSelect
        , android.widget.TextView tvTitlenum
        , android.widget.TextView tvYuQiYingLi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSave = btnSave;
        this.btnSenior = btnSenior;
        this.etRecommendReason = etRecommendReason;
        this.etRecommendTitle = etRecommendTitle;
        this.isNext = isNext;
        this.ivGuandianguize = ivGuandianguize;
        this.ivNextBack = ivNextBack;
        this.llNext = llNext;
        this.llRecommendTitle = llRecommendTitle;
        this.llRelease = llRelease;
        this.llYuqiyingliyu = llYuqiyingliyu;
        this.main = main;
        this.rlList = rlList;
        this.rlPos1 = rlPos1;
        this.rvRecycle = rvRecycle;
        this.titleNextBar = titleNextBar;
        this.tvBouns = tvBouns;
        this.tvDeadline = tvDeadline;
        this.tvPreview = tvPreview;
        this.tvRate = tvRate;
        this.tvReasonnum = tvReasonnum;
        this.tvRopeAdd = tvRopeAdd;
        this.tvRopeClean = tvRopeClean;
        this.tvRopeSelect = tvRopeSelect;
        this.tvTitlenum = tvTitlenum;
        this.tvYuQiYingLi = tvYuQiYingLi;
    }

    /**
     * When attachToRoot is true, the new root is added to root; when it is false, root is used
     * only for layout parameters.
     */
    @NonNull
    public static ActivityRopeCreatePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only if the binding built for R.layout.activity_rope_create_plan is this
     * class; otherwise it throws ClassCastException.
     */
    @NonNull
    @Deprecated
    public static ActivityRopeCreatePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRopeCreatePlanBinding)inflateInternal(inflater, R.layout.activity_rope_create_plan, root, attachToRoot, bindingComponent);
    }

    /**
     * There is no parent, so the root is neither attached nor given container layout parameters.
     */
    @NonNull
    public static ActivityRopeCreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRopeCreatePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityRopeCreatePlanBinding)inflateInternal(inflater, R.layout.activity_rope_create_plan, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_rope_create_plan, using the default component.
     */
    @NonNull
    public static ActivityRopeCreatePlanBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells ViewDataBinding which binding to create for the view, and the result is
     * cast as in inflate.
     */
    @Deprecated
    public static ActivityRopeCreatePlanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityRopeCreatePlanBinding)bind(bindingComponent, view, R.layout.activity_rope_create_plan);
    }
}
