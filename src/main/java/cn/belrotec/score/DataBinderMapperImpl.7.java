package cn.belrotec.score;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.belrotec.score.databinding.LayoutUserMemberProfileBindingImpl;
import cn.belrotec.score.databinding.LayoutUserMemberSinglePrizelayoutBindingImpl;
import cn.belrotec.score.databinding.LayoutUserShieldEmptyViewBindingImpl;
import cn.belrotec.score.databinding.LayoutVideoPlayerControllerViewBindingImpl;
import cn.belrotec.score.databinding.LayoutViewSuspendBindingImpl;
import cn.belrotec.score.databinding.LayoutWelfareSigninBindingImpl;
import cn.belrotec.score.databinding.LiveLqZbGrzgBindingImpl;
import cn.belrotec.score.databinding.LiveLqZbSjtjBindingImpl;
import cn.belrotec.score.databinding.LiveLqZbSsbfBindingImpl;
import cn.belrotec.score.databinding.LiveZqHyCommenQdsjBindingImpl;
import cn.belrotec.score.databinding.LiveZqHyJcrdBindingImpl;
import cn.belrotec.score.databinding.LiveZqHyJctjBindingImpl;
import cn.belrotec.score.databinding.LiveZqHyJctjBottomBindingImpl;
import cn.belrotec.score.databinding.LiveZqHyJxtzItem1BindingImpl;
import cn.belrotec.score.databinding.LiveZqHyJxtzItem2BindingImpl;
import cn.belrotec.score.databinding.LiveZqHyLsfxBindingImpl;
import cn.belrotec.score.databinding.LiveZqHyQdsjBindingImpl;
import cn.belrotec.score.databinding.LiveZqZjTitleBindingImpl;
import cn.belrotec.score.databinding.MessageRecycleViewBindingImpl;
import cn.belrotec.score.databinding.PopupChangeHeadIconBindingImpl;
import cn.belrotec.score.databinding.PopupGoodsDetailsBindingImpl;
import cn.belrotec.score.databinding.PopupMessageCenterEditBindingImpl;
import cn.belrotec.score.databinding.PopupPointPriceBindingImpl;
import cn.belrotec.score.databinding.PopupShareLayoutBindingImpl;
import cn.belrotec.score.databinding.PopupUserDiamoCashBindingImpl;
import cn.belrotec.score.databinding.PopupUserDiamoRechangeBindingImpl;
import cn.belrotec.score.databinding.PopupUserDiamoRechangePasswordBindingImpl;
import cn.belrotec.score.databinding.TransientNotificationBindingImpl;
import cn.belrotec.score.databinding.ViewIndexDetailHeaderBindingImpl;
import cn.belrotec.score.databinding.ViewRopeSptBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local id. Local ids must be positive, because a missing key
   * reads back as 0 and 0 means "not a layout this mapper knows". The initial capacity of 230
   * matches the highest local id handled below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(230);

  /**
   * Handles block 4, which covers local ids 201 to 250. Each case returns a new binding only when
   * the view tag equals the exact "layout/<name>_0" string for that layout. Any other tag throws,
   * and the message names the expected layout and the tag it received. An id in this range with no
   * case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  201: {
        if ("layout/layout_user_member_profile_0".equals(tag)) {
          return new LayoutUserMemberProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_member_profile is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/layout_user_member_single_prizelayout_0".equals(tag)) {
          return new LayoutUserMemberSinglePrizelayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_member_single_prizelayout is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/layout_user_shield_empty_view_0".equals(tag)) {
          return new LayoutUserShieldEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_shield_empty_view is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/layout_video_player_controller_view_0".equals(tag)) {
          return new LayoutVideoPlayerControllerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_player_controller_view is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/layout_view_suspend_0".equals(tag)) {
          return new LayoutViewSuspendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_suspend is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/layout_welfare_signin_0".equals(tag)) {
          return new LayoutWelfareSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_welfare_signin is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/live_lq_zb_grzg_0".equals(tag)) {
          return new LiveLqZbGrzgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_lq_zb_grzg is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/live_lq_zb_sjtj_0".equals(tag)) {
          return new LiveLqZbSjtjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_lq_zb_sjtj is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/live_lq_zb_ssbf_0".equals(tag)) {
          return new LiveLqZbSsbfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_lq_zb_ssbf is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/live_zq_hy_commen_qdsj_0".equals(tag)) {
          return new LiveZqHyCommenQdsjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_commen_qdsj is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/live_zq_hy_jcrd_0".equals(tag)) {
          return new LiveZqHyJcrdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jcrd is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/live_zq_hy_jctj_0".equals(tag)) {
          return new LiveZqHyJctjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jctj is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/live_zq_hy_jctj_bottom_0".equals(tag)) {
          return new LiveZqHyJctjBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jctj_bottom is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/live_zq_hy_jxtz_item_1_0".equals(tag)) {
          return new LiveZqHyJxtzItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jxtz_item_1 is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/live_zq_hy_jxtz_item_2_0".equals(tag)) {
          return new LiveZqHyJxtzItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jxtz_item_2 is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/live_zq_hy_lsfx_0".equals(tag)) {
          return new LiveZqHyLsfxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_lsfx is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/live_zq_hy_qdsj_0".equals(tag)) {
          return new LiveZqHyQdsjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_qdsj is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/live_zq_zj_title_0".equals(tag)) {
          return new LiveZqZjTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_zj_title is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/message_recycle_view_0".equals(tag)) {
          return new MessageRecycleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_recycle_view is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/popup_change_head_icon_0".equals(tag)) {
          return new PopupChangeHeadIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_change_head_icon is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/popup_goods_details_0".equals(tag)) {
          return new PopupGoodsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_goods_details is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/popup_message_center_edit_0".equals(tag)) {
          return new PopupMessageCenterEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_message_center_edit is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/popup_point_price_0".equals(tag)) {
          return new PopupPointPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_point_price is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/popup_share_layout_0".equals(tag)) {
          return new PopupShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_share_layout is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/popup_user_diamo_cash_0".equals(tag)) {
          return new PopupUserDiamoCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_user_diamo_cash is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/popup_user_diamo_rechange_0".equals(tag)) {
          return new PopupUserDiamoRechangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_user_diamo_rechange is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/popup_user_diamo_rechange_password_0".equals(tag)) {
          return new PopupUserDiamoRechangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_user_diamo_rechange_password is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/transient_notification_0".equals(tag)) {
          return new TransientNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transient_notification is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/view_index_detail_header_0".equals(tag)) {
          return new ViewIndexDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_index_detail_header is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/view_rope_spt_bottom_0".equals(tag)) {
          return new ViewRopeSptBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rope_spt_bottom is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for an id that is not registered, so an unknown layout skips the
    // whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is a hard error, not a null result. The check
      // runs before dispatch, so every block method can assume a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local layout ids are handled in blocks of 50, one lookup method per block.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // A block index with no case here (5 or more) falls through and returns null, as an unknown
      // layout does.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag on a known layout throws, the same as
      // in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unregistered tag return 0, so callers must treat 0 as "not found".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is required: unboxing a missing HashMap entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray returns null for an absent key, so any id other than 0 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. Each call creates new mapper instances and
    // does not reuse earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * This nested holder class is initialised only when sKeys is first read, so the table is built
   * on first use rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR id 0 is the only entry and maps to "_all".
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, for example "layout/popup_share_layout_0". The capacity of 230
     * matches the number of local layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(230);
  }
}
