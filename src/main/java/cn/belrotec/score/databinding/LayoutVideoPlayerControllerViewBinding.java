/*
 * Gives typed access to the views of the layout_video_player_controller_view resource. Most of its
 * parts come in full and small pairs: clFull and clSmall, ivFullBack and ivBack, toolbarFullTitle
 * and toolbarTitle, viewFullStatue and viewStatue. Alongside them are play, start and screen
 * controls, a clarity frame with its text, a RecyclerView and top and bottom containers. Instances
 * come from the static inflate overloads or from bind on a tree that is already inflated, and the
 * constructor stores each view passed in by a concrete subclass once in a final field. No data
 * variables are exposed, so callers set view content themselves through these fields.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

public abstract class LayoutVideoPlayerControllerViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ahrlController;

  @NonNull
  public final CheckBox cbPlay;

  @NonNull
  public final RelativeLayout clFull;

  @NonNull
  public final RelativeLayout clSmall;

  @NonNull
  public final ImageButton ibScreen;

  @NonNull
  public final ImageButton ibStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFullBack;

  /**
   * This is a FrameLayout, not a TextView; the clarity text itself is tvClarity.
   */
  @NonNull
  public final FrameLayout llClarity;

  /**
   * This is a RecyclerView, so it shows nothing until callers give it an adapter and a layout
   * manager.
   */
  @NonNull
  public final RecyclerView llList;

  @NonNull
  public final RelativeLayout rlContainerBottom;

  @NonNull
  public final RelativeLayout rlContainerTop;

  @NonNull
  public final TextView toolbarFullTitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvClarity;

  @NonNull
  public final TextView tvInfo;

  /**
   * Typed as a plain View, so without a cast only View methods, such as visibility or layout
   * parameters, are available.
   */
  @NonNull
  public final View viewFullStatue;

  @NonNull
  public final View viewStatue;

  /**
   * Receives each view already resolved by the subclass. The parameter order must match what the
   * subclass passes, because the several RelativeLayout and TextView parameters share a type and a
   * swap between them would not be caught.
   */
  protected LayoutVideoPlayerControllerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout ahrlController, CheckBox cbPlay, RelativeLayout clFull,
      RelativeLayout clSmall, ImageButton ibScreen, ImageButton ibStart, ImageView ivBack,
      ImageView ivFullBack, FrameLayout llClarity, RecyclerView llList,
      RelativeLayout rlContainerBottom, RelativeLayout rlContainerTop, TextView toolbarFullTitle,
      TextView toolbarTitle, TextView tvClarity, TextView tvInfo, View viewFullStatue,
      View viewStatue) {
    // The local field count given here is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ahrlController = ahrlController;
    this.cbPlay = cbPlay;
    this.clFull = clFull;
    this.clSmall = clSmall;
    this.ibScreen = ibScreen;
    this.ibStart = ibStart;
    this.ivBack = ivBack;
    this.ivFullBack = ivFullBack;
    this.llClarity = llClarity;
    this.llList = llList;
    this.rlContainerBottom = rlContainerBottom;
    this.rlContainerTop = rlContainerTop;
    this.toolbarFullTitle = toolbarFullTitle;
    this.toolbarTitle = toolbarTitle;
    this.tvClarity = tvClarity;
    this.tvInfo = tvInfo;
    this.viewFullStatue = viewFullStatue;
    this.viewStatue = viewStatue;
  }

  @NonNull
  public static LayoutVideoPlayerControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutVideoPlayerControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, passing this layout's resource id so ViewDataBinding builds
    // the views and the matching binding.
    return ViewDataBinding.<LayoutVideoPlayerControllerViewBinding>inflateInternal(inflater, R.layout.layout_video_player_controller_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoPlayerControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, detached from any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutVideoPlayerControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoPlayerControllerViewBinding>inflateInternal(inflater, R.layout.layout_video_player_controller_view, null, false, component);
  }

  public static LayoutVideoPlayerControllerViewBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   */
  @Deprecated
  public static LayoutVideoPlayerControllerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (LayoutVideoPlayerControllerViewBinding)bind(component, view, R.layout.layout_video_player_controller_view);
  }
}
