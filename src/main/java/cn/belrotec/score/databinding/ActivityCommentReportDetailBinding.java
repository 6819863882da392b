/*
 * Typed binding for the activity_comment_report_detail layout, holding six of its views: a
 * ScrollView, an EditText, an ImageView, a RecyclerView and two TextViews. The constructor only
 * stores the views handed in by the concrete subclass. Each inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_comment_report_detail. Overloads without a component
 * argument use DataBindingUtil's default, and the ones that take a component are deprecated.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

public abstract class ActivityCommentReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etProblemDes;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ScrollView svFirst;

  @NonNull
  public final ImageView tvChoosepic;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvReason;

  /**
   * Parameters come in alphabetical field-name order, not layout order, so the subclass must pass
   * the views in exactly this sequence or fields get the wrong views.
   */
  protected ActivityCommentReportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etProblemDes, RecyclerView recycler, ScrollView svFirst,
      ImageView tvChoosepic, TextView tvPublish, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProblemDes = etProblemDes;
    this.recycler = recycler;
    this.svFirst = svFirst;
    this.tvChoosepic = tvChoosepic;
    this.tvPublish = tvPublish;
    this.tvReason = tvReason;
  }

  @NonNull
  public static ActivityCommentReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentReportDetailBinding>inflateInternal(inflater, R.layout.activity_comment_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the root's layout parameters are not taken from a parent,
    // and the caller attaches the root itself.
    return ViewDataBinding.<ActivityCommentReportDetailBinding>inflateInternal(inflater, R.layout.activity_comment_report_detail, null, false, component);
  }

  public static ActivityCommentReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentReportDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from activity_comment_report_detail.
    return (ActivityCommentReportDetailBinding)bind(component, view, R.layout.activity_comment_report_detail);
  }
}
