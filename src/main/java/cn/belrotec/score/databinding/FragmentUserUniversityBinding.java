/*
 * Gives typed access to the views of the fragment_user_university layout and to the binding of one
 * included layout, through public final fields that are set once in the constructor. Callers
 * obtain an instance either by inflating that layout or by wrapping a view already inflated from
 * it. Every factory ends in a ViewDataBinding helper with the layout id fragment_user_university.
 * The overloads that are not deprecated only add DataBindingUtil's default component.
 * FragmentUserUniversityBindingImpl locates the views and passes them to the constructor, so
 * callers use only inflate or bind.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.TabLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentUserUniversityBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout contentView;

  /**
   * Holds the binding object of an included layout, not a view; reach that layout's views through
   * this object.
   */
  @NonNull
  public final CustomEmptyView1Binding customEmpter;

  @NonNull
  public final RecyclerView rvSubmenu;

  @NonNull
  public final View statusBar;

  /**
   * Same RecyclerView class as rvSubmenu, only written with its full package name.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView swipeTarget;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view3;

  /**
   * Only subclasses call this, passing views they have already located in the inflated tree.
   * _localFieldCount tells the base class how many observable slots it must track.
   */
  protected FragmentUserUniversityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, CustomEmptyView1Binding customEmpter, RecyclerView rvSubmenu,
      View statusBar, androidx.recyclerview.widget.RecyclerView swipeTarget, TabLayout tabs,
      RelativeLayout toolbar, TextView tvSearch, TextView tvTitle, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.customEmpter = customEmpter;
    this.rvSubmenu = rvSubmenu;
    this.statusBar = statusBar;
    this.swipeTarget = swipeTarget;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.view3 = view3;
  }

  @NonNull
  public static FragmentUserUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root at once. With false, root only supplies
    // layout params and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component is typed as Object; the undeprecated overloads pass the
    // default component here.
    return ViewDataBinding.<FragmentUserUniversityBinding>inflateInternal(inflater, R.layout.fragment_user_university, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserUniversityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and has no parent layout params
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserUniversityBinding>inflateInternal(inflater, R.layout.fragment_user_university, null, false, component);
  }

  @NonNull
  public static FragmentUserUniversityBinding bind(@NonNull View view) {
    // Expects the root of a tree inflated from fragment_user_university, such as a fragment's
    // existing view, and returns the binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserUniversityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (FragmentUserUniversityBinding)bind(component, view, R.layout.fragment_user_university);
  }
}
