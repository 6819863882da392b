/*
 * Exposes the eight id-carrying views of the user video comment layout as final fields, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_user_video_comment, so the object returned is the concrete subclass the data
 * binding mapper creates for that layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.VideoPlayerStandard;

/**
 * Holds direct references to the views of R.layout.activity_user_video_comment.
 */
public abstract class ActivityUserVideoCommentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFocus;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed TextView despite the name; the subclass casts binding slot 7 to TextView, so the
   * layout's view must match.
   */
  @NonNull
  public final TextView ivComment;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoPlayerStandard videoPlayer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass resolves the views and passes them in alphabetical field order, not layout order,
   * so each argument must line up with its parameter.
   */
  protected ActivityUserVideoCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbFocus, ImageView ivAvatar, TextView ivComment,
      TextView tvAuthor, TextView tvTime, TextView tvTitle, VideoPlayerStandard videoPlayer,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFocus = cbFocus;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.tvAuthor = tvAuthor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUserVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityUserVideoCommentBinding>inflateInternal(inflater, R.layout.activity_user_video_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityUserVideoCommentBinding>inflateInternal(inflater, R.layout.activity_user_video_comment, null, false, component);
  }

  public static ActivityUserVideoCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserVideoCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_user_video_comment; a view from
    // another layout yields a different binding class and the cast throws.
    return (ActivityUserVideoCommentBinding)bind(component, view, R.layout.activity_user_video_comment);
  }
}
