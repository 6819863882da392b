package cn.belrotec.score;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.belrotec.score.databinding.ActivityWelfareCenterSigninBindingImpl;
import cn.belrotec.score.databinding.BasketballLiveDataPlayerCountBottomBindingImpl;
import cn.belrotec.score.databinding.BasketballLiveDataTeamTitleBindingImpl;
import cn.belrotec.score.databinding.CommonRecycleNoRefreshViewBindingImpl;
import cn.belrotec.score.databinding.CommonRecycleStatusViewBindingImpl;
import cn.belrotec.score.databinding.CommonToolbarBindingImpl;
import cn.belrotec.score.databinding.CustomEmptyView1BindingImpl;
import cn.belrotec.score.databinding.CustomEmptyViewBindingImpl;
import cn.belrotec.score.databinding.CustomMaskDialogViewBindingImpl;
import cn.belrotec.score.databinding.DataRecycleViewBindingImpl;
import cn.belrotec.score.databinding.DemoLayoutBindingImpl;
import cn.belrotec.score.databinding.DialogBasketballSuspendFilterBindingImpl;
import cn.belrotec.score.databinding.DialogBottomPointsChooseAddressBindingImpl;
import cn.belrotec.score.databinding.DialogBottomPointsMallBindingImpl;
import cn.belrotec.score.databinding.DialogCommentBottomsheetBindingImpl;
import cn.belrotec.score.databinding.DialogExclusiveLeagueSelectBindingImpl;
import cn.belrotec.score.databinding.DialogExpertCouponSelectBindingImpl;
import cn.belrotec.score.databinding.DialogExpondCompanySelectBindingImpl;
import cn.belrotec.score.databinding.DialogMarketMatchSelectBindingImpl;
import cn.belrotec.score.databinding.DialogMarketPrizeSelectBindingImpl;
import cn.belrotec.score.databinding.DialogPrizeBindingImpl;
import cn.belrotec.score.databinding.DialogRopeSelectTypeBindingImpl;
import cn.belrotec.score.databinding.DialogUserHelpHotBindingImpl;
import cn.belrotec.score.databinding.DialogUserSignInBindingImpl;
import cn.belrotec.score.databinding.DialogWelfareSigninBindingImpl;
import cn.belrotec.score.databinding.FenxiLqCjdbBindingImpl;
import cn.belrotec.score.databinding.FenxiZqZbBaseviewBindingImpl;
import cn.belrotec.score.databinding.FenxiZqZbBaseviewBothSpaceBindingImpl;
import cn.belrotec.score.databinding.FenxiZqZbBaseviewSpaceBindingImpl;
import cn.belrotec.score.databinding.FenxiZqZbBaseviewTopSpaceBindingImpl;
import cn.belrotec.score.databinding.FragmentBasketTeamRecentInfoBindingImpl;
import cn.belrotec.score.databinding.FragmentCommentMsgBindingImpl;
import cn.belrotec.score.databinding.FragmentDataBindingImpl;
import cn.belrotec.score.databinding.FragmentDataLeagueScoreBindingImpl;
import cn.belrotec.score.databinding.FragmentDataMatchScheduleBindingImpl;
import cn.belrotec.score.databinding.FragmentExclusiveRoadAppBindingImpl;
import cn.belrotec.score.databinding.FragmentExclusiveRoadBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertHomeBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertLeagueListRankBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertMarketBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertMarketCommonBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertPointRankBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertPrixRankBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertRankBindingImpl;
import cn.belrotec.score.databinding.FragmentExpertRankCommonBindingImpl;
import cn.belrotec.score.databinding.FragmentHomePageRecommendBindingImpl;
import cn.belrotec.score.databinding.FragmentLqLiveExponentBindingImpl;
import cn.belrotec.score.databinding.FragmentLqMdZbBindingImpl;
import cn.belrotec.score.databinding.FragmentMatchBindingImpl;
import cn.belrotec.score.databinding.FragmentMatchCenterBindingImpl;

