package cn.belrotec.score;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.belrotec.score.databinding.FragmentMatchFocuseBindingImpl;
import cn.belrotec.score.databinding.FragmentMatchIndexDetailChildBindingImpl;
import cn.belrotec.score.databinding.FragmentMatchLiveBindingImpl;
import cn.belrotec.score.databinding.FragmentMatchRaceBindingImpl;
import cn.belrotec.score.databinding.FragmentMatchScheduleBindingImpl;
import cn.belrotec.score.databinding.FragmentMdFxBindingImpl;
import cn.belrotec.score.databinding.FragmentMdZbBindingImpl;
import cn.belrotec.score.databinding.FragmentMemberCommonHitRateBindingImpl;
import cn.belrotec.score.databinding.FragmentMemberFalseBindingImpl;
import cn.belrotec.score.databinding.FragmentMemberJctjBindingImpl;
import cn.belrotec.score.databinding.FragmentMemberJxtzBindingImpl;
import cn.belrotec.score.databinding.FragmentMemberZbBindingImpl;
import cn.belrotec.score.databinding.FragmentMultipleChoosePlanBindingImpl;
import cn.belrotec.score.databinding.FragmentRaceChartBindingImpl;
import cn.belrotec.score.databinding.FragmentSingleChoosePlanBindingImpl;
import cn.belrotec.score.databinding.FragmentTeamBaseInfoBindingImpl;
import cn.belrotec.score.databinding.FragmentTeamRecentInfoBindingImpl;
import cn.belrotec.score.databinding.FragmentUserCenterBindingImpl;
import cn.belrotec.score.databinding.FragmentUserUniversityBindingImpl;
import cn.belrotec.score.databinding.FragmentWorldCupBindingImpl;
import cn.belrotec.score.databinding.FragmentZqHyJctyBindingImpl;
import cn.belrotec.score.databinding.FragmentZqLiveExponentBindingImpl;
import cn.belrotec.score.databinding.FragmentZqLiveMemberBindingImpl;
import cn.belrotec.score.databinding.ItemMallOderAddressItemBindingImpl;
import cn.belrotec.score.databinding.ItemMallPropInfoItemBindingImpl;
import cn.belrotec.score.databinding.ItemUserHitProfitItemBindingImpl;
import cn.belrotec.score.databinding.ItemValueItemBindingImpl;
import cn.belrotec.score.databinding.LayoutDrstributeTopBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertBaseviewBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertDetailTopBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertDrstributeBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertPersonDetailContentBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertPersonDetailTopBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertPlanDetailContentBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertPlanDetailOptionsBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertPlanDetailReasonsBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBindingImpl;
import cn.belrotec.score.databinding.LayoutExpertPublishBindingImpl;
import cn.belrotec.score.databinding.LayoutFenxiZqZbBfzsMmdhzBindingImpl;
import cn.belrotec.score.databinding.LayoutLivescoreItemBindingImpl;
import cn.belrotec.score.databinding.LayoutLivescoreWindowBindingImpl;
import cn.belrotec.score.databinding.LayoutMemberEmptyViewBindingImpl;
import cn.belrotec.score.databinding.LayoutMemerDecisionBindingImpl;
import cn.belrotec.score.databinding.LayoutShareScreenshotBindingImpl;
import cn.belrotec.score.databinding.LayoutSuperMemberViewBindingImpl;
import cn.belrotec.score.databinding.LayoutUserAttenEmptyViewBindingImpl;
import cn.belrotec.score.databinding.LayoutUserBuyMemberBindingImpl;
import cn.belrotec.score.databinding.LayoutUserDecisionProfileBindingImpl;
import cn.belrotec.score.databinding.LayoutUserMemberBindingImpl;
import cn.belrotec.score.databinding.LayoutUserMemberPrizelayoutBindingImpl;

/**
 * Maps a layout's integer id and its root view's tag to the binding class built for that layout.
 * Each case pairs one id with exactly one layout name, one tag string and one binding class, so
 * all three must change together.
 */
