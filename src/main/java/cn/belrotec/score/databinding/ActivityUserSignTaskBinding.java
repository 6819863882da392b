/*
 * Holds typed references to the views of the sign task layout, letting callers reach them as
 * fields instead of looking them up. Most of the views fall into seven sets with the suffix 0 to
 * 6, each made of an ivSigned image, tvDay and tvGift texts and a tvSilkbag rounded text. The rest
 * are a list, a close image, and a title, message and button group. Instances come only from the
 * static inflate and bind methods, which pass R.layout.activity_user_sign_task to ViewDataBinding;
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundTextView;

public abstract class ActivityUserSignTaskBinding extends ViewDataBinding {
  /**
   * Typed as the rounded button from com.kproduce.roundcorners, so callers get that class's API
   * directly without a cast.
   */
  @NonNull
  public final RoundButton btnNeg;

  @NonNull
  public final FrameLayout flLayoutBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivSigned0 to ivSigned6 share their suffix with tvDay, tvGift and tvSilkbag; code that walks
   * the seven sets must use the same index across all four field families.
   */
  @NonNull
  public final ImageView ivSigned0;

  @NonNull
  public final ImageView ivSigned1;

  @NonNull
  public final ImageView ivSigned2;

  @NonNull
  public final ImageView ivSigned3;

  @NonNull
  public final ImageView ivSigned4;

  @NonNull
  public final ImageView ivSigned5;

  @NonNull
  public final ImageView ivSigned6;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llCont;

  /**
   * The one RecyclerView here; its rows are not fields of this binding, so they are reached
   * through the list's adapter.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCountDay;

  @NonNull
  public final TextView tvDay0;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvGift0;

  @NonNull
  public final TextView tvGift1;

  @NonNull
  public final TextView tvGift2;

  @NonNull
  public final TextView tvGift3;

  @NonNull
  public final TextView tvGift4;

  @NonNull
  public final TextView tvGift5;

  @NonNull
  public final TextView tvGift6;

  /**
   * tvSign and the seven tvSilkbag fields are RoundTextView, while the other texts are plain
   * TextView, so a RoundTextView field cannot take a plain TextView.
   */
  @NonNull
  public final RoundTextView tvSign;

  @NonNull
  public final TextView tvSilkInfo;

  @NonNull
  public final TextView tvSilkTips;

  @NonNull
  public final RoundTextView tvSilkbag0;

  @NonNull
  public final RoundTextView tvSilkbag1;

  @NonNull
  public final RoundTextView tvSilkbag2;

  @NonNull
  public final RoundTextView tvSilkbag3;

  @NonNull
  public final RoundTextView tvSilkbag4;

  @NonNull
  public final RoundTextView tvSilkbag5;

  @NonNull
  public final RoundTextView tvSilkbag6;

  @NonNull
  public final TextView tvSilknum;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters arrive sorted by name, in the same order as the fields, and are stored one to one;
   * reordering them means changing every caller of this constructor as well.
   */
  protected ActivityUserSignTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnNeg, FrameLayout flLayoutBg, ImageView ivClose, ImageView ivSigned0,
      ImageView ivSigned1, ImageView ivSigned2, ImageView ivSigned3, ImageView ivSigned4,
      ImageView ivSigned5, ImageView ivSigned6, ImageView ivTop, LinearLayout llCont,
      RecyclerView rvList, TextView tvCountDay, TextView tvDay0, TextView tvDay1, TextView tvDay2,
      TextView tvDay3, TextView tvDay4, TextView tvDay5, TextView tvDay6, TextView tvGift0,
      TextView tvGift1, TextView tvGift2, TextView tvGift3, TextView tvGift4, TextView tvGift5,
      TextView tvGift6, RoundTextView tvSign, TextView tvSilkInfo, TextView tvSilkTips,
      RoundTextView tvSilkbag0, RoundTextView tvSilkbag1, RoundTextView tvSilkbag2,
      RoundTextView tvSilkbag3, RoundTextView tvSilkbag4, RoundTextView tvSilkbag5,
      RoundTextView tvSilkbag6, TextView tvSilknum, TextView txtMsg, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeg = btnNeg;
    this.flLayoutBg = flLayoutBg;
    this.ivClose = ivClose;
    this.ivSigned0 = ivSigned0;
    this.ivSigned1 = ivSigned1;
    this.ivSigned2 = ivSigned2;
    this.ivSigned3 = ivSigned3;
    this.ivSigned4 = ivSigned4;
    this.ivSigned5 = ivSigned5;
    this.ivSigned6 = ivSigned6;
    this.ivTop = ivTop;
    this.llCont = llCont;
    this.rvList = rvList;
    this.tvCountDay = tvCountDay;
    this.tvDay0 = tvDay0;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvGift0 = tvGift0;
    this.tvGift1 = tvGift1;
    this.tvGift2 = tvGift2;
    this.tvGift3 = tvGift3;
    this.tvGift4 = tvGift4;
    this.tvGift5 = tvGift5;
    this.tvGift6 = tvGift6;
    this.tvSign = tvSign;
    this.tvSilkInfo = tvSilkInfo;
    this.tvSilkTips = tvSilkTips;
    this.tvSilkbag0 = tvSilkbag0;
    this.tvSilkbag1 = tvSilkbag1;
    this.tvSilkbag2 = tvSilkbag2;
    this.tvSilkbag3 = tvSilkbag3;
    this.tvSilkbag4 = tvSilkbag4;
    this.tvSilkbag5 = tvSilkbag5;
    this.tvSilkbag6 = tvSilkbag6;
    this.tvSilknum = tvSilknum;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  /**
   * attachToRoot decides whether the inflated views are added to root or whether root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityUserSignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is the single place that ties the class to activity_user_sign_task.
    return ViewDataBinding.<ActivityUserSignTaskBinding>inflateInternal(inflater, R.layout.activity_user_sign_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSignTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached and with no parent, so the caller must add getRoot() to its own
    // hierarchy.
    return ViewDataBinding.<ActivityUserSignTaskBinding>inflateInternal(inflater, R.layout.activity_user_sign_task, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating new views.
   */
  public static ActivityUserSignTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSignTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from activity_user_sign_task.
    return (ActivityUserSignTaskBinding)bind(component, view, R.layout.activity_user_sign_task);
  }
}
