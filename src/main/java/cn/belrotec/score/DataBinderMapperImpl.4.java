package cn.belrotec.score;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.belrotec.score.databinding.ActivityMemberExamplesBindingImpl;
import cn.belrotec.score.databinding.ActivityMessageCenterBindingImpl;
import cn.belrotec.score.databinding.ActivityMessageUserNoticeContentBindingImpl;
import cn.belrotec.score.databinding.ActivityMyBankCardBindingImpl;
import cn.belrotec.score.databinding.ActivityOpinionFeedbackBindingImpl;
import cn.belrotec.score.databinding.ActivityPerviewPlanBindingImpl;
import cn.belrotec.score.databinding.ActivityPointDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityPointMainBindingImpl;
import cn.belrotec.score.databinding.ActivityPointMallOrderDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityPointMallOrderPaymentBindingImpl;
import cn.belrotec.score.databinding.ActivityPointsMallBindingImpl;
import cn.belrotec.score.databinding.ActivityPointsMallDetailBindingImpl;
import cn.belrotec.score.databinding.ActivityRechangePointBindingImpl;
import cn.belrotec.score.databinding.ActivityRechangeSkilbagBindingImpl;
import cn.belrotec.score.databinding.ActivityRechargeMainBindingImpl;
import cn.belrotec.score.databinding.ActivityReleasePlanSaishiFilterBindingImpl;
import cn.belrotec.score.databinding.ActivityRopeCreatePlan1BindingImpl;
import cn.belrotec.score.databinding.ActivityRopeCreatePlanBindingImpl;
import cn.belrotec.score.databinding.ActivityRopePerviewPlanBindingImpl;
import cn.belrotec.score.databinding.ActivitySameChgBindingImpl;
import cn.belrotec.score.databinding.ActivitySetPasswordBindingImpl;
import cn.belrotec.score.databinding.ActivitySettingBindingImpl;
import cn.belrotec.score.databinding.ActivitySplashBindingImpl;
import cn.belrotec.score.databinding.ActivityTeamInfoBindingImpl;
import cn.belrotec.score.databinding.ActivityThirdPasswordBindingImpl;
import cn.belrotec.score.databinding.ActivityUpdatePasswordBindingImpl;
import cn.belrotec.score.databinding.ActivityUpdatePersonalIntroductionBindingImpl;
import cn.belrotec.score.databinding.ActivityUpdateUsernameBindingImpl;
import cn.belrotec.score.databinding.ActivityUserCouponBindingImpl;
import cn.belrotec.score.databinding.ActivityUserDecisionProfileBindingImpl;
import cn.belrotec.score.databinding.ActivityUserDeleteAccountBindingImpl;
import cn.belrotec.score.databinding.ActivityUserDetailUniversityBindingImpl;
import cn.belrotec.score.databinding.ActivityUserDiamoChangePasswordBindingImpl;
import cn.belrotec.score.databinding.ActivityUserDiamoFindPasswordBindingImpl;
import cn.belrotec.score.databinding.ActivityUserGetSkilBagBindingImpl;
import cn.belrotec.score.databinding.ActivityUserGuessMainBindingImpl;
import cn.belrotec.score.databinding.ActivityUserHelpCenterBindingImpl;
import cn.belrotec.score.databinding.ActivityUserInfoEditBindingImpl;
import cn.belrotec.score.databinding.ActivityUserMemberBindingImpl;
import cn.belrotec.score.databinding.ActivityUserMemberHitRateBindingImpl;
import cn.belrotec.score.databinding.ActivityUserMemberLevelBindingImpl;
import cn.belrotec.score.databinding.ActivityUserOrderBindingImpl;
import cn.belrotec.score.databinding.ActivityUserPointBindingImpl;
import cn.belrotec.score.databinding.ActivityUserSettingsBindingImpl;
import cn.belrotec.score.databinding.ActivityUserSignTaskBindingImpl;
import cn.belrotec.score.databinding.ActivityUserStickRecordBindingImpl;
import cn.belrotec.score.databinding.ActivityUserUniversityBindingImpl;
import cn.belrotec.score.databinding.ActivityUserVideoCommentBindingImpl;
import cn.belrotec.score.databinding.ActivityVideoCollectionBindingImpl;
import cn.belrotec.score.databinding.ActivityWebviewBindingImpl;

