package cn.belrotec.score;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.databinding.ActivityAboutUsBindingImpl;
import cn.belrotec.score.databinding.ActivityBaseBindingImpl;
import cn.belrotec.score.databinding.ActivityBasketTeamInfoBindingImpl;
import cn.belrotec.score.databinding.ActivityBasketballDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityChangeBankCardBindingImpl;
import cn.belrotec.score.databinding.ActivityChangePhone1BindingImpl;
import cn.belrotec.score.databinding.ActivityChangePhoneBindingImpl;
import cn.belrotec.score.databinding.ActivityCoinDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityCommentReportBindingImpl;
import cn.belrotec.score.databinding.ActivityCommentReportDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityCreatePlanBindingImpl;
import cn.belrotec.score.databinding.ActivityCreatePlanNewBindingImpl;
import cn.belrotec.score.databinding.ActivityDarkSetBindingImpl;
import cn.belrotec.score.databinding.ActivityDataLeagueHomeBindingImpl;
import cn.belrotec.score.databinding.ActivityDataSearchBindingImpl;
import cn.belrotec.score.databinding.ActivityDeimoDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityDiamoAddBankCardBindingImpl;
import cn.belrotec.score.databinding.ActivityDiamoCashBindingImpl;
import cn.belrotec.score.databinding.ActivityDiamoCashDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityDiamoCashInfoBindingImpl;
import cn.belrotec.score.databinding.ActivityDiamoCashSettingBindingImpl;
import cn.belrotec.score.databinding.ActivityDiamoCashSuccessBindingImpl;
import cn.belrotec.score.databinding.ActivityDiamoMainBindingImpl;
import cn.belrotec.score.databinding.ActivityDiamoRechangeBindingImpl;
import cn.belrotec.score.databinding.ActivityDiamoSetPasswordBindingImpl;
import cn.belrotec.score.databinding.ActivityDiscreteChgBindingImpl;
import cn.belrotec.score.databinding.ActivityExpertGetSkilBagBindingImpl;
import cn.belrotec.score.databinding.ActivityExpertHelpBindingImpl;
import cn.belrotec.score.databinding.ActivityExpertLeagueDistributionBindingImpl;
import cn.belrotec.score.databinding.ActivityExpertPersonDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityExpertPlanDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityExpertRopeDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityFifaBindingImpl;
import cn.belrotec.score.databinding.ActivityFilterBindingImpl;
import cn.belrotec.score.databinding.ActivityForgetPasswordBindingImpl;
import cn.belrotec.score.databinding.ActivityHistroyFocuseBindingImpl;
import cn.belrotec.score.databinding.ActivityHomePublishHelpBindingImpl;
import cn.belrotec.score.databinding.ActivityHomePublishRuleBindingImpl;
import cn.belrotec.score.databinding.ActivityHomeSilkbagDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityHotExptertPlanBindingImpl;
import cn.belrotec.score.databinding.ActivityIdcardConfirmBindingImpl;
import cn.belrotec.score.databinding.ActivityIdcardRecognitionBindingImpl;
import cn.belrotec.score.databinding.ActivityInfoBindingImpl;
import cn.belrotec.score.databinding.ActivityLoginBindingImpl;
import cn.belrotec.score.databinding.ActivityMainBindingImpl;
import cn.belrotec.score.databinding.ActivityMallAddOrModifyAddressBindingImpl;
import cn.belrotec.score.databinding.ActivityMatchIndexDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityMatchScheduleAndResultBindingImpl;
import cn.belrotec.score.databinding.ActivityMatchSearchBindingImpl;

