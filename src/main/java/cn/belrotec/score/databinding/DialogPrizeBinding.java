/*
 * Exposes the web view and progress bar of dialog_prize as typed, non-null fields and provides
 * static factories for the binding. The inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads wrap a view that already holds the layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it.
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
 * Holds direct references to the views of R.layout.dialog_prize.
 */
public abstract class DialogPrizeBinding extends ViewDataBinding {
  /**
   * The binding loads nothing into this WebView; content and settings are left to the caller.
   */
  @NonNull
  public final WebView cptWebView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The WebView comes before the ProgressBar because the parameters follow the alphabetical field
   * order, not the layout order.
   */
  protected DialogPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView cptWebView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cptWebView = cptWebView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static DialogPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; when false, root only shapes the
    // layout parameters of the top view.
    return ViewDataBinding.<DialogPrizeBinding>inflateInternal(inflater, R.layout.dialog_prize, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top view's layout_ attributes are not applied until the caller adds
    // it to a container.
    return ViewDataBinding.<DialogPrizeBinding>inflateInternal(inflater, R.layout.dialog_prize, null, false, component);
  }

  public static DialogPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for the view belongs to dialog_prize.
    return (DialogPrizeBinding)bind(component, view, R.layout.dialog_prize);
  }
}
