/*
 * Exposes the twelve views of the view_rope_spt_bottom layout as final fields: two Buttons, four
 * LinearLayouts and six TextViews. Callers use these in place of findViewById. The static inflate
 * overloads create a new tree and return its binding, and the bind overloads wrap a tree that is
 * already inflated. Each field is set once in the constructor and is never reassigned.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds direct references to the views of R.layout.view_rope_spt_bottom.
 */
public abstract class ViewRopeSptBottomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBottomSubmit;

  @NonNull
  public final Button btnCutImage;

  @NonNull
  public final LinearLayout llBottomChoosenum;

  @NonNull
  public final LinearLayout llBouns;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llRopeSelect;

  @NonNull
  public final TextView tvBottomChoosenum;

  @NonNull
  public final TextView tvBottomChoosetipmsg;

  @NonNull
  public final TextView tvBottomClean;

  @NonNull
  public final TextView tvBouns;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRopeSelect;

  /**
   * Only a subclass calls this, with views already found in the tree. The parameters come in name
   * order, not in the order the views appear in the layout.
   */
  protected ViewRopeSptBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBottomSubmit, Button btnCutImage, LinearLayout llBottomChoosenum,
      LinearLayout llBouns, LinearLayout llChoose, LinearLayout llRopeSelect,
      TextView tvBottomChoosenum, TextView tvBottomChoosetipmsg, TextView tvBottomClean,
      TextView tvBouns, TextView tvInfo, TextView tvRopeSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottomSubmit = btnBottomSubmit;
    this.btnCutImage = btnCutImage;
    this.llBottomChoosenum = llBottomChoosenum;
    this.llBouns = llBouns;
    this.llChoose = llChoose;
    this.llRopeSelect = llRopeSelect;
    this.tvBottomChoosenum = tvBottomChoosenum;
    this.tvBottomChoosetipmsg = tvBottomChoosetipmsg;
    this.tvBottomClean = tvBottomClean;
    this.tvBouns = tvBouns;
    this.tvInfo = tvInfo;
    this.tvRopeSelect = tvRopeSelect;
  }

  /**
   * The component is DataBindingUtil.getDefaultComponent(), which may be null. With attachToRoot
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewRopeSptBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRopeSptBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_rope_spt_bottom and returns the binding for that
    // layout, cast to this type.
    return ViewDataBinding.<ViewRopeSptBottomBinding>inflateInternal(inflater, R.layout.view_rope_spt_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRopeSptBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRopeSptBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the bottom bar unattached, so the caller must add it to a
    // container.
    return ViewDataBinding.<ViewRopeSptBottomBinding>inflateInternal(inflater, R.layout.view_rope_spt_bottom, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_rope_spt_bottom instead of inflating a new tree.
   */
  public static ViewRopeSptBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRopeSptBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding, and the cast narrows the result.
    return (ViewRopeSptBottomBinding)bind(component, view, R.layout.view_rope_spt_bottom);
  }
}
