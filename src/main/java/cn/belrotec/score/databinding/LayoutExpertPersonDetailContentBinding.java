/*
 * Exposes the views of the layout_expert_person_detail_content layout as typed public fields, plus
 * detailTop, a nested LayoutExpertPersonDetailTopBinding for an included section. A subclass fills
 * the fields through the protected constructor. The static inflate and bind methods return that
 * subclass typed as this class. The inflate overloads end in inflateInternal with the same layout
 * id. The forms without a component parameter fill in DataBindingUtil's default component.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.kproduce.roundcorners.RoundTextView;

public abstract class LayoutExpertPersonDetailContentBinding extends ViewDataBinding {
  /**
   * A full binding object rather than a view, so the included section's own fields are reached
   * through it, for example detailTop.tvName.
   */
  @NonNull
  public final LayoutExpertPersonDetailTopBinding detailTop;

  @NonNull
  public final FrameLayout flHoner;

  @NonNull
  public final LinearLayout llHonour;

  /**
   * One of two RecyclerView fields in this class. The other is rvModel.
   */
  @NonNull
  public final RecyclerView personRateRecycle;

  @NonNull
  public final TextView publishRateSevenRank;

  /**
   * rate1 to rate6 are six separate TextView fields, each filled from its own slot.
   */
  @NonNull
  public final TextView rate1;

  @NonNull
  public final TextView rate2;

  @NonNull
  public final TextView rate3;

  @NonNull
  public final TextView rate4;

  @NonNull
  public final TextView rate5;

  @NonNull
  public final TextView rate6;

  @NonNull
  public final LinearLayout rateCycleLayout;

  /**
   * rbAll, rbChuanguang, rbShengpingfu, rbYapan and rbtn1 to rbtn3 are each held as individual
   * RadioButtons. rbtnlCompare is held separately as a RadioGroup.
   */
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbChuanguang;

  @NonNull
  public final RadioButton rbShengpingfu;

  @NonNull
  public final RadioButton rbYapan;

  @NonNull
  public final RadioButton rbtn1;

  @NonNull
  public final RadioButton rbtn2;

  @NonNull
  public final RadioButton rbtn3;

  @NonNull
  public final RadioGroup rbtnlCompare;

  @NonNull
  public final RecyclerView rvModel;

  @NonNull
  public final TextView successHuibaoText;

  @NonNull
  public final TextView successHuibaoText1;

  @NonNull
  public final TextView successRateText;

  @NonNull
  public final TextView successRateText1;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * tvKing, tvRecent and tvRed are RoundTextViews from the roundcorners library, not plain
   * TextViews.
   */
  @NonNull
  public final RoundTextView tvKing;

  @NonNull
  public final RoundTextView tvRecent;

  @NonNull
  public final RoundTextView tvRed;

  @NonNull
  public final TextView tvZuijinLianhongNum;

  @NonNull
  public final TextView tvZuijinLianhongNum1;

  /**
   * view5, viewReplese1 and viewReplese2 are typed only as View, so callers can use just the base
   * View methods without a cast.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View viewReplese1;

  @NonNull
  public final View viewReplese2;

  /**
   * The subclass passes all 34 views positionally. Many parameters share a type, for example
   * eleven TextViews and seven RadioButtons, so swapping two of them still compiles but binds the
   * wrong views.
   */
  protected LayoutExpertPersonDetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutExpertPersonDetailTopBinding detailTop, FrameLayout flHoner,
      LinearLayout llHonour, RecyclerView personRateRecycle, TextView publishRateSevenRank,
      TextView rate1, TextView rate2, TextView rate3, TextView rate4, TextView rate5, TextView rate6,
      LinearLayout rateCycleLayout, RadioButton rbAll, RadioButton rbChuanguang,
      RadioButton rbShengpingfu, RadioButton rbYapan, RadioButton rbtn1, RadioButton rbtn2,
      RadioButton rbtn3, RadioGroup rbtnlCompare, RecyclerView rvModel, TextView successHuibaoText,
      TextView successHuibaoText1, TextView successRateText, TextView successRateText1,
      LinearLayout topLayout, RoundTextView tvKing, RoundTextView tvRecent, RoundTextView tvRed,
      TextView tvZuijinLianhongNum, TextView tvZuijinLianhongNum1, View view5, View viewReplese1,
      View viewReplese2) {
    // _localFieldCount sets how many observed fields the subclass can register. The subclass
    // passes 1, for detailTop.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTop = detailTop;
    this.flHoner = flHoner;
    this.llHonour = llHonour;
    this.personRateRecycle = personRateRecycle;
    this.publishRateSevenRank = publishRateSevenRank;
    this.rate1 = rate1;
    this.rate2 = rate2;
    this.rate3 = rate3;
    this.rate4 = rate4;
    this.rate5 = rate5;
    this.rate6 = rate6;
    this.rateCycleLayout = rateCycleLayout;
    this.rbAll = rbAll;
    this.rbChuanguang = rbChuanguang;
    this.rbShengpingfu = rbShengpingfu;
    this.rbYapan = rbYapan;
    this.rbtn1 = rbtn1;
    this.rbtn2 = rbtn2;
    this.rbtn3 = rbtn3;
    this.rbtnlCompare = rbtnlCompare;
    this.rvModel = rvModel;
    this.successHuibaoText = successHuibaoText;
    this.successHuibaoText1 = successHuibaoText1;
    this.successRateText = successRateText;
    this.successRateText1 = successRateText1;
    this.topLayout = topLayout;
    this.tvKing = tvKing;
    this.tvRecent = tvRecent;
    this.tvRed = tvRed;
    this.tvZuijinLianhongNum = tvZuijinLianhongNum;
    this.tvZuijinLianhongNum1 = tvZuijinLianhongNum1;
    this.view5 = view5;
    this.viewReplese1 = viewReplese1;
    this.viewReplese2 = viewReplese2;
  }

  @NonNull
  public static LayoutExpertPersonDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertPersonDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpertPersonDetailContentBinding>inflateInternal(inflater, R.layout.layout_expert_person_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpertPersonDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertPersonDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the inflated root is not attached to any container.
    return ViewDataBinding.<LayoutExpertPersonDetailContentBinding>inflateInternal(inflater, R.layout.layout_expert_person_detail_content, null, false, component);
  }

  public static LayoutExpertPersonDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpertPersonDetailContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view to the library under this layout id, and the returned binding is cast to this
    // type.
    return (LayoutExpertPersonDetailContentBinding)bind(component, view, R.layout.layout_expert_person_detail_content);
  }
}
