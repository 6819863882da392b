/*
 * Exposes twenty-eight views of the activity_message_user_notice_content layout as typed fields
 * and offers static ways to get a binding for it. Besides plain TextView and ImageView fields, it
 * holds a NestedScrollView, an HtmlTextView, a CollapsingWebView, several ConstraintLayout,
 * LinearLayout and RelativeLayout containers, and one plain View. inflate loads the layout, and
 * bind wraps a view already inflated from it. Overloads without a component use DataBindingUtil's
 * default one and delegate to the deprecated overloads, which pass the layout id to
 * ViewDataBinding. A concrete subclass such as ActivityMessageUserNoticeContentBindingImpl
 * supplies the views through the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.CollapsingWebView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ActivityMessageUserNoticeContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivConte10;

  @NonNull
  public final ImageView ivConte11;

  @NonNull
  public final LinearLayout llMainPrize1;

  @NonNull
  public final LinearLayout llPrize;

  @NonNull
  public final LinearLayout llPrize1;

  @NonNull
  public final LinearLayout llQrcode;

  @NonNull
  public final NestedScrollView nsMessage;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final ConstraintLayout rlContent1;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  /**
   * Unlike the other text fields, this one is typed as the HtmlTextView subclass.
   */
  @NonNull
  public final HtmlTextView tvCont;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvReward2;

  @NonNull
  public final TextView tvReward3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view16;

  @NonNull
  public final CollapsingWebView wvNotice;

  /**
   * Takes all 28 views in alphabetical field order and stores each once. Fourteen parameters are
   * plain TextView, so getting the order wrong still compiles but binds the wrong view.
   */
  protected ActivityMessageUserNoticeContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView8, ImageView ivConte10, ImageView ivConte11,
      LinearLayout llMainPrize1, LinearLayout llPrize, LinearLayout llPrize1, LinearLayout llQrcode,
      NestedScrollView nsMessage, RelativeLayout rlBottom, ConstraintLayout rlContent,
      ConstraintLayout rlContent1, TextView textView12, TextView textView15, TextView textView17,
      HtmlTextView tvCont, TextView tvContent, TextView tvData1, TextView tvDate, TextView tvName,
      TextView tvName1, TextView tvRank, TextView tvReward, TextView tvReward2, TextView tvReward3,
      TextView tvTime, TextView tvTitle, View view16, CollapsingWebView wvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView8 = imageView8;
    this.ivConte10 = ivConte10;
    this.ivConte11 = ivConte11;
    this.llMainPrize1 = llMainPrize1;
    this.llPrize = llPrize;
    this.llPrize1 = llPrize1;
    this.llQrcode = llQrcode;
    this.nsMessage = nsMessage;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.rlContent1 = rlContent1;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.tvCont = tvCont;
    this.tvContent = tvContent;
    this.tvData1 = tvData1;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvRank = tvRank;
    this.tvReward = tvReward;
    this.tvReward2 = tvReward2;
    this.tvReward3 = tvReward3;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view16 = view16;
    this.wvNotice = wvNotice;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root when root is non-null.
   */
  @NonNull
  public static ActivityMessageUserNoticeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when the app sets no default component, and inflation then
    // runs without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageUserNoticeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflateInternal call, the one in the other deprecated inflate and the bind below are
    // all keyed to the same layout id, so renaming the layout means changing all three.
    return ViewDataBinding.<ActivityMessageUserNoticeContentBinding>inflateInternal(inflater, R.layout.activity_message_user_notice_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageUserNoticeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageUserNoticeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityMessageUserNoticeContentBinding>inflateInternal(inflater, R.layout.activity_message_user_notice_content, null, false, component);
  }

  @NonNull
  public static ActivityMessageUserNoticeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageUserNoticeContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_message_user_notice_content layout.
    return (ActivityMessageUserNoticeContentBinding)bind(component, view, R.layout.activity_message_user_notice_content);
  }
}