/**
 * Turns a layout id, together with the tag found on the inflated view, into the binding class for
 * that layout. Each id pairs with exactly one accepted tag and one binding class. The shown method
 * never returns a binding whose tag does not match its id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id to the matching generated binding implementation,
   * validating the layout tag before construction.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The ids run without gaps from 1 to 50 and follow the ascending order of the layout names,
    // with '_' sorting before lowercase letters. The caller supplies internalId, so each number
    // here has to be the number the caller uses for the same layout. If two numbers were swapped
    // only in this switch, the tag for one layout would reach the case for the other, and every
    // lookup for either layout would throw.
    switch(internalId) {
        case  1: {
          // The literal is the receiver of equals, so a null tag compares as false instead of
          // raising NullPointerException. A view with no tag therefore reaches the
          // IllegalArgumentException below, whose message ends in "Received: null".
          if ("layout/activity_about_us_0".equals(tag)) {
            // Each successful call constructs a new binding around the given view. Nothing in this
            // method caches or reuses an earlier instance, so two calls with the same view produce
            // two separate bindings.
            return new ActivityAboutUsBindingImpl(bindingComponent, view);
          }
          // A mismatched tag ends the whole lookup with an exception instead of falling back to
          // null. The message carries the received tag, so the layout that was actually inflated
          // can be read from the exception.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  2: {
          // Every accepted tag has the form "layout/" plus the layout name plus "_0". For example,
          // id 45 accepts only "layout/activity_login_0", and any other suffix or folder prefix
          // fails the check.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        // The ordering in practice: activity_basket_team_info gets 3 and
        // activity_basketball_detail gets 4, because the names first differ at '_' against 'b' and
        // '_' sorts first.
        case  3: {
          if ("layout/activity_basket_team_info_0".equals(tag)) {
            return new ActivityBasketTeamInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_basket_team_info is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_basketball_detail_0".equals(tag)) {
            return new ActivityBasketballDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_basketball_detail is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_change_bank_card_0".equals(tag)) {
            return new ActivityChangeBankCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_bank_card is invalid. Received: " + tag);
        }
        // Several layouts differ only by an ending: activity_change_phone and
        // activity_change_phone1 at 6 and 7, comment_report and comment_report_detail at 9 and 10,
        // create_plan and create_plan_new at 11 and 12. The check is exact, case-sensitive
        // equality, so id 6 rejects the phone1 tag and id 7 rejects the plain one. A prefix test
        // would accept the shorter name's tag for the longer layout.
        case  6: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_change_phone1_0".equals(tag)) {
            return new ActivityChangePhone1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone1 is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_coin_detail_0".equals(tag)) {
            return new ActivityCoinDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_detail is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_comment_report_0".equals(tag)) {
            return new ActivityCommentReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_report is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_comment_report_detail_0".equals(tag)) {
            return new ActivityCommentReportDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_report_detail is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_create_plan_0".equals(tag)) {
            return new ActivityCreatePlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_plan is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_create_plan_new_0".equals(tag)) {
            return new ActivityCreatePlanNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_plan_new is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_dark_set_0".equals(tag)) {
            return new ActivityDarkSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dark_set is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_data_league_home_0".equals(tag)) {
            return new ActivityDataLeagueHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_league_home is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_data_search_0".equals(tag)) {
            return new ActivityDataSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_search is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_deimo_detail_0".equals(tag)) {
            return new ActivityDeimoDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deimo_detail is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_diamo_add_bank_card_0".equals(tag)) {
            return new ActivityDiamoAddBankCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_diamo_add_bank_card is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_diamo_cash_0".equals(tag)) {
            return new ActivityDiamoCashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_diamo_cash is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_diamo_cash_detail_0".equals(tag)) {
            return new ActivityDiamoCashDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_diamo_cash_detail is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_diamo_cash_info_0".equals(tag)) {
            return new ActivityDiamoCashInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_diamo_cash_info is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_diamo_cash_setting_0".equals(tag)) {
            return new ActivityDiamoCashSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_diamo_cash_setting is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_diamo_cash_success_0".equals(tag)) {
            return new ActivityDiamoCashSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_diamo_cash_success is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_diamo_main_0".equals(tag)) {
            return new ActivityDiamoMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_diamo_main is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_diamo_rechange_0".equals(tag)) {
            return new ActivityDiamoRechangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_diamo_rechange is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_diamo_set_password_0".equals(tag)) {
            return new ActivityDiamoSetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_diamo_set_password is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_discrete_chg_0".equals(tag)) {
            return new ActivityDiscreteChgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_discrete_chg is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_expert_get_skil_bag_0".equals(tag)) {
            return new ActivityExpertGetSkilBagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_get_skil_bag is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_expert_help_0".equals(tag)) {
            return new ActivityExpertHelpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_help is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_expert_league_distribution_0".equals(tag)) {
            return new ActivityExpertLeagueDistributionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_league_distribution is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_expert_person_detail_0".equals(tag)) {
            return new ActivityExpertPersonDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_person_detail is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_expert_plan_detail_0".equals(tag)) {
            return new ActivityExpertPlanDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_plan_detail is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_expert_rope_detail_0".equals(tag)) {
            return new ActivityExpertRopeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_rope_detail is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_fifa_0".equals(tag)) {
            return new ActivityFifaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fifa is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_histroy_focuse_0".equals(tag)) {
            return new ActivityHistroyFocuseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_histroy_focuse is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_home_publish_help_0".equals(tag)) {
            return new ActivityHomePublishHelpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_publish_help is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_home_publish_rule_0".equals(tag)) {
            return new ActivityHomePublishRuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_publish_rule is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/activity_home_silkbag_detail_0".equals(tag)) {
            return new ActivityHomeSilkbagDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_silkbag_detail is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/activity_hot_exptert_plan_0".equals(tag)) {
            return new ActivityHotExptertPlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_exptert_plan is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/activity_idcard_confirm_0".equals(tag)) {
            return new ActivityIdcardConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_idcard_confirm is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/activity_idcard_recognition_0".equals(tag)) {
            return new ActivityIdcardRecognitionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_idcard_recognition is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_mall_add_or_modify_address_0".equals(tag)) {
            return new ActivityMallAddOrModifyAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_add_or_modify_address is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/activity_match_index_detail_0".equals(tag)) {
            return new ActivityMatchIndexDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_index_detail is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/activity_match_schedule_and_result_0".equals(tag)) {
            return new ActivityMatchScheduleAndResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_schedule_and_result is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/activity_match_search_0".equals(tag)) {
            return new ActivityMatchSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_search is invalid. Received: " + tag);
        }
    }
    // Ids outside 1 to 50, such as 0, a negative value or 51, match no case and return null
    // without any exception. A known id with a wrong tag throws instead. The caller has to treat
    // null as "no binding for this id", not as a failed tag check.
    return null;
  }

}
