/*
 * Exposes the tab strip and the ViewPager2 of the video collection layout as final fields. Its
 * static factories either inflate R.layout.activity_video_collection or bind a view already
 * inflated from it. Every path ends in inflateInternal or bind with that layout id. Overloads
 * without a component pass DataBindingUtil's default.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Holds direct references to the views of R.layout.activity_video_collection.
 */
public abstract class ActivityVideoCollectionBinding extends ViewDataBinding {
  /**
   * Only a reference is held here; nothing in this class links the tab strip to the pager.
   */
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager2 viewpage2;

  /**
   * Both views arrive already resolved, tabs from slot 1 and viewpage2 from slot 2 of the
   * subclass's array.
   */
  protected ActivityVideoCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabs, ViewPager2 viewpage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewpage2 = viewpage2;
  }

  @NonNull
  public static ActivityVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or just supplies layout parameters.
    return ViewDataBinding.<ActivityVideoCollectionBinding>inflateInternal(inflater, R.layout.activity_video_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityVideoCollectionBinding>inflateInternal(inflater, R.layout.activity_video_collection, null, false, component);
  }

  public static ActivityVideoCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a ClassCastException if the view came from a different layout.
    return (ActivityVideoCollectionBinding)bind(component, view, R.layout.activity_video_collection);
  }
}
