/*
 * Exposes six views of the activity_message_center layout as typed fields and offers static ways
 * to get a binding for it. The views are a SlidingTabLayout, a NoScrollViewPager, a RecyclerView,
 * a LinearLayout and two EmailCenterTextView views. inflate loads the layout, and bind wraps a
 * view already inflated from it. Overloads without a component use DataBindingUtil's default one
 * and delegate to the deprecated overloads, which pass R.layout.activity_message_center to
 * ViewDataBinding.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.view.NoScrollViewPager;
import cn.belrotec.score.widget.EmailCenterTextView;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final EmailCenterTextView tvAlready;

  @NonNull
  public final EmailCenterTextView tvRemove;

  @NonNull
  public final NoScrollViewPager viewpage2;

  /**
   * Views are taken in alphabetical field order and stored once. tvAlready and tvRemove share a
   * type, so swapping them here would still compile but would bind the wrong view.
   */
  protected ActivityMessageCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llOption, RecyclerView rvMessageList,
      SlidingTabLayout tabs, EmailCenterTextView tvAlready, EmailCenterTextView tvRemove,
      NoScrollViewPager viewpage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOption = llOption;
    this.rvMessageList = rvMessageList;
    this.tabs = tabs;
    this.tvAlready = tvAlready;
    this.tvRemove = tvRemove;
    this.viewpage2 = viewpage2;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when the app sets no default component, and inflation then
    // runs without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and takes no layout
    // params from a parent.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root view of an activity_message_center layout.
    return (ActivityMessageCenterBinding)bind(component, view, R.layout.activity_message_center);
  }
}
