/*
 * Exposes the three views of the activity_member_examples layout as typed fields and offers static
 * ways to get a binding for it: inflate loads the layout, and bind wraps a view already inflated
 * from it. Overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass the layout id to ViewDataBinding. A concrete
 * subclass such as ActivityMemberExamplesBindingImpl finds the views and calls the protected
 * constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.view.NoScrollViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityMemberExamplesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final NoScrollViewPager vpMain;

  /**
   * Each field is final and set only here, so a subclass must pass the views in this parameter
   * order, and they stay fixed for the binding's life.
   */
  protected ActivityMemberExamplesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout main, SlidingTabLayout tabs, NoScrollViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.tabs = tabs;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityMemberExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberExamplesBinding>inflateInternal(inflater, R.layout.activity_member_examples, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityMemberExamplesBinding>inflateInternal(inflater, R.layout.activity_member_examples, null, false, component);
  }

  @NonNull
  public static ActivityMemberExamplesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberExamplesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_member_examples layout.
    return (ActivityMemberExamplesBinding)bind(component, view, R.layout.activity_member_examples);
  }
}