/**
 * Maps layout ids to their generated view-binding implementations,
 * checking each layout tag first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles only internal ids 51 through 100; the caller supplies an id already resolved from a
   * layout, and the view whose tag was read for that layout. Each successful call builds a fresh
   * binding object, so nothing is cached or shared between calls for the same view. A null result
   * means the id is outside this range, while a known id with a wrong tag always throws instead.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Ids are consecutive and each case pairs exactly one id with one tag string and one binding
    // class. Renumbering a case without moving its tag string and class with it binds a view to
    // the wrong implementation.
    switch(internalId) {
      case  51: {
        // The comparison is written on the string literal, so a null tag does not raise a
        // NullPointerException here. It simply fails the check and reaches the throw below. For
        // example, id 73 with tag "layout/activity_splash_0" yields an ActivitySplashBindingImpl,
        // but id 73 with a null tag throws with the message ending "Received: null".
        if ("layout/activity_member_examples_0".equals(tag)) {
          return new ActivityMemberExamplesBindingImpl(component, view);
        }
        // Throwing, rather than returning null, makes a view inflated from a different layout fail
        // at bind time instead of being wired to fields that do not exist in it. The received tag
        // is appended so the mismatch is visible in the message.
        throw new IllegalArgumentException("The tag for activity_member_examples is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_message_user_notice_content_0".equals(tag)) {
          return new ActivityMessageUserNoticeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_user_notice_content is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_my_bank_card_0".equals(tag)) {
          return new ActivityMyBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bank_card is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_opinion_feedback_0".equals(tag)) {
          return new ActivityOpinionFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opinion_feedback is invalid. Received: " + tag);
      }
      case  56: {
        // The tag string, the layout name in the message and the class name all use the same
        // spelling. Changing one of them alone breaks the match for this id.
        if ("layout/activity_perview_plan_0".equals(tag)) {
          return new ActivityPerviewPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_perview_plan is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_point_detail_0".equals(tag)) {
          return new ActivityPointDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_detail is invalid. Received: " + tag);
      }
      case  58: {
        // Only the exact string with the "_0" suffix is accepted. Any other suffix on the same
        // layout name is treated as a mismatch and throws.
        if ("layout/activity_point_main_0".equals(tag)) {
          return new ActivityPointMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_main is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_point_mall_order_detail_0".equals(tag)) {
          return new ActivityPointMallOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_mall_order_detail is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_point_mall_order_payment_0".equals(tag)) {
          return new ActivityPointMallOrderPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_mall_order_payment is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_points_mall_0".equals(tag)) {
          return new ActivityPointsMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_mall is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_points_mall_detail_0".equals(tag)) {
          return new ActivityPointsMallDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_mall_detail is invalid. Received: " + tag);
      }
      case  63: {
        // The tag names "rechange" under ids 63 and 64 and "recharge" under id 65 differ by one
        // letter. Each string must match its own layout exactly, or the equals check fails and the
        // case throws.
        if ("layout/activity_rechange_point_0".equals(tag)) {
          return new ActivityRechangePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rechange_point is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_rechange_skilbag_0".equals(tag)) {
          return new ActivityRechangeSkilbagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rechange_skilbag is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_recharge_main_0".equals(tag)) {
          return new ActivityRechargeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_main is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_release_plan_saishi_filter_0".equals(tag)) {
          return new ActivityReleasePlanSaishiFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_plan_saishi_filter is invalid. Received: " + tag);
      }
      case  67: {
        // The tag "layout/activity_rope_create_plan_0" belongs to id 67 and
        // ActivityRopeCreatePlanBindingImpl only. The near-identical name under id 68 carries the
        // extra "1" and its own class, so the two strings must stay exact and not be swapped.
        if ("layout/activity_rope_create_plan_0".equals(tag)) {
          return new ActivityRopeCreatePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rope_create_plan is invalid. Received: " + tag);
      }
      case  68: {
        // Paired with id 68, and must not be merged with the id 67 entry. Both layouts keep
        // separate binding classes even though their names differ by one character.
        if ("layout/activity_rope_create_plan1_0".equals(tag)) {
          return new ActivityRopeCreatePlan1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rope_create_plan1 is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_rope_perview_plan_0".equals(tag)) {
          return new ActivityRopePerviewPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rope_perview_plan is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_same_chg_0".equals(tag)) {
          return new ActivitySameChgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_same_chg is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  73: {
        // This tag is compared with equals against whatever Object was stored on the view. A tag
        // that is not a String, even one whose text looks the same, never matches and throws.
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_team_info_0".equals(tag)) {
          return new ActivityTeamInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_info is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_third_password_0".equals(tag)) {
          return new ActivityThirdPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_password is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ActivityUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_update_personal_introduction_0".equals(tag)) {
          return new ActivityUpdatePersonalIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_personal_introduction is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_update_username_0".equals(tag)) {
          return new ActivityUpdateUsernameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_username is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_user_coupon_0".equals(tag)) {
          return new ActivityUserCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_coupon is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_user_decision_profile_0".equals(tag)) {
          return new ActivityUserDecisionProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_decision_profile is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_user_delete_account_0".equals(tag)) {
          return new ActivityUserDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_delete_account is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_user_detail_university_0".equals(tag)) {
          return new ActivityUserDetailUniversityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail_university is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_user_diamo_change_password_0".equals(tag)) {
          return new ActivityUserDiamoChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_diamo_change_password is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_user_diamo_find_password_0".equals(tag)) {
          return new ActivityUserDiamoFindPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_diamo_find_password is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_user_get_skil_bag_0".equals(tag)) {
          return new ActivityUserGetSkilBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_get_skil_bag is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_user_guess_main_0".equals(tag)) {
          return new ActivityUserGuessMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_guess_main is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_user_help_center_0".equals(tag)) {
          return new ActivityUserHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_help_center is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_user_info_edit_0".equals(tag)) {
          return new ActivityUserInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_edit is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_user_member_0".equals(tag)) {
          return new ActivityUserMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_member is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_user_member_hit_rate_0".equals(tag)) {
          return new ActivityUserMemberHitRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_member_hit_rate is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_user_member_level_0".equals(tag)) {
          return new ActivityUserMemberLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_member_level is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/activity_user_order_0".equals(tag)) {
          return new ActivityUserOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_order is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_user_point_0".equals(tag)) {
          return new ActivityUserPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_point is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/activity_user_settings_0".equals(tag)) {
          return new ActivityUserSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_settings is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_user_sign_task_0".equals(tag)) {
          return new ActivityUserSignTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_sign_task is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_user_stick_record_0".equals(tag)) {
          return new ActivityUserStickRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_stick_record is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/activity_user_university_0".equals(tag)) {
          return new ActivityUserUniversityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_university is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/activity_user_video_comment_0".equals(tag)) {
          return new ActivityUserVideoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_video_comment is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_video_collection_0".equals(tag)) {
          return new ActivityVideoCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_collection is invalid. Received: " + tag);
      }
      case  100: {
        // Last id in this range. Any id above 100 falls through the switch to the null return.
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
    }
    // Reached for every id outside 51..100, because the switch has no default branch. Callers must
    // treat null as "not handled here", not as a failed binding, since a tag mismatch on a known
    // id throws rather than landing here.
    return null;
  }

}
