/*
 * Declares typed view references for R.layout.fragment_lq_live_exponent (a RadioGroup, a
 * RoundTextView and a NoScrollViewPager) plus static factories that produce the binding. Each
 * inflate and bind overload reaches ViewDataBinding with that layout id, and overloads without a
 * component use DataBindingUtil's default. The generated subclass fills the three final fields
 * through the protected constructor, so callers read views from the fields.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.view.NoScrollViewPager;
import com.kproduce.roundcorners.RoundTextView;

/**
 * Holds direct references to the views of R.layout.fragment_lq_live_exponent.
 */
public abstract class FragmentLqLiveExponentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the annotation records that this view is expected in the layout.
   */
  @NonNull
  public final RadioGroup rbtnlCompare;

  @NonNull
  public final RoundTextView tvFilterCompany;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * The three views arrive already cast, and _localFieldCount says how many observable fields the
   * subclass tracks.
   */
  protected FragmentLqLiveExponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup rbtnlCompare, RoundTextView tvFilterCompany,
      NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbtnlCompare = rbtnlCompare;
    this.tvFilterCompany = tvFilterCompany;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentLqLiveExponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLqLiveExponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_lq_live_exponent and returns the binding attached to its root
    // view.
    return ViewDataBinding.<FragmentLqLiveExponentBinding>inflateInternal(inflater, R.layout.fragment_lq_live_exponent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLqLiveExponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the XML root's layout parameters are ignored until the view is
    // placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLqLiveExponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLqLiveExponentBinding>inflateInternal(inflater, R.layout.fragment_lq_live_exponent, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it uses the default component.
   */
  public static FragmentLqLiveExponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLqLiveExponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being a
    // FragmentLqLiveExponentBinding.
    return (FragmentLqLiveExponentBinding)bind(component, view, R.layout.fragment_lq_live_exponent);
  }
}
