/*
 * Wraps the dialog_market_match_select layout in a typed holder with public final references to
 * its thirteen views: a RoundButton, three RecyclerViews, three LinearLayouts, a SideBar, four
 * TextViews and a spacer View. The inflate overloads create the tree from the layout, and the bind
 * overloads wrap an existing tree. Both hand off to ViewDataBinding, which returns the
 * DialogMarketMatchSelectBindingImpl subclass, and overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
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
import cn.belrotec.score.view.SideBar;

import com.kproduce.roundcorners.RoundButton;

public abstract class DialogMarketMatchSelectBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final LinearLayout rllMain;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final SideBar sbBar;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSbTitle;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final View vwSpace;

  /**
   * The parameter order must match the subclass's casts. With three RecyclerViews (list, listAll,
   * rvTab), three LinearLayouts and four TextViews of the same type, a reordering would compile
   * and bind fields to the wrong views.
   */
  protected DialogMarketMatchSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnConfirm, RecyclerView list, RecyclerView listAll,
      LinearLayout llAll, LinearLayout llPopup, LinearLayout rllMain, RecyclerView rvTab,
      SideBar sbBar, TextView tvDefault, TextView tvReset, TextView tvSbTitle, TextView tvSelect,
      View vwSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.list = list;
    this.listAll = listAll;
    this.llAll = llAll;
    this.llPopup = llPopup;
    this.rllMain = rllMain;
    this.rvTab = rvTab;
    this.sbBar = sbBar;
    this.tvDefault = tvDefault;
    this.tvReset = tvReset;
    this.tvSbTitle = tvSbTitle;
    this.tvSelect = tvSelect;
    this.vwSpace = vwSpace;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true the tree is added to root, and when it is
   * false root only shapes the layout parameters.
   */
  @NonNull
  public static DialogMarketMatchSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMarketMatchSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMarketMatchSelectBinding>inflateInternal(inflater, R.layout.dialog_market_match_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketMatchSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null, so the returned root is unattached and its layout_ attributes are ignored.
   */
  @Deprecated
  @NonNull
  public static DialogMarketMatchSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMarketMatchSelectBinding>inflateInternal(inflater, R.layout.dialog_market_match_select, null, false, component);
  }

  /**
   * The view must be inflated from dialog_market_match_select, since the generic result is cast
   * directly to this type.
   */
  public static DialogMarketMatchSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketMatchSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogMarketMatchSelectBinding)bind(component, view, R.layout.dialog_market_match_select);
  }
}