/**
 * Maps layout ids to generated bindings. This lookup checks the view's tag and
 * returns the matching generated binding for layout ids 101 to 150.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds one binding for a root view, given internalId for its layout and tagObj read from the
   * view. Every successful call constructs a new binding object and nothing is cached, so two
   * calls for the same view yield two separate bindings. The component argument is passed
   * unchanged to each constructor and is not inspected here.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
                                                      Object tagObj) {
    // Each case pairs one id, one tag string and one binding class for the same layout, and all
    // three must change together. A tag string that no longer matches the view makes that id throw
    // on every call. A class paired with the wrong id would be constructed over a view it does not
    // describe.
    switch(internalId) {
          case  101: {
              // The string literal is the receiver of equals, so a null or non-String tagObj fails
              // the match instead of raising NullPointerException. It then reaches the throw
              // below, where the message shows "null" or the object's toString. Only the exact
              // "_0" form of the tag is accepted. A view tagged with the same layout name but any
              // other suffix throws, in this case and in every other case of the switch.
              if ("layout/activity_welfare_center_signin_0".equals(tagObj)) {
                  return new ActivityWelfareCenterSigninBindingImpl(component, view);
              }
              // A known id whose view carries any other tag is treated as an error rather than
              // returning null. The mismatch fails at once instead of leaving the caller with a
              // missing binding. The message names the layout without the "layout/" prefix and the
              // "_0" suffix, so the layout can be found by name.
              throw new IllegalArgumentException("The tag for activity_welfare_center_signin is invalid. Received: " + tagObj);
          }
          case  102: {
              if ("layout/basketball_live_data_player_count_bottom_0".equals(tagObj)) {
                  return new BasketballLiveDataPlayerCountBottomBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for basketball_live_data_player_count_bottom is invalid. Received: " + tagObj);
          }
          case  103: {
              if ("layout/basketball_live_data_team_title_0".equals(tagObj)) {
                  return new BasketballLiveDataTeamTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for basketball_live_data_team_title is invalid. Received: " + tagObj);
          }
          case  104: {
              if ("layout/common_recycle_no_refresh_view_0".equals(tagObj)) {
                  return new CommonRecycleNoRefreshViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for common_recycle_no_refresh_view is invalid. Received: " + tagObj);
          }
          case  105: {
              if ("layout/common_recycle_status_view_0".equals(tagObj)) {
                  return new CommonRecycleStatusViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for common_recycle_status_view is invalid. Received: " + tagObj);
          }
          case  106: {
              if ("layout/common_toolbar_0".equals(tagObj)) {
                  return new CommonToolbarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tagObj);
          }
          case  107: {
              if ("layout/custom_empty_view_0".equals(tagObj)) {
                  return new CustomEmptyViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for custom_empty_view is invalid. Received: " + tagObj);
          }
          // Case 108's tag is "layout/custom_empty_view1_0", so the "1" before "_0" belongs to the
          // layout name. Case 107's tag "layout/custom_empty_view_0" can never match here, because
          // equals compares the whole string.
          case  108: {
              if ("layout/custom_empty_view1_0".equals(tagObj)) {
                  return new CustomEmptyView1BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for custom_empty_view1 is invalid. Received: " + tagObj);
          }
          case  109: {
              if ("layout/custom_mask_dialog_view_0".equals(tagObj)) {
                  return new CustomMaskDialogViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for custom_mask_dialog_view is invalid. Received: " + tagObj);
          }
          case  110: {
              if ("layout/data_recycle_view_0".equals(tagObj)) {
                  return new DataRecycleViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for data_recycle_view is invalid. Received: " + tagObj);
          }
          case  111: {
              if ("layout/demo_layout_0".equals(tagObj)) {
                  return new DemoLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for demo_layout is invalid. Received: " + tagObj);
          }
          case  112: {
              if ("layout/dialog_basketball_suspend_filter_0".equals(tagObj)) {
                  return new DialogBasketballSuspendFilterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_basketball_suspend_filter is invalid. Received: " + tagObj);
          }
          case  113: {
              if ("layout/dialog_bottom_points_choose_address_0".equals(tagObj)) {
                  return new DialogBottomPointsChooseAddressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_bottom_points_choose_address is invalid. Received: " + tagObj);
          }
          case  114: {
              if ("layout/dialog_bottom_points_mall_0".equals(tagObj)) {
                  return new DialogBottomPointsMallBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_bottom_points_mall is invalid. Received: " + tagObj);
          }
          case  115: {
              if ("layout/dialog_comment_bottomsheet_0".equals(tagObj)) {
                  return new DialogCommentBottomsheetBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_comment_bottomsheet is invalid. Received: " + tagObj);
          }
          case  116: {
              if ("layout/dialog_exclusive_league_select_0".equals(tagObj)) {
                  return new DialogExclusiveLeagueSelectBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_exclusive_league_select is invalid. Received: " + tagObj);
          }
          case  117: {
              if ("layout/dialog_expert_coupon_select_0".equals(tagObj)) {
                  return new DialogExpertCouponSelectBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_expert_coupon_select is invalid. Received: " + tagObj);
          }
          case  118: {
              if ("layout/dialog_expond_company_select_0".equals(tagObj)) {
                  return new DialogExpondCompanySelectBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_expond_company_select is invalid. Received: " + tagObj);
          }
          case  119: {
              if ("layout/dialog_market_match_select_0".equals(tagObj)) {
                  return new DialogMarketMatchSelectBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_market_match_select is invalid. Received: " + tagObj);
          }
          case  120: {
              if ("layout/dialog_market_prize_select_0".equals(tagObj)) {
                  return new DialogMarketPrizeSelectBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_market_prize_select is invalid. Received: " + tagObj);
          }
          case  121: {
              if ("layout/dialog_prize_0".equals(tagObj)) {
                  return new DialogPrizeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_prize is invalid. Received: " + tagObj);
          }
          case  122: {
              if ("layout/dialog_rope_select_type_0".equals(tagObj)) {
                  return new DialogRopeSelectTypeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_rope_select_type is invalid. Received: " + tagObj);
          }
          case  123: {
              if ("layout/dialog_user_help_hot_0".equals(tagObj)) {
                  return new DialogUserHelpHotBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_user_help_hot is invalid. Received: " + tagObj);
          }
          case  124: {
              if ("layout/dialog_user_sign_in_0".equals(tagObj)) {
                  return new DialogUserSignInBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_user_sign_in is invalid. Received: " + tagObj);
          }
          case  125: {
              if ("layout/dialog_welfare_signin_0".equals(tagObj)) {
                  return new DialogWelfareSigninBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_welfare_signin is invalid. Received: " + tagObj);
          }
          case  126: {
              if ("layout/fenxi_lq_cjdb_0".equals(tagObj)) {
                  return new FenxiLqCjdbBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fenxi_lq_cjdb is invalid. Received: " + tagObj);
          }
          // Cases 127 to 130 share the prefix fenxi_zq_zb_baseview, and matching is exact rather
          // than by prefix. For example, "layout/fenxi_zq_zb_baseview_space_0" fails case 127 and
          // is accepted only under case 129. Each variant needs its own id.
          case  127: {
              if ("layout/fenxi_zq_zb_baseview_0".equals(tagObj)) {
                  return new FenxiZqZbBaseviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fenxi_zq_zb_baseview is invalid. Received: " + tagObj);
          }
          case  128: {
              if ("layout/fenxi_zq_zb_baseview_both_space_0".equals(tagObj)) {
                  return new FenxiZqZbBaseviewBothSpaceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fenxi_zq_zb_baseview_both_space is invalid. Received: " + tagObj);
          }
          case  129: {
              if ("layout/fenxi_zq_zb_baseview_space_0".equals(tagObj)) {
                  return new FenxiZqZbBaseviewSpaceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fenxi_zq_zb_baseview_space is invalid. Received: " + tagObj);
          }
          case  130: {
              if ("layout/fenxi_zq_zb_baseview_top_space_0".equals(tagObj)) {
                  return new FenxiZqZbBaseviewTopSpaceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fenxi_zq_zb_baseview_top_space is invalid. Received: " + tagObj);
          }
          case  131: {
              if ("layout/fragment_basket_team_recent_info_0".equals(tagObj)) {
                  return new FragmentBasketTeamRecentInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_basket_team_recent_info is invalid. Received: " + tagObj);
          }
          case  132: {
              if ("layout/fragment_comment_msg_0".equals(tagObj)) {
                  return new FragmentCommentMsgBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_comment_msg is invalid. Received: " + tagObj);
          }
          case  133: {
              if ("layout/fragment_data_0".equals(tagObj)) {
                  return new FragmentDataBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tagObj);
          }
          case  134: {
              if ("layout/fragment_data_league_score_0".equals(tagObj)) {
                  return new FragmentDataLeagueScoreBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_data_league_score is invalid. Received: " + tagObj);
          }
          case  135: {
              if ("layout/fragment_data_match_schedule_0".equals(tagObj)) {
                  return new FragmentDataMatchScheduleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_data_match_schedule is invalid. Received: " + tagObj);
          }
          // Case 136 (fragment_exclusive_road) and case 137 (fragment_exclusive_road_app) do not
          // accept each other's tags. A view carrying the longer name reaching id 136 throws.
          case  136: {
              if ("layout/fragment_exclusive_road_0".equals(tagObj)) {
                  return new FragmentExclusiveRoadBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_exclusive_road is invalid. Received: " + tagObj);
          }
          case  137: {
              if ("layout/fragment_exclusive_road_app_0".equals(tagObj)) {
                  return new FragmentExclusiveRoadAppBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_exclusive_road_app is invalid. Received: " + tagObj);
          }
          case  138: {
              if ("layout/fragment_expert_home_0".equals(tagObj)) {
                  return new FragmentExpertHomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_expert_home is invalid. Received: " + tagObj);
          }
          case  139: {
              if ("layout/fragment_expert_league_list_rank_0".equals(tagObj)) {
                  return new FragmentExpertLeagueListRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_expert_league_list_rank is invalid. Received: " + tagObj);
          }
          // Cases 140 and 141 differ only by the "_common" suffix. The same holds for cases 144
          // and 145 below. An id swap between such neighbours throws here on every call instead of
          // building the neighbouring binding.
          case  140: {
              if ("layout/fragment_expert_market_0".equals(tagObj)) {
                  return new FragmentExpertMarketBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_expert_market is invalid. Received: " + tagObj);
          }
          case  141: {
              if ("layout/fragment_expert_market_common_0".equals(tagObj)) {
                  return new FragmentExpertMarketCommonBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_expert_market_common is invalid. Received: " + tagObj);
          }
          case  142: {
              if ("layout/fragment_expert_point_rank_0".equals(tagObj)) {
                  return new FragmentExpertPointRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_expert_point_rank is invalid. Received: " + tagObj);
          }
          case  143: {
              if ("layout/fragment_expert_prix_rank_0".equals(tagObj)) {
                  return new FragmentExpertPrixRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_expert_prix_rank is invalid. Received: " + tagObj);
          }
          case  144: {
              if ("layout/fragment_expert_rank_0".equals(tagObj)) {
                  return new FragmentExpertRankBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_expert_rank is invalid. Received: " + tagObj);
          }
          case  145: {
              if ("layout/fragment_expert_rank_common_0".equals(tagObj)) {
                  return new FragmentExpertRankCommonBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_expert_rank_common is invalid. Received: " + tagObj);
          }
          case  146: {
              if ("layout/fragment_home_page_recommend_0".equals(tagObj)) {
                  return new FragmentHomePageRecommendBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_page_recommend is invalid. Received: " + tagObj);
          }
          case  147: {
              if ("layout/fragment_lq_live_exponent_0".equals(tagObj)) {
                  return new FragmentLqLiveExponentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_lq_live_exponent is invalid. Received: " + tagObj);
          }
          case  148: {
              if ("layout/fragment_lq_md_zb_0".equals(tagObj)) {
                  return new FragmentLqMdZbBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_lq_md_zb is invalid. Received: " + tagObj);
          }
          case  149: {
              if ("layout/fragment_match_0".equals(tagObj)) {
                  return new FragmentMatchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tagObj);
          }
          // Id 150 is the last one handled here. A layout given a higher id needs its own case, or
          // lookups for it return null.
          case  150: {
              if ("layout/fragment_match_center_0".equals(tagObj)) {
                  return new FragmentMatchCenterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_match_center is invalid. Received: " + tagObj);
          }
        // This default has no body, so an unknown id is not an error at this point. It drops out
        // of the switch to the null return below.
        default:
    }
    // Reached only when internalId is outside 101 to 150, because every case above either returns
    // a binding or throws. A null result therefore means "not handled by this lookup", while a
    // known id with a wrong tag always ends in an exception. Callers must treat these two outcomes
    // differently and must not read null as a tag mismatch.
    return null;
  }

}
