/*
 * Declares typed references to the views of the activity_rope_create_plan1 layout and the static
 * ways to obtain them: inflating that layout, or binding a view already inflated from it. Each
 * public inflate or bind overload without a component fills in DataBindingUtil's default
 * component. It then forwards to a deprecated overload, which calls ViewDataBinding's
 * inflateInternal or bind with this layout id and casts the result. The view fields are final and
 * set once in the constructor, which only a subclass can call.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public abstract class ActivityRopeCreatePlan1Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnRelease;
    @NonNull
    public final android.widget.EditText etRecommendReason;
    @NonNull
    public final android.widget.EditText etRecommendTitle;
    @NonNull
    public final android.widget.LinearLayout isNext;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivGuandianguize;
    @NonNull
    public final android.widget.LinearLayout llRecommendTitle;
    @NonNull
    public final android.widget.LinearLayout llRelease;
    @NonNull
    public final android.widget.LinearLayout llYuqiyingliyu;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlList;
    @NonNull
    public final android.widget.RelativeLayout rlPos1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecycle;
    @NonNull
    public final android.widget.TextView textView21;
    @NonNull
    public final android.widget.RelativeLayout titleBar;
    @NonNull
    public final android.widget.TextView tvPreview;
    @NonNull
    public final android.widget.TextView tvReasonnum;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTitlenum;
    @NonNull
    public final android.widget.TextView tvYuQiYingLi;

    /**
     * The parameters are positional and in alphabetical order by field name. A subclass must pass
     * views in exactly this order, because several share a type and a swap would compile but wire
     * the wrong views. _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    protected ActivityRopeCreatePlan1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnRelease
        , android.widget.EditText etRecommendReason
        , android.widget.EditText etRecommendTitle
        , android.widget.LinearLayout isNext
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivGuandianguize
        , android.widget.LinearLayout llRecommendTitle
        , android.widget.LinearLayout llRelease
        , android.widget.LinearLayout llYuqiyingliyu
        , androidx.recyclerview.widget.RecyclerView rlList
        , android.widget.RelativeLayout rlPos1
        , androidx.recyclerview.widget.RecyclerView rvRecycle
        , android.widget.TextView textView21
        , android.widget.RelativeLayout titleBar
        , android.widget.TextView tvPreview
        , android.widget.TextView tvReasonnum
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTitlenum
        , android.widget.TextView tvYuQiYingLi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRelease = btnRelease;
        this.etRecommendReason = etRecommendReason;
        this.etRecommendTitle = etRecommendTitle;
        this.isNext = isNext;
        this.ivBack = ivBack;
        this.ivGuandianguize = ivGuandianguize;
        this.llRecommendTitle = llRecommendTitle;
        this.llRelease = llRelease;
        this.llYuqiyingliyu = llYuqiyingliyu;
        this.rlList = rlList;
        this.rlPos1 = rlPos1;
        this.rvRecycle = rvRecycle;
        this.textView21 = textView21;
        this.titleBar = titleBar;
        this.tvPreview = tvPreview;
        this.tvReasonnum = tvReasonnum;
        this.tvTitle = tvTitle;
        this.tvTitlenum = tvTitlenum;
        this.tvYuQiYingLi = tvYuQiYingLi;
    }

    /**
     * When attachToRoot is true, the new root is added to root. When it is false, root only
     * supplies layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static ActivityRopeCreatePlan1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the binding created for this layout id is this class; otherwise it
     * throws ClassCastException.
     */
    @NonNull
    @Deprecated
    public static ActivityRopeCreatePlan1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRopeCreatePlan1Binding)inflateInternal(inflater, R.layout.activity_rope_create_plan1, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityRopeCreatePlan1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRopeCreatePlan1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityRopeCreatePlan1Binding)inflateInternal(inflater, R.layout.activity_rope_create_plan1, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_rope_create_plan1, using the default component.
     */
    @NonNull
    public static ActivityRopeCreatePlan1Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing this layout id tells ViewDataBinding which binding to create for the view, and the
     * result is cast the same way as in inflate.
     */
    @Deprecated
    public static ActivityRopeCreatePlan1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityRopeCreatePlan1Binding)bind(bindingComponent, view, R.layout.activity_rope_create_plan1);
    }
}
