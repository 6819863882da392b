/*
 * Wraps the dialog_exclusive_league_select layout in a typed holder with one public final
 * reference per view, so callers reach the confirm button, the RecyclerView, two LinearLayouts,
 * four TextViews and two plain Views without findViewById. The inflate overloads build the view
 * tree from the layout and wrap it. The bind overloads wrap a tree that already exists. Both paths
 * hand off to ViewDataBinding, which returns the DialogExclusiveLeagueSelectBindingImpl subclass,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.kproduce.roundcorners.RoundButton;

public abstract class DialogExclusiveLeagueSelectBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final RecyclerView listAll;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final LinearLayout rllMain;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View vwSpace;

  /**
   * Stores each view exactly as the subclass cast it. The parameter order must match the order of
   * those casts: two LinearLayouts, four TextViews and two Views share a type, so a swapped pair
   * would still compile but point fields at the wrong views.
   */
  protected DialogExclusiveLeagueSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnConfirm, RecyclerView listAll, LinearLayout llPopup,
      LinearLayout rllMain, TextView tvDefault, TextView tvReset, TextView tvSelect,
      TextView tvTitle, View viewLine, View vwSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.listAll = listAll;
    this.llPopup = llPopup;
    this.rllMain = rllMain;
    this.tvDefault = tvDefault;
    this.tvReset = tvReset;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.vwSpace = vwSpace;
  }

  /**
   * attachToRoot behaves as in LayoutInflater. When it is true the new tree is added to root; when
   * it is false, root only supplies layout parameters and the caller attaches the view later.
   */
  @NonNull
  public static DialogExclusiveLeagueSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExclusiveLeagueSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExclusiveLeagueSelectBinding>inflateInternal(inflater, R.layout.dialog_exclusive_league_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExclusiveLeagueSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExclusiveLeagueSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExclusiveLeagueSelectBinding>inflateInternal(inflater, R.layout.dialog_exclusive_league_select, null, false, component);
  }

  /**
   * The view must come from dialog_exclusive_league_select, because the result of the generic bind
   * is cast straight to this type.
   */
  public static DialogExclusiveLeagueSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExclusiveLeagueSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogExclusiveLeagueSelectBinding)bind(component, view, R.layout.dialog_exclusive_league_select);
  }
}
