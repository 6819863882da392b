/*
 * Declares typed, non-null references to seventeen views of the live_zq_hy_jctj layout and the
 * static ways to obtain a binding for that layout. The inflate overloads and bind all route to
 * ViewDataBinding's inflateInternal or bind with this layout id. They use DataBindingUtil's
 * default component unless one is passed in. A concrete subclass supplies the views through the
 * protected constructor, which stores each one in a final field, so the fields stay fixed for the
 * binding's lifetime.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public abstract class LiveZqHyJctjBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final LinearLayout llWinresult;
    @NonNull
    public final cn.belrotec.score.widget.CircleProgressBar pbDrawCirecle;
    @NonNull
    public final cn.belrotec.score.widget.CircleProgressBar pbLoseCirecle;
    @NonNull
    public final cn.belrotec.score.widget.CircleProgressBar pbWinCirecle;
    @NonNull
    public final RadioButton rbBug;
    @NonNull
    public final RadioButton rbFunction;
    @NonNull
    public final RadioGroup rbOpinionGroup;
    @NonNull
    public final RadioButton rbOther;
    @NonNull
    public final RadioButton rbReport;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final TextView tvDraw;
    @NonNull
    public final TextView tvLose;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final com.kproduce.roundcorners.RoundTextView tvRightPer;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvWin;
    /**
     * The views arrive purely by position and are stored in the same order, so a caller that swaps
     * two arguments of the same type rewires the wrong field without any error. _localFieldCount
     * tells the base class how many observable local fields to track.
     */
    protected LiveZqHyJctjBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrow
        , LinearLayout llWinresult
        , cn.belrotec.score.widget.CircleProgressBar pbDrawCirecle
        , cn.belrotec.score.widget.CircleProgressBar pbLoseCirecle
        , cn.belrotec.score.widget.CircleProgressBar pbWinCirecle
        , RadioButton rbBug
        , RadioButton rbFunction
        , RadioGroup rbOpinionGroup
        , RadioButton rbOther
        , RadioButton rbReport
        , androidx.recyclerview.widget.RecyclerView rvList
        , TextView tvDraw
        , TextView tvLose
        , TextView tvResult
        , com.kproduce.roundcorners.RoundTextView tvRightPer
        , TextView tvTotal
        , TextView tvWin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.llWinresult = llWinresult;
        this.pbDrawCirecle = pbDrawCirecle;
        this.pbLoseCirecle = pbLoseCirecle;
        this.pbWinCirecle = pbWinCirecle;
        this.rbBug = rbBug;
        this.rbFunction = rbFunction;
        this.rbOpinionGroup = rbOpinionGroup;
        this.rbOther = rbOther;
        this.rbReport = rbReport;
        this.rvList = rvList;
        this.tvDraw = tvDraw;
        this.tvLose = tvLose;
        this.tvResult = tvResult;
        this.tvRightPer = tvRightPer;
        this.tvTotal = tvTotal;
        this.tvWin = tvWin;
    }

    @NonNull
    public static LiveZqHyJctjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one; the four-argument overload
        // does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveZqHyJctjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.live_zq_hy_jctj; as with LayoutInflater, root is used
        // only for layout parameters when attachToRoot is false.
        return ViewDataBinding.<LiveZqHyJctjBinding>inflateInternal(inflater, R.layout.live_zq_hy_jctj, root, attachToRoot, component);
    }

    @NonNull
    public static LiveZqHyJctjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveZqHyJctjBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false inflate the layout detached, so the caller must add the returned
        // root view to a parent itself.
        return ViewDataBinding.<LiveZqHyJctjBinding>inflateInternal(inflater, R.layout.live_zq_hy_jctj, null, false, component);
    }

    @NonNull
    public static LiveZqHyJctjBinding bind(@NonNull View view) {
        // Binds to an already inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveZqHyJctjBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id over the given view; the cast assumes the view
        // was inflated from live_zq_hy_jctj.
        return (LiveZqHyJctjBinding)bind(component, view, R.layout.live_zq_hy_jctj);
    }
}