public class DataBinderMapperImpl extends  DataBinderMapper {


  /**
   * Handles only ids 151 through 200; any other id returns null. The tag is checked before
   * construction, so a view inflated from a different layout never reaches a binding constructor
   * that expects another view tree.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids are consecutive from 151 to 200 in alphabetical order of the layout names. Inserting or
    // renaming a layout without updating the ids here pairs the wrong tag with the wrong binding,
    // and every lookup for it throws.
    switch (internalId) {
      // Every case has the same shape: check the tag, throw on a mismatch, or build the binding
      // from the given component and root view.
      case 151: {
        // The literal comes first in equals, so a null tag just fails the match instead of raising
        // NullPointerException. The tag must be exactly "layout/" plus the layout name plus "_0".
        // Any other prefix or suffix is rejected here.
        if (!"layout/fragment_match_focuse_0".equals(tag)) {
          // Both a wrong tag and a missing tag end here; a missing one shows up in the message as
          // "Received: null". A mismatch is treated as a caller error rather than a reason to fall
          // back to another id.
          throw new IllegalArgumentException("The tag for fragment_match_focuse is invalid. Received: " + tag);
        }
        // Each call builds a new binding instance; nothing is cached or shared between calls for
        // the same view.
        return new FragmentMatchFocuseBindingImpl(component, view);
      }
      case 152: {
        if (!"layout/fragment_match_index_detail_child_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_match_index_detail_child is invalid. Received: " + tag);
        }
        return new FragmentMatchIndexDetailChildBindingImpl(component, view);
      }
      case 153: {
        if (!"layout/fragment_match_live_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_match_live is invalid. Received: " + tag);
        }
        return new FragmentMatchLiveBindingImpl(component, view);
      }
      case 154: {
        if (!"layout/fragment_match_race_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_match_race is invalid. Received: " + tag);
        }
        return new FragmentMatchRaceBindingImpl(component, view);
      }
      case 155: {
        if (!"layout/fragment_match_schedule_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_match_schedule is invalid. Received: " + tag);
        }
        return new FragmentMatchScheduleBindingImpl(component, view);
      }
      case 156: {
        if (!"layout/fragment_md_fx_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_md_fx is invalid. Received: " + tag);
        }
        return new FragmentMdFxBindingImpl(component, view);
      }
      case 157: {
        if (!"layout/fragment_md_zb_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_md_zb is invalid. Received: " + tag);
        }
        return new FragmentMdZbBindingImpl(component, view);
      }
      case 158: {
        if (!"layout/fragment_member_common_hit_rate_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_member_common_hit_rate is invalid. Received: " + tag);
        }
        return new FragmentMemberCommonHitRateBindingImpl(component, view);
      }
      case 159: {
        if (!"layout/fragment_member_false_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_member_false is invalid. Received: " + tag);
        }
        return new FragmentMemberFalseBindingImpl(component, view);
      }
      case 160: {
        if (!"layout/fragment_member_jctj_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_member_jctj is invalid. Received: " + tag);
        }
        return new FragmentMemberJctjBindingImpl(component, view);
      }
      case 161: {
        if (!"layout/fragment_member_jxtz_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_member_jxtz is invalid. Received: " + tag);
        }
        return new FragmentMemberJxtzBindingImpl(component, view);
      }
      case 162: {
        if (!"layout/fragment_member_zb_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_member_zb is invalid. Received: " + tag);
        }
        return new FragmentMemberZbBindingImpl(component, view);
      }
      case 163: {
        if (!"layout/fragment_multiple_choose_plan_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_multiple_choose_plan is invalid. Received: " + tag);
        }
        return new FragmentMultipleChoosePlanBindingImpl(component, view);
      }
      case 164: {
        if (!"layout/fragment_race_chart_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_race_chart is invalid. Received: " + tag);
        }
        return new FragmentRaceChartBindingImpl(component, view);
      }
      case 165: {
        if (!"layout/fragment_single_choose_plan_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_single_choose_plan is invalid. Received: " + tag);
        }
        return new FragmentSingleChoosePlanBindingImpl(component, view);
      }
      case 166: {
        if (!"layout/fragment_team_base_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_team_base_info is invalid. Received: " + tag);
        }
        return new FragmentTeamBaseInfoBindingImpl(component, view);
      }
      case 167: {
        if (!"layout/fragment_team_recent_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_team_recent_info is invalid. Received: " + tag);
        }
        return new FragmentTeamRecentInfoBindingImpl(component, view);
      }
      case 168: {
        if (!"layout/fragment_user_center_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
        }
        return new FragmentUserCenterBindingImpl(component, view);
      }
      case 169: {
        if (!"layout/fragment_user_university_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_user_university is invalid. Received: " + tag);
        }
        return new FragmentUserUniversityBindingImpl(component, view);
      }
      case 170: {
        if (!"layout/fragment_world_cup_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_world_cup is invalid. Received: " + tag);
        }
        return new FragmentWorldCupBindingImpl(component, view);
      }
      case 171: {
        if (!"layout/fragment_zq_hy_jcty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_zq_hy_jcty is invalid. Received: " + tag);
        }
        return new FragmentZqHyJctyBindingImpl(component, view);
      }
      case 172: {
        if (!"layout/fragment_zq_live_exponent_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_zq_live_exponent is invalid. Received: " + tag);
        }
        return new FragmentZqLiveExponentBindingImpl(component, view);
      }
      case 173: {
        if (!"layout/fragment_zq_live_member_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_zq_live_member is invalid. Received: " + tag);
        }
        return new FragmentZqLiveMemberBindingImpl(component, view);
      }
      case 174: {
        // The tag and the class name follow the layout file name exactly as it is spelled.
        // Renaming only one of the file, the tag string or the class makes this case throw for
        // every inflation.
        if (!"layout/item_mall_oder_address_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_mall_oder_address_item is invalid. Received: " + tag);
        }
        return new ItemMallOderAddressItemBindingImpl(component, view);
      }
      case 175: {
        if (!"layout/item_mall_prop_info_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_mall_prop_info_item is invalid. Received: " + tag);
        }
        return new ItemMallPropInfoItemBindingImpl(component, view);
      }
      case 176: {
        if (!"layout/item_user_hit_profit_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_user_hit_profit_item is invalid. Received: " + tag);
        }
        return new ItemUserHitProfitItemBindingImpl(component, view);
      }
      case 177: {
        if (!"layout/item_value_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_value_item is invalid. Received: " + tag);
        }
        return new ItemValueItemBindingImpl(component, view);
      }
      case 178: {
        // Same rule: "drstribute" must match the layout resource name character for character, and
        // the binding class name follows it.
        if (!"layout/layout_drstribute_top_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_drstribute_top is invalid. Received: " + tag);
        }
        return new LayoutDrstributeTopBindingImpl(component, view);
      }
      case 179: {
        if (!"layout/layout_expert_baseview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_expert_baseview is invalid. Received: " + tag);
        }
        return new LayoutExpertBaseviewBindingImpl(component, view);
      }
      case 180: {
        if (!"layout/layout_expert_detail_top_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_expert_detail_top is invalid. Received: " + tag);
        }
        return new LayoutExpertDetailTopBindingImpl(component, view);
      }
      case 181: {
        if (!"layout/layout_expert_drstribute_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_expert_drstribute is invalid. Received: " + tag);
        }
        return new LayoutExpertDrstributeBindingImpl(component, view);
      }
      case 182: {
        if (!"layout/layout_expert_person_detail_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_expert_person_detail_content is invalid. Received: " + tag);
        }
        return new LayoutExpertPersonDetailContentBindingImpl(component, view);
      }
      case 183: {
        if (!"layout/layout_expert_person_detail_top_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_expert_person_detail_top is invalid. Received: " + tag);
        }
        return new LayoutExpertPersonDetailTopBindingImpl(component, view);
      }
      case 184: {
        if (!"layout/layout_expert_plan_detail_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_expert_plan_detail_content is invalid. Received: " + tag);
        }
        return new LayoutExpertPlanDetailContentBindingImpl(component, view);
      }
      case 185: {
        if (!"layout/layout_expert_plan_detail_options_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_expert_plan_detail_options is invalid. Received: " + tag);
        }
        return new LayoutExpertPlanDetailOptionsBindingImpl(component, view);
      }
      case 186: {
        if (!"layout/layout_expert_plan_detail_reasons_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_expert_plan_detail_reasons is invalid. Received: " + tag);
        }
        return new LayoutExpertPlanDetailReasonsBindingImpl(component, view);
      }
      case 187: {
        if (!"layout/layout_expert_plan_detail_top_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_expert_plan_detail_top is invalid. Received: " + tag);
        }
        return new LayoutExpertPlanDetailTopBindingImpl(component, view);
      }
      case 188: {
        if (!"layout/layout_expert_publish_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_expert_publish is invalid. Received: " + tag);
        }
        return new LayoutExpertPublishBindingImpl(component, view);
      }
      case 189: {
        if (!"layout/layout_fenxi_zq_zb_bfzs_mmdhz_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_fenxi_zq_zb_bfzs_mmdhz is invalid. Received: " + tag);
        }
        return new LayoutFenxiZqZbBfzsMmdhzBindingImpl(component, view);
      }
      case 190: {
        if (!"layout/layout_livescore_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_livescore_item is invalid. Received: " + tag);
        }
        return new LayoutLivescoreItemBindingImpl(component, view);
      }
      case 191: {
        if (!"layout/layout_livescore_window_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_livescore_window is invalid. Received: " + tag);
        }
        return new LayoutLivescoreWindowBindingImpl(component, view);
      }
      case 192: {
        if (!"layout/layout_member_empty_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_member_empty_view is invalid. Received: " + tag);
        }
        return new LayoutMemberEmptyViewBindingImpl(component, view);
      }
      case 193: {
        // The tag keeps the "memer" spelling of the layout file, and the binding class name
        // follows it, so both must change with any rename of the file.
        if (!"layout/layout_memer_decision_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_memer_decision is invalid. Received: " + tag);
        }
        return new LayoutMemerDecisionBindingImpl(component, view);
      }
      case 194: {
        if (!"layout/layout_share_screenshot_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_share_screenshot is invalid. Received: " + tag);
        }
        return new LayoutShareScreenshotBindingImpl(component, view);
      }
      case 195: {
        if (!"layout/layout_super_member_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_super_member_view is invalid. Received: " + tag);
        }
        return new LayoutSuperMemberViewBindingImpl(component, view);
      }
      case 196: {
        if (!"layout/layout_user_atten_empty_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_user_atten_empty_view is invalid. Received: " + tag);
        }
        return new LayoutUserAttenEmptyViewBindingImpl(component, view);
      }
      case 197: {
        if (!"layout/layout_user_buy_member_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_user_buy_member is invalid. Received: " + tag);
        }
        return new LayoutUserBuyMemberBindingImpl(component, view);
      }
      case 198: {
        if (!"layout/layout_user_decision_profile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_user_decision_profile is invalid. Received: " + tag);
        }
        return new LayoutUserDecisionProfileBindingImpl(component, view);
      }
      case 199: {
        if (!"layout/layout_user_member_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_user_member is invalid. Received: " + tag);
        }
        return new LayoutUserMemberBindingImpl(component, view);
      }
      case 200: {
        if (!"layout/layout_user_member_prizelayout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_user_member_prizelayout is invalid. Received: " + tag);
        }
        return new LayoutUserMemberPrizelayoutBindingImpl(component, view);
      }
    }
    // Reached only when the id is outside 151 through 200. A mismatched tag for a known id never
    // gets here, because it throws first. Callers therefore see null only for an unknown id, and
    // an exception for a known id whose view is wrong.
    return null;
  }

}
