/*
 * Holds typed references to the views of the activity_home_silkbag_detail layout and offers static
 * ways to get them: inflate builds the view tree from the layout resource, while bind wraps a view
 * tree that already exists. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil's default component and forwards to its deprecated twin, which hands the layout
 * id to ViewDataBinding. The constructor only stores the sixteen view references, so every field
 * is final and set once, and a subclass must find each view in the inflated tree and pass it in.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeSilkbagDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btPoints;

  @NonNull
  public final RoundLinearLayout clExchangeInfo;

  @NonNull
  public final RoundLinearLayout clRightInfo;

  @NonNull
  public final ImageView ivImageBg;

  @NonNull
  public final RoundLinearLayout llUseInfo;

  /**
   * Top view of the layout; the subclass in this package passes slot 0 of its mapped views here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RoundButton tvChanger;

  @NonNull
  public final TextView tvCon1;

  @NonNull
  public final TextView tvLegal1;

  @NonNull
  public final RoundButton tvLess;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPoint1;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse1;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields it tracks; the subclass
   * passes 0 for this layout.
   */
  protected ActivityHomeSilkbagDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btPoints, RoundLinearLayout clExchangeInfo, RoundLinearLayout clRightInfo,
      ImageView ivImageBg, RoundLinearLayout llUseInfo, SmartRefreshLayout refreshLayout,
      RecyclerView rvList, RoundButton tvChanger, TextView tvCon1, TextView tvLegal1,
      RoundButton tvLess, TextView tvOriginPrice, TextView tvPoint1, TextView tvPoints,
      TextView tvTitle, TextView tvUse1) {
    // The base constructor must run first, since the view fields below are final and assigned only
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btPoints = btPoints;
    this.clExchangeInfo = clExchangeInfo;
    this.clRightInfo = clRightInfo;
    this.ivImageBg = ivImageBg;
    this.llUseInfo = llUseInfo;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvChanger = tvChanger;
    this.tvCon1 = tvCon1;
    this.tvLegal1 = tvLegal1;
    this.tvLess = tvLess;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPoint1 = tvPoint1;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
    this.tvUse1 = tvUse1;
  }

  @NonNull
  public static ActivityHomeSilkbagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeSilkbagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the new tree is added to root, and a non-null
    // root also supplies layout params for the tree's top view.
    return ViewDataBinding.<ActivityHomeSilkbagDetailBinding>inflateInternal(inflater, R.layout.activity_home_silkbag_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeSilkbagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that builds a tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeSilkbagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree; the caller adds its root to a
    // parent itself.
    return ViewDataBinding.<ActivityHomeSilkbagDetailBinding>inflateInternal(inflater, R.layout.activity_home_silkbag_detail, null, false, component);
  }

  public static ActivityHomeSilkbagDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSilkbagDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding DataBindingUtil creates for the view; the cast holds
    // because that id belongs to this layout.
    return (ActivityHomeSilkbagDetailBinding)bind(component, view, R.layout.activity_home_silkbag_detail);
  }
}
