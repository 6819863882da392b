/*
 * Gives typed access to the views of the fragment_zq_live_exponent layout, including a RadioGroup
 * with its buttons and a NoScrollViewPager, through fields set once in the constructor. Static
 * factories inflate that layout or wrap an existing view of it via the ViewDataBinding helpers.
 * The undeprecated overloads pass DataBindingUtil's default component.
 * FragmentZqLiveExponentBindingImpl maps the views into slots and calls the constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.view.NoScrollViewPager;

import com.kproduce.roundcorners.RoundTextView;

@SuppressWarnings("unchecked")
public abstract class FragmentZqLiveExponentBinding extends ViewDataBinding {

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
  public final RoundTextView tvFilterCompany;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Only subclasses call this, with views already located. FragmentZqLiveExponentBindingImpl
   * passes 0 observable slots.
   */
  protected FragmentZqLiveExponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbtn1, RadioButton rbtn2, RadioButton rbtn3,
      RadioButton rbtn4, RadioGroup rbtnlCompare, RoundTextView tvFilterCompany,
      NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbtn1 = rbtn1;
    this.rbtn2 = rbtn2;
    this.rbtn3 = rbtn3;
    this.rbtn4 = rbtn4;
    this.rbtnlCompare = rbtnlCompare;
    this.tvFilterCompany = tvFilterCompany;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentZqLiveExponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZqLiveExponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component is typed as Object; the undeprecated overloads pass the
    // default component here.
    return ViewDataBinding.<FragmentZqLiveExponentBinding>inflateInternal(inflater, R.layout.fragment_zq_live_exponent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZqLiveExponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZqLiveExponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZqLiveExponentBinding>inflateInternal(inflater, R.layout.fragment_zq_live_exponent, null, false, component);
  }

  @NonNull
  public static FragmentZqLiveExponentBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_zq_live_exponent, such as a fragment's existing root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZqLiveExponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding.
    return (FragmentZqLiveExponentBinding)bind(component, view, R.layout.fragment_zq_live_exponent);
  }
}
