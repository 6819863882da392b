/*
 * Gives typed, non-null access to the sixteen child views of the member-level layout, so callers
 * read fields instead of looking views up by id. The static inflate overloads build a new view
 * tree from R.layout.activity_user_member_level, and the bind overloads wrap a tree that is
 * already inflated. All of them end in the ViewDataBinding base class, which creates the concrete
 * binding for that layout id. Each overload without a component argument fills in the default
 * component from DataBindingUtil.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.CircleProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds direct references to the views of R.layout.activity_user_member_level.
 */
public abstract class ActivityUserMemberLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView ivCurentLevel;

  @NonNull
  public final TextView ivNextLevel;

  /**
   * level0 through level8 are nine separate fields rather than an array, so code that walks every
   * level has to name each one.
   */
  @NonNull
  public final TextView level0;

  @NonNull
  public final TextView level1;

  @NonNull
  public final TextView level2;

  @NonNull
  public final TextView level3;

  @NonNull
  public final TextView level4;

  @NonNull
  public final TextView level5;

  @NonNull
  public final TextView level6;

  @NonNull
  public final TextView level7;

  @NonNull
  public final TextView level8;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final CircleProgressBar pbCirecle;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TextView tvChangre;

  /**
   * Only subclasses call this. They must pass the views in exactly this parameter order, because
   * each argument is stored as given and is not checked against its id.
   */
  protected ActivityUserMemberLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, TextView ivCurentLevel, TextView ivNextLevel,
      TextView level0, TextView level1, TextView level2, TextView level3, TextView level4,
      TextView level5, TextView level6, TextView level7, TextView level8, ProgressBar pb,
      CircleProgressBar pbCirecle, SmartRefreshLayout refreshView, TextView tvChangre) {
    // _localFieldCount tells the base class how many observed fields to track. The subclass passes
    // 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCurentLevel = ivCurentLevel;
    this.ivNextLevel = ivNextLevel;
    this.level0 = level0;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.level5 = level5;
    this.level6 = level6;
    this.level7 = level7;
    this.level8 = level8;
    this.pb = pb;
    this.pbCirecle = pbCirecle;
    this.refreshView = refreshView;
    this.tvChangre = tvChangre;
  }

  @NonNull
  public static ActivityUserMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the new tree is added to root; with
    // false, root only supplies layout parameters for the tree's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the base class inflate that layout and return its binding, typed
    // through the explicit type argument.
    return ViewDataBinding.<ActivityUserMemberLevelBinding>inflateInternal(inflater, R.layout.activity_user_member_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserMemberLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityUserMemberLevelBinding>inflateInternal(inflater, R.layout.activity_user_member_level, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityUserMemberLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserMemberLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view. The cast relies on
    // that binding being this type.
    return (ActivityUserMemberLevelBinding)bind(component, view, R.layout.activity_user_member_level);
  }
}
