/*
 * Holds typed handles to the views of the item_user_hit_profit_item layout, plus static methods
 * that inflate that layout or bind an existing view of it. The class is abstract: each inflate or
 * bind call passes the layout id to ViewDataBinding, and the instance returned is a subclass that
 * fills these fields through the protected constructor. One handle, inBottom, is a nested binding
 * of an included layout rather than a plain view. Fields are final, so the set of handles is fixed
 * once the binding exists.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.CircleImageView;

import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

public abstract class ItemUserHitProfitItemBinding extends ViewDataBinding {
  /**
   * A nested binding of type LiveZqHyJctjBottomBinding rather than a plain view. Its own views and
   * rebind state are reached through this object.
   */
  @NonNull
  public final LiveZqHyJctjBottomBinding inBottom;

  @NonNull
  public final CircleImageView ivADui;

  @NonNull
  public final CircleImageView ivBDui;

  @NonNull
  public final ImageView ivResults;

  @NonNull
  public final RoundLinearLayout llBuyvip;

  @NonNull
  public final RelativeLayout llCompetition;

  @NonNull
  public final LinearLayout llLeftTag;

  @NonNull
  public final LinearLayout llMatchInfo;

  @NonNull
  public final LinearLayout llMatchRate;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final LinearLayout llRightTag;

  /**
   * A RecyclerView handle. It shows no items until an adapter and a layout manager are set on it
   * from outside this binding.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout sllFootballZhuKe;

  @NonNull
  public final TextView tvADui;

  @NonNull
  public final TextView tvBDui;

  @NonNull
  public final TextView tvBuyvip;

  @NonNull
  public final RoundTextView tvFilterCompany;

  @NonNull
  public final TextView tvHalfScore;

  @NonNull
  public final TextView tvIssueNum;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLeftKey;

  @NonNull
  public final TextView tvLeftValue;

  @NonNull
  public final TextView tvMatchRate;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRightKey;

  @NonNull
  public final TextView tvRightValue;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeSaishi;

  /**
   * Called by the concrete subclass with views already located in the inflated tree. The
   * constructor only assigns them, touching no view, so the field order here follows the parameter
   * list.
   */
  protected ItemUserHitProfitItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LiveZqHyJctjBottomBinding inBottom, CircleImageView ivADui,
      CircleImageView ivBDui, ImageView ivResults, RoundLinearLayout llBuyvip,
      RelativeLayout llCompetition, LinearLayout llLeftTag, LinearLayout llMatchInfo,
      LinearLayout llMatchRate, LinearLayout llPage, LinearLayout llRightTag, RecyclerView rvList,
      RelativeLayout sllFootballZhuKe, TextView tvADui, TextView tvBDui, TextView tvBuyvip,
      RoundTextView tvFilterCompany, TextView tvHalfScore, TextView tvIssueNum, TextView tvLabel,
      TextView tvLeftKey, TextView tvLeftValue, TextView tvMatchRate, TextView tvRate,
      TextView tvRightKey, TextView tvRightValue, TextView tvScore, TextView tvTime,
      TextView tvTypeSaishi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inBottom = inBottom;
    this.ivADui = ivADui;
    this.ivBDui = ivBDui;
    this.ivResults = ivResults;
    this.llBuyvip = llBuyvip;
    this.llCompetition = llCompetition;
    this.llLeftTag = llLeftTag;
    this.llMatchInfo = llMatchInfo;
    this.llMatchRate = llMatchRate;
    this.llPage = llPage;
    this.llRightTag = llRightTag;
    this.rvList = rvList;
    this.sllFootballZhuKe = sllFootballZhuKe;
    this.tvADui = tvADui;
    this.tvBDui = tvBDui;
    this.tvBuyvip = tvBuyvip;
    this.tvFilterCompany = tvFilterCompany;
    this.tvHalfScore = tvHalfScore;
    this.tvIssueNum = tvIssueNum;
    this.tvLabel = tvLabel;
    this.tvLeftKey = tvLeftKey;
    this.tvLeftValue = tvLeftValue;
    this.tvMatchRate = tvMatchRate;
    this.tvRate = tvRate;
    this.tvRightKey = tvRightKey;
    this.tvRightValue = tvRightValue;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTypeSaishi = tvTypeSaishi;
  }

  @NonNull
  public static ItemUserHitProfitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot false, root only supplies
    // layout params for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserHitProfitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads are deprecated; the other overloads reach them with
    // DataBindingUtil's default component.
    return ViewDataBinding.<ItemUserHitProfitItemBinding>inflateInternal(inflater, R.layout.item_user_hit_profit_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserHitProfitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserHitProfitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the item root has no parent layout params until the
    // caller adds it, for example to a list.
    return ViewDataBinding.<ItemUserHitProfitItemBinding>inflateInternal(inflater, R.layout.item_user_hit_profit_item, null, false, component);
  }

  public static ItemUserHitProfitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserHitProfitItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_user_hit_profit_item layout for the cast to
    // this class to hold.
    return (ItemUserHitProfitItemBinding)bind(component, view, R.layout.item_user_hit_profit_item);
  }
}
