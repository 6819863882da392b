/*
 * Holds typed references to the views of the user settings layout, so callers reach them as fields
 * rather than by searching the view tree. Every instance comes from the static inflate and bind
 * methods, which pass R.layout.activity_user_settings to ViewDataBinding; the concrete subclass
 * then fills each final field from the views it resolves. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * one.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public abstract class ActivityUserSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginout;

  @NonNull
  public final CheckBox cbInfoSwicth;

  @NonNull
  public final CheckBox cbPushSwicth;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final ImageView ivClearCache;

  @NonNull
  public final ImageView ivShieldSetting;

  @NonNull
  public final ImageView ivUserinfo;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llInfoEdit;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llShieldSetting;

  @NonNull
  public final RelativeLayout rlItem17;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvItem17;

  @NonNull
  public final TextView tvPushInfo;

  @NonNull
  public final TextView tvRegDate;

  @NonNull
  public final TextView tvShield;

  /**
   * Each view parameter is stored unchanged in the field of the same name, and _localFieldCount
   * tells ViewDataBinding how many observable fields it must track. The fields are NonNull, so
   * every argument must be a real view.
   */
  protected ActivityUserSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginout, CheckBox cbInfoSwicth, CheckBox cbPushSwicth, ImageView ivAboutUs,
      ImageView ivClearCache, ImageView ivShieldSetting, ImageView ivUserinfo,
      LinearLayout llAboutUs, LinearLayout llClearCache, LinearLayout llInfoEdit,
      LinearLayout llPrivacy, LinearLayout llProtocol, LinearLayout llShieldSetting,
      RelativeLayout rlItem17, TextView tvCache, TextView tvItem17, TextView tvPushInfo,
      TextView tvRegDate, TextView tvShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginout = btnLoginout;
    this.cbInfoSwicth = cbInfoSwicth;
    this.cbPushSwicth = cbPushSwicth;
    this.ivAboutUs = ivAboutUs;
    this.ivClearCache = ivClearCache;
    this.ivShieldSetting = ivShieldSetting;
    this.ivUserinfo = ivUserinfo;
    this.llAboutUs = llAboutUs;
    this.llClearCache = llClearCache;
    this.llInfoEdit = llInfoEdit;
    this.llPrivacy = llPrivacy;
    this.llProtocol = llProtocol;
    this.llShieldSetting = llShieldSetting;
    this.rlItem17 = rlItem17;
    this.tvCache = tvCache;
    this.tvItem17 = tvItem17;
    this.tvPushInfo = tvPushInfo;
    this.tvRegDate = tvRegDate;
    this.tvShield = tvShield;
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; this layout id is what ties the
    // class to activity_user_settings.
    return ViewDataBinding.<ActivityUserSettingsBinding>inflateInternal(inflater, R.layout.activity_user_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityUserSettingsBinding>inflateInternal(inflater, R.layout.activity_user_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static ActivityUserSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for the layout id, and the cast assumes the view really
    // comes from activity_user_settings.
    return (ActivityUserSettingsBinding)bind(component, view, R.layout.activity_user_settings);
  }
}
