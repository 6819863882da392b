/*
 * Holds final references to the views of the fragment_data_league_score layout and supplies static
 * factories that inflate that layout or attach to a view already inflated from it. Each
 * convenience overload passes DataBindingUtil's default component to its deprecated sibling, which
 * hands the layout resource id to ViewDataBinding's inflateInternal or bind. The fields are filled
 * once, by the protected constructor that FragmentDataLeagueScoreBindingImpl calls with the views
 * it looked up.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDataLeagueScoreBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final LinearLayout llLeagueSub;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RadioButton rbtn1;

  @NonNull
  public final RadioButton rbtn2;

  @NonNull
  public final RadioButton rbtn3;

  @NonNull
  public final RadioButton rbtn4;

  @NonNull
  public final RadioGroup rbtnlCompare;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvLeagueSub;

  /**
   * Stores each view argument into its public field in parameter order; a subclass must pass views
   * whose order and types match these parameters, since the final fields cannot be reassigned
   * later. _localFieldCount goes to ViewDataBinding as the number of observed local fields.
   */
  protected FragmentDataLeagueScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, LinearLayout llLeagueSub, FrameLayout main,
      RadioButton rbtn1, RadioButton rbtn2, RadioButton rbtn3, RadioButton rbtn4,
      RadioGroup rbtnlCompare, RecyclerView recycleView, TextView tvLeagueSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.llLeagueSub = llLeagueSub;
    this.main = main;
    this.rbtn1 = rbtn1;
    this.rbtn2 = rbtn2;
    this.rbtn3 = rbtn3;
    this.rbtn4 = rbtn4;
    this.rbtnlCompare = rbtnlCompare;
    this.recycleView = recycleView;
    this.tvLeagueSub = tvLeagueSub;
  }

  @NonNull
  public static FragmentDataLeagueScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout parameters and receives the new view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataLeagueScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataLeagueScoreBinding>inflateInternal(inflater, R.layout.fragment_data_league_score, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataLeagueScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataLeagueScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false yields a detached view without parent layout
    // parameters.
    return ViewDataBinding.<FragmentDataLeagueScoreBinding>inflateInternal(inflater, R.layout.fragment_data_league_score, null, false, component);
  }

  public static FragmentDataLeagueScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataLeagueScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's resource id and casts the result to this type.
    return (FragmentDataLeagueScoreBinding)bind(component, view, R.layout.fragment_data_league_score);
  }
}
