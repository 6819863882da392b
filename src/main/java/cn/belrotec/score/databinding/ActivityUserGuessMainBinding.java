/*
 * Exposes the views of R.layout.activity_user_guess_main (a WebView and a ProgressBar) together
 * with the binding of an included toolbar layout, and provides the static inflate and bind
 * factories. toolBar is itself a CommonToolbarBinding, so the toolbar's own views are reached
 * through it rather than directly. The factories delegate to ViewDataBinding and default the
 * component to DataBindingUtil.getDefaultComponent().
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.activity_user_guess_main.
 */
public abstract class ActivityUserGuessMainBinding extends ViewDataBinding {
  @NonNull
  public final WebView cptWebView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the included layout's binding, not its root view. The subclass registers it as a
   * contained binding so rebinds reach it.
   */
  @NonNull
  public final CommonToolbarBinding toolBar;

  /**
   * The subclass passes 1 as _localFieldCount, which reserves a field slot for observing toolBar.
   */
  protected ActivityUserGuessMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView cptWebView, ProgressBar progressBar, CommonToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cptWebView = cptWebView;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityUserGuessMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGuessMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes end here or in the overload below, in inflateInternal with this layout
    // id.
    return ViewDataBinding.<ActivityUserGuessMainBinding>inflateInternal(inflater, R.layout.activity_user_guess_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserGuessMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGuessMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserGuessMainBinding>inflateInternal(inflater, R.layout.activity_user_guess_main, null, false, component);
  }

  public static ActivityUserGuessMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGuessMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building the binding class mapped to this layout id.
    return (ActivityUserGuessMainBinding)bind(component, view, R.layout.activity_user_guess_main);
  }
}
