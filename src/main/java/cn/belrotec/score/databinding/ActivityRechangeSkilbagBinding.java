/*
 * Holds typed, final references to the views of the activity_rechange_skilbag layout and gives
 * static ways to get a binding for it. The inflate methods build a new view tree from that layout
 * resource, while bind wraps a tree that already exists. Every path ends in a ViewDataBinding
 * helper given R.layout.activity_rechange_skilbag, which returns the concrete subclass that
 * supplies these views. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Abstract, so instances come only from a subclass that knows where each view sits in the inflated
 * tree; the fields are set once in the constructor and never reassigned.
 */
public abstract class ActivityRechangeSkilbagBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReturnRechange;

  /**
   * This is the binding object of an included layout rather than a View, so that part of the
   * screen is reached through that binding's own fields.
   */
  @NonNull
  public final CommonRecycleStatusViewBinding commonRecycleView;

  @NonNull
  public final EditText etRechagePoint;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final NestedScrollView llFirst;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final Button tvRechageSure;

  @NonNull
  public final TextView tvSkillBag;

  @NonNull
  public final TextView tvUserPoint;

  @NonNull
  public final View view10;

  /**
   * The subclass passes the views already cast, in the same order as the fields, and
   * _localFieldCount goes to the base class, which sizes its observer slots from it.
   */
  protected ActivityRechangeSkilbagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReturnRechange, CommonRecycleStatusViewBinding commonRecycleView,
      EditText etRechagePoint, ImageView imageView10, NestedScrollView llFirst,
      LinearLayout llNext, TextView tvRate, Button tvRechageSure, TextView tvSkillBag,
      TextView tvUserPoint, View view10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReturnRechange = btnReturnRechange;
    this.commonRecycleView = commonRecycleView;
    this.etRechagePoint = etRechagePoint;
    this.imageView10 = imageView10;
    this.llFirst = llFirst;
    this.llNext = llNext;
    this.tvRate = tvRate;
    this.tvRechageSure = tvRechageSure;
    this.tvSkillBag = tvSkillBag;
    this.tvUserPoint = tvUserPoint;
    this.view10 = view10;
  }

  /**
   * With attachToRoot true the new tree is added to root; root may be null, and then no parent
   * layout params are applied to it.
   */
  @NonNull
  public static ActivityRechangeSkilbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechangeSkilbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechangeSkilbagBinding>inflateInternal(inflater, R.layout.activity_rechange_skilbag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechangeSkilbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static ActivityRechangeSkilbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechangeSkilbagBinding>inflateInternal(inflater, R.layout.activity_rechange_skilbag, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of inflating new ones.
   */
  public static ActivityRechangeSkilbagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechangeSkilbagBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRechangeSkilbagBinding)bind(component, view, R.layout.activity_rechange_skilbag);
  }
}
