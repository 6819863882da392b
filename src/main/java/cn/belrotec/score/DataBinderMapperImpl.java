/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding subclass
 * for 230 layouts, and answers two reverse lookups: from a view tag string to a layout id, and
 * from a BR id to a name. getDataBinder converts the resource id through INTERNAL_LAYOUT_ID_LOOKUP
 * into a local id from 1 to 230. It rejects a view with no tag, then hands the local id to one of
 * five switch methods chosen by the id's range. Each switch case compares the view's tag with one
 * exact string, then either constructs the binding over that view or throws
 * IllegalArgumentException naming the layout. getLayoutId reads the same tag strings from
 * InnerLayoutIdLookup, so the strings in the switches and in that map must stay identical.
 * collectDependencies returns a fresh list of two other DataBinderMapper instances.
 */
package cn.belrotec.score;

import android.util.SparseArray;
import android.util.SparseIntArray;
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

/**
 * Holds no instance fields. Every table is a static final map filled once in a static initializer,
 * so all instances share the same lookups and behave the same. The outer INTERNAL_LAYOUT_ID_LOOKUP
 * is filled when this class initializes. The two nested holder classes fill their maps only when a
 * method first reads them. Adding a layout means changing five places together: an import, a
 * LAYOUT_ constant, a put in the static block, a case in the switch method that owns its local id,
 * and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant pairs one layout with its local id. The values run from 1 to 230 without
   * gaps. Each value equals the second argument of the matching INTERNAL_LAYOUT_ID_LOOKUP.put call
   * and the case label that builds that layout's binding. The switch cases are written as literal
   * numbers, so changing a value here has to be repeated in the put call and in the case label. Id
   * 1 falls in the first range: (1 - 1) / 50 = 0 selects internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYBASKETTEAMINFO = 3;

  private static final int LAYOUT_ACTIVITYBASKETBALLDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCHANGEBANKCARD = 5;

  /**
   * activity_change_phone takes 6 and activity_change_phone1 takes 7, the same order as their puts
   * in the static block. The trailing digit is part of the layout name, so these are two separate
   * binding classes, ActivityChangePhoneBindingImpl and ActivityChangePhone1BindingImpl, each with
   * its own tag string. (6 - 1) / 50 and (7 - 1) / 50 are both 0, so both are built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 6;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE1 = 7;

  private static final int LAYOUT_ACTIVITYCOINDETAIL = 8;

  private static final int LAYOUT_ACTIVITYCOMMENTREPORT = 9;

  private static final int LAYOUT_ACTIVITYCOMMENTREPORTDETAIL = 10;

  private static final int LAYOUT_ACTIVITYCREATEPLAN = 11;

  private static final int LAYOUT_ACTIVITYCREATEPLANNEW = 12;

  private static final int LAYOUT_ACTIVITYDARKSET = 13;

  private static final int LAYOUT_ACTIVITYDATALEAGUEHOME = 14;

  private static final int LAYOUT_ACTIVITYDATASEARCH = 15;

  private static final int LAYOUT_ACTIVITYDEIMODETAIL = 16;

  private static final int LAYOUT_ACTIVITYDETAIL = 17;

  /**
   * activity_diamo_add_bank_card is number 18. Ids 18 to 26 form a run of layouts that share the
   * diamo prefix. Their order here matches the order of their puts and of their cases from 18 to
   * 26 in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYDIAMOADDBANKCARD = 18;

  private static final int LAYOUT_ACTIVITYDIAMOCASH = 19;

  private static final int LAYOUT_ACTIVITYDIAMOCASHDETAIL = 20;

  private static final int LAYOUT_ACTIVITYDIAMOCASHINFO = 21;

  private static final int LAYOUT_ACTIVITYDIAMOCASHSETTING = 22;

  private static final int LAYOUT_ACTIVITYDIAMOCASHSUCCESS = 23;

  private static final int LAYOUT_ACTIVITYDIAMOMAIN = 24;

  private static final int LAYOUT_ACTIVITYDIAMORECHANGE = 25;

  private static final int LAYOUT_ACTIVITYDIAMOSETPASSWORD = 26;

  private static final int LAYOUT_ACTIVITYDISCRETECHG = 27;

  private static final int LAYOUT_ACTIVITYEXPERTGETSKILBAG = 28;

  private static final int LAYOUT_ACTIVITYEXPERTHELP = 29;

  private static final int LAYOUT_ACTIVITYEXPERTLEAGUEDISTRIBUTION = 30;

  private static final int LAYOUT_ACTIVITYEXPERTPERSONDETAIL = 31;

  private static final int LAYOUT_ACTIVITYEXPERTPLANDETAIL = 32;

  private static final int LAYOUT_ACTIVITYEXPERTROPEDETAIL = 33;

  private static final int LAYOUT_ACTIVITYFIFA = 34;

  private static final int LAYOUT_ACTIVITYFILTER = 35;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 36;

  private static final int LAYOUT_ACTIVITYHISTROYFOCUSE = 37;

  private static final int LAYOUT_ACTIVITYHOMEPUBLISHHELP = 38;

  private static final int LAYOUT_ACTIVITYHOMEPUBLISHRULE = 39;

  private static final int LAYOUT_ACTIVITYHOMESILKBAGDETAIL = 40;

  private static final int LAYOUT_ACTIVITYHOTEXPTERTPLAN = 41;

  private static final int LAYOUT_ACTIVITYIDCARDCONFIRM = 42;

  private static final int LAYOUT_ACTIVITYIDCARDRECOGNITION = 43;

  private static final int LAYOUT_ACTIVITYINFO = 44;

  private static final int LAYOUT_ACTIVITYLOGIN = 45;

  private static final int LAYOUT_ACTIVITYMAIN = 46;

  private static final int LAYOUT_ACTIVITYMALLADDORMODIFYADDRESS = 47;

  private static final int LAYOUT_ACTIVITYMATCHINDEXDETAIL = 48;

  private static final int LAYOUT_ACTIVITYMATCHSCHEDULEANDRESULT = 49;

  /**
   * Local id 50 is the last one in the first range, since (50 - 1) / 50 = 0. activity_match_search
   * is therefore built by internalGetViewDataBinding0, whose final case is 50.
   */
  private static final int LAYOUT_ACTIVITYMATCHSEARCH = 50;

  /**
   * Local id 51 starts the second range: (51 - 1) / 50 = 1, so activity_member_examples is the
   * first case of internalGetViewDataBinding1. Integer division truncates 49/50 to 0 and 50/50 to
   * 1, which is what puts 50 and 51 in different methods.
   */
  private static final int LAYOUT_ACTIVITYMEMBEREXAMPLES = 51;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 52;

  private static final int LAYOUT_ACTIVITYMESSAGEUSERNOTICECONTENT = 53;

  private static final int LAYOUT_ACTIVITYMYBANKCARD = 54;

  private static final int LAYOUT_ACTIVITYOPINIONFEEDBACK = 55;

  private static final int LAYOUT_ACTIVITYPERVIEWPLAN = 56;

  private static final int LAYOUT_ACTIVITYPOINTDETAIL = 57;

  private static final int LAYOUT_ACTIVITYPOINTMAIN = 58;

  private static final int LAYOUT_ACTIVITYPOINTMALLORDERDETAIL = 59;

  private static final int LAYOUT_ACTIVITYPOINTMALLORDERPAYMENT = 60;

  private static final int LAYOUT_ACTIVITYPOINTSMALL = 61;

  private static final int LAYOUT_ACTIVITYPOINTSMALLDETAIL = 62;

  private static final int LAYOUT_ACTIVITYRECHANGEPOINT = 63;

  private static final int LAYOUT_ACTIVITYRECHANGESKILBAG = 64;

  private static final int LAYOUT_ACTIVITYRECHARGEMAIN = 65;

  private static final int LAYOUT_ACTIVITYRELEASEPLANSAISHIFILTER = 66;

  /**
   * activity_rope_create_plan (67) and activity_rope_create_plan1 (68) both go to
   * internalGetViewDataBinding1, because (67 - 1) / 50 and (68 - 1) / 50 both equal 1. Their tag
   * strings differ only by the digit before the _0 suffix. The exact string compare is what keeps
   * a view of one from being bound as the other.
   */
  private static final int LAYOUT_ACTIVITYROPECREATEPLAN = 67;

  private static final int LAYOUT_ACTIVITYROPECREATEPLAN1 = 68;

  private static final int LAYOUT_ACTIVITYROPEPERVIEWPLAN = 69;

  private static final int LAYOUT_ACTIVITYSAMECHG = 70;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 71;

  private static final int LAYOUT_ACTIVITYSETTING = 72;

  private static final int LAYOUT_ACTIVITYSPLASH = 73;

  private static final int LAYOUT_ACTIVITYTEAMINFO = 74;

  private static final int LAYOUT_ACTIVITYTHIRDPASSWORD = 75;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 76;

  private static final int LAYOUT_ACTIVITYUPDATEPERSONALINTRODUCTION = 77;

  private static final int LAYOUT_ACTIVITYUPDATEUSERNAME = 78;

  private static final int LAYOUT_ACTIVITYUSERCOUPON = 79;

  private static final int LAYOUT_ACTIVITYUSERDECISIONPROFILE = 80;

  private static final int LAYOUT_ACTIVITYUSERDELETEACCOUNT = 81;

  private static final int LAYOUT_ACTIVITYUSERDETAILUNIVERSITY = 82;

  private static final int LAYOUT_ACTIVITYUSERDIAMOCHANGEPASSWORD = 83;

  private static final int LAYOUT_ACTIVITYUSERDIAMOFINDPASSWORD = 84;

  private static final int LAYOUT_ACTIVITYUSERGETSKILBAG = 85;

  private static final int LAYOUT_ACTIVITYUSERGUESSMAIN = 86;

  private static final int LAYOUT_ACTIVITYUSERHELPCENTER = 87;

  private static final int LAYOUT_ACTIVITYUSERINFOEDIT = 88;

  private static final int LAYOUT_ACTIVITYUSERMEMBER = 89;

  private static final int LAYOUT_ACTIVITYUSERMEMBERHITRATE = 90;

  private static final int LAYOUT_ACTIVITYUSERMEMBERLEVEL = 91;

  private static final int LAYOUT_ACTIVITYUSERORDER = 92;

  private static final int LAYOUT_ACTIVITYUSERPOINT = 93;

  private static final int LAYOUT_ACTIVITYUSERSETTINGS = 94;

  private static final int LAYOUT_ACTIVITYUSERSIGNTASK = 95;

  private static final int LAYOUT_ACTIVITYUSERSTICKRECORD = 96;

  private static final int LAYOUT_ACTIVITYUSERUNIVERSITY = 97;

  private static final int LAYOUT_ACTIVITYUSERVIDEOCOMMENT = 98;

  private static final int LAYOUT_ACTIVITYVIDEOCOLLECTION = 99;

  /**
   * Local id 100 ends the second range: (100 - 1) / 50 = 1, so activity_webview is the last case
   * in internalGetViewDataBinding1. If the lookup gave it 101 while its case stayed at 100,
   * getDataBinder would send it to internalGetViewDataBinding2. Case 101 there expects the
   * activity_welfare_center_signin tag, so the call would throw instead of binding.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 100;

  /**
   * Local id 101 begins the third range, since (101 - 1) / 50 = 2. It is also the last layout
   * whose name starts with activity_, so the activity_ layouts (1 to 101) span three switch
   * methods.
   */
  private static final int LAYOUT_ACTIVITYWELFARECENTERSIGNIN = 101;

  private static final int LAYOUT_BASKETBALLLIVEDATAPLAYERCOUNTBOTTOM = 102;

  private static final int LAYOUT_BASKETBALLLIVEDATATEAMTITLE = 103;

  private static final int LAYOUT_COMMONRECYCLENOREFRESHVIEW = 104;

  private static final int LAYOUT_COMMONRECYCLESTATUSVIEW = 105;

  private static final int LAYOUT_COMMONTOOLBAR = 106;

  /**
   * custom_empty_view is 107 and custom_empty_view1 is 108. The import list names
   * CustomEmptyView1BindingImpl before CustomEmptyViewBindingImpl, but the numbers follow the
   * order of the static block, not the imports. Import order carries no meaning for dispatch.
   */
  private static final int LAYOUT_CUSTOMEMPTYVIEW = 107;

  private static final int LAYOUT_CUSTOMEMPTYVIEW1 = 108;

  private static final int LAYOUT_CUSTOMMASKDIALOGVIEW = 109;

  private static final int LAYOUT_DATARECYCLEVIEW = 110;

  private static final int LAYOUT_DEMOLAYOUT = 111;

  private static final int LAYOUT_DIALOGBASKETBALLSUSPENDFILTER = 112;

  private static final int LAYOUT_DIALOGBOTTOMPOINTSCHOOSEADDRESS = 113;

  private static final int LAYOUT_DIALOGBOTTOMPOINTSMALL = 114;

  private static final int LAYOUT_DIALOGCOMMENTBOTTOMSHEET = 115;

  private static final int LAYOUT_DIALOGEXCLUSIVELEAGUESELECT = 116;

  private static final int LAYOUT_DIALOGEXPERTCOUPONSELECT = 117;

  private static final int LAYOUT_DIALOGEXPONDCOMPANYSELECT = 118;

  private static final int LAYOUT_DIALOGMARKETMATCHSELECT = 119;

  private static final int LAYOUT_DIALOGMARKETPRIZESELECT = 120;

  private static final int LAYOUT_DIALOGPRIZE = 121;

  private static final int LAYOUT_DIALOGROPESELECTTYPE = 122;

  private static final int LAYOUT_DIALOGUSERHELPHOT = 123;

  private static final int LAYOUT_DIALOGUSERSIGNIN = 124;

  private static final int LAYOUT_DIALOGWELFARESIGNIN = 125;

  private static final int LAYOUT_FENXILQCJDB = 126;

  private static final int LAYOUT_FENXIZQZBBASEVIEW = 127;

  private static final int LAYOUT_FENXIZQZBBASEVIEWBOTHSPACE = 128;

  private static final int LAYOUT_FENXIZQZBBASEVIEWSPACE = 129;

  private static final int LAYOUT_FENXIZQZBBASEVIEWTOPSPACE = 130;

  private static final int LAYOUT_FRAGMENTBASKETTEAMRECENTINFO = 131;

  private static final int LAYOUT_FRAGMENTCOMMENTMSG = 132;

  private static final int LAYOUT_FRAGMENTDATA = 133;

  private static final int LAYOUT_FRAGMENTDATALEAGUESCORE = 134;

  private static final int LAYOUT_FRAGMENTDATAMATCHSCHEDULE = 135;

  /**
   * fragment_exclusive_road (136) and fragment_exclusive_road_app (137) are both in the third
   * range, since 135/50 and 136/50 both truncate to 2. Each has its own exact tag, so the shorter
   * name is not treated as a prefix of the longer one.
   */
  private static final int LAYOUT_FRAGMENTEXCLUSIVEROAD = 136;

  private static final int LAYOUT_FRAGMENTEXCLUSIVEROADAPP = 137;

  private static final int LAYOUT_FRAGMENTEXPERTHOME = 138;

  private static final int LAYOUT_FRAGMENTEXPERTLEAGUELISTRANK = 139;

  private static final int LAYOUT_FRAGMENTEXPERTMARKET = 140;

  private static final int LAYOUT_FRAGMENTEXPERTMARKETCOMMON = 141;

  private static final int LAYOUT_FRAGMENTEXPERTPOINTRANK = 142;

  private static final int LAYOUT_FRAGMENTEXPERTPRIXRANK = 143;

  private static final int LAYOUT_FRAGMENTEXPERTRANK = 144;

  private static final int LAYOUT_FRAGMENTEXPERTRANKCOMMON = 145;

  private static final int LAYOUT_FRAGMENTHOMEPAGERECOMMEND = 146;

  private static final int LAYOUT_FRAGMENTLQLIVEEXPONENT = 147;

  private static final int LAYOUT_FRAGMENTLQMDZB = 148;

  private static final int LAYOUT_FRAGMENTMATCH = 149;

  /**
   * Local id 150 closes the third range: (150 - 1) / 50 = 2, so fragment_match_center is the last
   * case of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTMATCHCENTER = 150;

  /**
   * Local id 151 opens the fourth range, since (151 - 1) / 50 = 3. fragment_match_focuse is the
   * first case of internalGetViewDataBinding3, the method that tests for a mismatched tag before
   * constructing.
   */
  private static final int LAYOUT_FRAGMENTMATCHFOCUSE = 151;

  private static final int LAYOUT_FRAGMENTMATCHINDEXDETAILCHILD = 152;

  private static final int LAYOUT_FRAGMENTMATCHLIVE = 153;

  private static final int LAYOUT_FRAGMENTMATCHRACE = 154;

  private static final int LAYOUT_FRAGMENTMATCHSCHEDULE = 155;

  private static final int LAYOUT_FRAGMENTMDFX = 156;

  private static final int LAYOUT_FRAGMENTMDZB = 157;

  private static final int LAYOUT_FRAGMENTMEMBERCOMMONHITRATE = 158;

  private static final int LAYOUT_FRAGMENTMEMBERFALSE = 159;

  private static final int LAYOUT_FRAGMENTMEMBERJCTJ = 160;

  private static final int LAYOUT_FRAGMENTMEMBERJXTZ = 161;

  private static final int LAYOUT_FRAGMENTMEMBERZB = 162;

  private static final int LAYOUT_FRAGMENTMULTIPLECHOOSEPLAN = 163;

  private static final int LAYOUT_FRAGMENTRACECHART = 164;

  private static final int LAYOUT_FRAGMENTSINGLECHOOSEPLAN = 165;

  private static final int LAYOUT_FRAGMENTTEAMBASEINFO = 166;

  private static final int LAYOUT_FRAGMENTTEAMRECENTINFO = 167;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 168;

  private static final int LAYOUT_FRAGMENTUSERUNIVERSITY = 169;

  private static final int LAYOUT_FRAGMENTWORLDCUP = 170;

  private static final int LAYOUT_FRAGMENTZQHYJCTY = 171;

  private static final int LAYOUT_FRAGMENTZQLIVEEXPONENT = 172;

  private static final int LAYOUT_FRAGMENTZQLIVEMEMBER = 173;

  /**
   * item_mall_oder_address_item (174) is the first of four item_ layouts, 174 to 177. All four
   * fall in internalGetViewDataBinding3, since 173/50 through 176/50 all truncate to 3.
   */
  private static final int LAYOUT_ITEMMALLODERADDRESSITEM = 174;

  private static final int LAYOUT_ITEMMALLPROPINFOITEM = 175;

  private static final int LAYOUT_ITEMUSERHITPROFITITEM = 176;

  private static final int LAYOUT_ITEMVALUEITEM = 177;

  private static final int LAYOUT_LAYOUTDRSTRIBUTETOP = 178;

  private static final int LAYOUT_LAYOUTEXPERTBASEVIEW = 179;

  private static final int LAYOUT_LAYOUTEXPERTDETAILTOP = 180;

  private static final int LAYOUT_LAYOUTEXPERTDRSTRIBUTE = 181;

  private static final int LAYOUT_LAYOUTEXPERTPERSONDETAILCONTENT = 182;

  private static final int LAYOUT_LAYOUTEXPERTPERSONDETAILTOP = 183;

  private static final int LAYOUT_LAYOUTEXPERTPLANDETAILCONTENT = 184;

  private static final int LAYOUT_LAYOUTEXPERTPLANDETAILOPTIONS = 185;

  private static final int LAYOUT_LAYOUTEXPERTPLANDETAILREASONS = 186;

  private static final int LAYOUT_LAYOUTEXPERTPLANDETAILTOP = 187;

  private static final int LAYOUT_LAYOUTEXPERTPUBLISH = 188;

  private static final int LAYOUT_LAYOUTFENXIZQZBBFZSMMDHZ = 189;

  private static final int LAYOUT_LAYOUTLIVESCOREITEM = 190;

  private static final int LAYOUT_LAYOUTLIVESCOREWINDOW = 191;

  private static final int LAYOUT_LAYOUTMEMBEREMPTYVIEW = 192;

  private static final int LAYOUT_LAYOUTMEMERDECISION = 193;

  private static final int LAYOUT_LAYOUTSHARESCREENSHOT = 194;

  private static final int LAYOUT_LAYOUTSUPERMEMBERVIEW = 195;

  private static final int LAYOUT_LAYOUTUSERATTENEMPTYVIEW = 196;

  private static final int LAYOUT_LAYOUTUSERBUYMEMBER = 197;

  private static final int LAYOUT_LAYOUTUSERDECISIONPROFILE = 198;

  private static final int LAYOUT_LAYOUTUSERMEMBER = 199;

  /**
   * Local id 200 is the last in the fourth range: (200 - 1) / 50 = 3, so
   * layout_user_member_prizelayout ends internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LAYOUTUSERMEMBERPRIZELAYOUT = 200;

  /**
   * Local id 201 starts the fifth and final range, since (201 - 1) / 50 = 4.
   * layout_user_member_profile is the first case of internalGetViewDataBinding4.
   */
  private static final int LAYOUT_LAYOUTUSERMEMBERPROFILE = 201;

  private static final int LAYOUT_LAYOUTUSERMEMBERSINGLEPRIZELAYOUT = 202;

  private static final int LAYOUT_LAYOUTUSERSHIELDEMPTYVIEW = 203;

  private static final int LAYOUT_LAYOUTVIDEOPLAYERCONTROLLERVIEW = 204;

  private static final int LAYOUT_LAYOUTVIEWSUSPEND = 205;

  private static final int LAYOUT_LAYOUTWELFARESIGNIN = 206;

  private static final int LAYOUT_LIVELQZBGRZG = 207;

  private static final int LAYOUT_LIVELQZBSJTJ = 208;

  private static final int LAYOUT_LIVELQZBSSBF = 209;

  private static final int LAYOUT_LIVEZQHYCOMMENQDSJ = 210;

  private static final int LAYOUT_LIVEZQHYJCRD = 211;

  private static final int LAYOUT_LIVEZQHYJCTJ = 212;

  private static final int LAYOUT_LIVEZQHYJCTJBOTTOM = 213;

  /**
   * live_zq_hy_jxtz_item_1 (214) and live_zq_hy_jxtz_item_2 (215) end in a digit, and the tag adds
   * _0 after it. Their tags therefore read live_zq_hy_jxtz_item_1_0 and live_zq_hy_jxtz_item_2_0,
   * and both are built in internalGetViewDataBinding4.
   */
  private static final int LAYOUT_LIVEZQHYJXTZITEM1 = 214;

  private static final int LAYOUT_LIVEZQHYJXTZITEM2 = 215;

  private static final int LAYOUT_LIVEZQHYLSFX = 216;

  private static final int LAYOUT_LIVEZQHYQDSJ = 217;

  private static final int LAYOUT_LIVEZQZJTITLE = 218;

  private static final int LAYOUT_MESSAGERECYCLEVIEW = 219;

  private static final int LAYOUT_POPUPCHANGEHEADICON = 220;

  private static final int LAYOUT_POPUPGOODSDETAILS = 221;

  private static final int LAYOUT_POPUPMESSAGECENTEREDIT = 222;

  private static final int LAYOUT_POPUPPOINTPRICE = 223;

  private static final int LAYOUT_POPUPSHARELAYOUT = 224;

  private static final int LAYOUT_POPUPUSERDIAMOCASH = 225;

  private static final int LAYOUT_POPUPUSERDIAMORECHANGE = 226;

  private static final int LAYOUT_POPUPUSERDIAMORECHANGEPASSWORD = 227;

  private static final int LAYOUT_TRANSIENTNOTIFICATION = 228;

  private static final int LAYOUT_VIEWINDEXDETAILHEADER = 229;

  /**
   * 230 is the highest local id, and (230 - 1) / 50 = 4, so five switch methods cover every id. A
   * layout numbered 251 would give (251 - 1) / 50 = 5. That matches no case in getDataBinder's
   * switch and falls through to return null. Going past 250 therefore needs a sixth method and a
   * case 5 in that switch.
   */
  private static final int LAYOUT_VIEWROPESPTBOTTOM = 230;


  /**
   * Maps an R.layout resource id to its local id from 1 to 230. The initial capacity of 230
   * matches the number of puts below. SparseIntArray keeps its keys sorted and looks them up by
   * binary search, so one get takes at most about 8 comparisons for 230 entries. Its get returns 0
   * for an absent key, and getDataBinder treats 0 as not handled by this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(230);

  static {
    // Each put pairs a resource id with the number of its LAYOUT_ constant. SparseIntArray sorts
    // by key internally, so the order of these lines does not affect lookups. A resource id put
    // twice would keep only the last value. Numbering starts at 1 so that 0 stays free as the
    // not-found result of get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_about_us, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_base, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_basket_team_info, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_basketball_detail, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_change_bank_card, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_change_phone, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_change_phone1, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_coin_detail, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_comment_report, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_comment_report_detail, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_create_plan, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_create_plan_new, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_dark_set, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_data_league_home, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_data_search, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_deimo_detail, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_detail, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_diamo_add_bank_card, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_diamo_cash, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_diamo_cash_detail, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_diamo_cash_info, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_diamo_cash_setting, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_diamo_cash_success, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_diamo_main, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_diamo_rechange, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_diamo_set_password, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_discrete_chg, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_expert_get_skil_bag, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_expert_help, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_expert_league_distribution, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_expert_person_detail, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_expert_plan_detail, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_expert_rope_detail, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_fifa, 34);
    // activity_filter gets 35, so getDataBinder computes (35 - 1) / 50 = 0. A view tagged
    // layout/activity_filter_0 is turned into an ActivityFilterBindingImpl by case 35 of
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_filter, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_forget_password, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_histroy_focuse, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_home_publish_help, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_home_publish_rule, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_home_silkbag_detail, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_hot_exptert_plan, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_idcard_confirm, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_idcard_recognition, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_info, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_login, 45);
    // activity_main gets 46, so getDataBinder computes (46 - 1) / 50 = 0. Case 46 of
    // internalGetViewDataBinding0 builds ActivityMainBindingImpl when the view's tag is
    // layout/activity_main_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_main, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_mall_add_or_modify_address, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_match_index_detail, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_match_schedule_and_result, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_match_search, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_member_examples, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_message_center, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_message_user_notice_content, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_my_bank_card, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_opinion_feedback, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_perview_plan, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_point_detail, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_point_main, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_point_mall_order_detail, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_point_mall_order_payment, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_points_mall, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_points_mall_detail, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_rechange_point, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_rechange_skilbag, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_recharge_main, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_release_plan_saishi_filter, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_rope_create_plan, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_rope_create_plan1, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_rope_perview_plan, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_same_chg, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_set_password, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_setting, 72);
    // activity_splash gets 73. getDataBinder computes (73 - 1) / 50 = 72 / 50 = 1 and calls
    // internalGetViewDataBinding1, whose case 73 checks for layout/activity_splash_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_splash, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_team_info, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_third_password, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_update_password, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_update_personal_introduction, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_update_username, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_user_coupon, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_user_decision_profile, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_user_delete_account, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_user_detail_university, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_user_diamo_change_password, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_user_diamo_find_password, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_user_get_skil_bag, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_user_guess_main, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_user_help_center, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_user_info_edit, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_user_member, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_user_member_hit_rate, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_user_member_level, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_user_order, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_user_point, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_user_settings, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_user_sign_task, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_user_stick_record, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_user_university, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_user_video_comment, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_video_collection, 99);
    // activity_webview gets 100, the top of the second range. 99 / 50 truncates to 1, so case 100
    // in internalGetViewDataBinding1 handles it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_webview, 100);
    // activity_welfare_center_signin gets 101. 100 / 50 = 2 sends it to
    // internalGetViewDataBinding2, one range later than activity_webview directly above it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_welfare_center_signin, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.basketball_live_data_player_count_bottom, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.basketball_live_data_team_title, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.common_recycle_no_refresh_view, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.common_recycle_status_view, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.common_toolbar, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.custom_empty_view, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.custom_empty_view1, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.custom_mask_dialog_view, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.data_recycle_view, 110);
    // demo_layout gets 111, and (111 - 1) / 50 = 2. It is handled like every other entry: case 111
    // of internalGetViewDataBinding2 checks for the tag layout/demo_layout_0 and builds
    // DemoLayoutBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.demo_layout, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.dialog_basketball_suspend_filter, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.dialog_bottom_points_choose_address, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.dialog_bottom_points_mall, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.dialog_comment_bottomsheet, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.dialog_exclusive_league_select, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.dialog_expert_coupon_select, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.dialog_expond_company_select, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.dialog_market_match_select, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.dialog_market_prize_select, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.dialog_prize, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.dialog_rope_select_type, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.dialog_user_help_hot, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.dialog_user_sign_in, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.dialog_welfare_signin, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fenxi_lq_cjdb, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fenxi_zq_zb_baseview, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fenxi_zq_zb_baseview_both_space, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fenxi_zq_zb_baseview_space, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fenxi_zq_zb_baseview_top_space, 130);
    // fragment_basket_team_recent_info gets 131, the first fragment_ entry. The fragment_ layouts
    // run from 131 to 173, so they cross the 150/151 boundary and are split between
    // internalGetViewDataBinding2 and internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_basket_team_recent_info, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_comment_msg, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_data, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_data_league_score, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_data_match_schedule, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_exclusive_road, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_exclusive_road_app, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_expert_home, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_expert_league_list_rank, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_expert_market, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_expert_market_common, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_expert_point_rank, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_expert_prix_rank, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_expert_rank, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_expert_rank_common, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_home_page_recommend, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_lq_live_exponent, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_lq_md_zb, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_match, 149);
    // fragment_match_center gets 150. 149 / 50 = 2, so it is the last case in
    // internalGetViewDataBinding2 even though the next fragment_ layouts continue in the following
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_match_center, 150);
    // fragment_match_focuse gets 151. 150 / 50 = 3, so it belongs to internalGetViewDataBinding3.
    // That method rejects a mismatched tag before building FragmentMatchFocuseBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_match_focuse, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_match_index_detail_child, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_match_live, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_match_race, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_match_schedule, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_md_fx, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_md_zb, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_member_common_hit_rate, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_member_false, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_member_jctj, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_member_jxtz, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_member_zb, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_multiple_choose_plan, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_race_chart, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_single_choose_plan, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_team_base_info, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_team_recent_info, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_user_center, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_user_university, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_world_cup, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_zq_hy_jcty, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_zq_live_exponent, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_zq_live_member, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.item_mall_oder_address_item, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.item_mall_prop_info_item, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.item_user_hit_profit_item, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.item_value_item, 177);
    // layout_drstribute_top gets 178, the first layout_ entry. Those layouts run from 178 to 206,
    // so they are split between internalGetViewDataBinding3 (up to 200) and
    // internalGetViewDataBinding4 (from 201).
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_drstribute_top, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_expert_baseview, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_expert_detail_top, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_expert_drstribute, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_expert_person_detail_content, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_expert_person_detail_top, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_expert_plan_detail_content, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_expert_plan_detail_options, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_expert_plan_detail_reasons, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_expert_plan_detail_top, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_expert_publish, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_fenxi_zq_zb_bfzs_mmdhz, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_livescore_item, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_livescore_window, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_member_empty_view, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_memer_decision, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_share_screenshot, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_super_member_view, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_user_atten_empty_view, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_user_buy_member, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_user_decision_profile, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_user_member, 199);
    // layout_user_member_prizelayout gets 200. (200 - 1) / 50 = 3, so internalGetViewDataBinding3
    // builds it, while layout_user_member_profile on the next line goes to the fifth method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_user_member_prizelayout, 200);
    // layout_user_member_profile gets 201. (201 - 1) / 50 = 4 selects internalGetViewDataBinding4,
    // where this is the first case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_user_member_profile, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_user_member_single_prizelayout, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_user_shield_empty_view, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_video_player_controller_view, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_view_suspend, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_welfare_signin, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.live_lq_zb_grzg, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.live_lq_zb_sjtj, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.live_lq_zb_ssbf, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.live_zq_hy_commen_qdsj, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.live_zq_hy_jcrd, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.live_zq_hy_jctj, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.live_zq_hy_jctj_bottom, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.live_zq_hy_jxtz_item_1, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.live_zq_hy_jxtz_item_2, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.live_zq_hy_lsfx, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.live_zq_hy_qdsj, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.live_zq_zj_title, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.message_recycle_view, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.popup_change_head_icon, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.popup_goods_details, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.popup_message_center_edit, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.popup_point_price, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.popup_share_layout, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.popup_user_diamo_cash, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.popup_user_diamo_rechange, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.popup_user_diamo_rechange_password, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.transient_notification, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.view_index_detail_header, 229);
    // view_rope_spt_bottom gets 230, the largest value in the table. It goes to
    // internalGetViewDataBinding4 case 230 through (230 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.view_rope_spt_bottom, 230);
  }

  /**
   * Maps a layout id to the matching generated binding implementation,
   * validating the layout tag before construction.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Handles local ids 1 to 50. Every case either returns a new binding or throws, so control
    // never falls from one case into the next. getDataBinder has already thrown for a null tag
    // before calling here, so tag is non-null on every path that reaches this switch.
    switch(internalId) {
        // Worked path: getDataBinder(component, view, R.layout.activity_about_us) finds local id
        // 1, computes (1 - 1) / 50 = 0 and arrives here. A view whose tag is the string
        // layout/activity_about_us_0 yields a new ActivityAboutUsBindingImpl built over that view
        // and component.
        case  1: {
          // The string literal is the receiver of equals, so the test is exact and case-sensitive,
          // and tag may be any Object. A non-String tag such as an Integer, or a String that
          // differs by one character, compares false and leads to the throw.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(bindingComponent, view);
          }
          // Reached on any tag mismatch. The message appends the tag's toString(). For example, a
          // view tagged layout/activity_main_0 produces The tag for activity_about_us is invalid.
          // Received: layout/activity_main_0, which shows which layout the view actually came
          // from. IllegalArgumentException is unchecked and propagates out of getDataBinder to its
          // caller.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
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
        case  6: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  7: {
          // The whole string must match. layout/activity_change_phone_0, the tag for local id 6,
          // does not satisfy this case, and this case's tag does not satisfy case 6. Each of the
          // two ids accepts only its own tag.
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
          // activity_data_league_home is local id 14. A view carrying this tag is bound by
          // ActivityDataLeagueHomeBindingImpl. A view from any other layout passed with this
          // layout id is rejected by the throw below instead of being cast into the wrong binding.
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
          // Tags here are the layout name between layout/ and _0. For
          // activity_expert_league_distribution (local id 30) the test therefore needs the full
          // string layout/activity_expert_league_distribution_0. The name inside the exception
          // message below is written without those parts.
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
        // Example: asking for R.layout.activity_login (local id 45, (45 - 1) / 50 = 0) with the
        // root of an inflated activity_main passes the null check in getDataBinder but fails this
        // compare. An IllegalArgumentException then reports Received: layout/activity_main_0
        // instead of constructing a login binding over the wrong view tree.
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
        // Case 50 is the last id this method serves. Local id 51 already belongs to
        // internalGetViewDataBinding1 because (51 - 1) / 50 = 1.
        case  50: {
          if ("layout/activity_match_search_0".equals(tag)) {
            return new ActivityMatchSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_search is invalid. Received: " + tag);
        }
    }
    // getDataBinder passes only ids 1 to 50 here, and each has a case above. This line is
    // therefore reached only if the lookup table and this switch disagree about which ids belong
    // to the first range. Returning null then makes getDataBinder return null as well.
    return null;
  }

  /**
   * Second range, local ids 51 to 100, with the same contract as internalGetViewDataBinding0.
   * getDataBinder chooses it when (id - 1) / 50 equals 1, for example id 73 (activity_splash),
   * where 72 / 50 = 1, or id 100 (activity_webview), where 99 / 50 = 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // The cases run from 51 to 100 in ascending order. A Java switch jumps by value, so their
    // order has no effect on which case runs, and new cases may go anywhere in the block as long
    // as the numbers stay unique.
    switch(internalId) {
      // Local id 51 is activity_member_examples. The lookup maps R.layout.activity_member_examples
      // to 51, 50 / 50 = 1 selects this method, and the tag layout/activity_member_examples_0
      // yields ActivityMemberExamplesBindingImpl.
      case  51: {
        if ("layout/activity_member_examples_0".equals(tag)) {
          return new ActivityMemberExamplesBindingImpl(component, view);
        }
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
        if ("layout/activity_rope_create_plan_0".equals(tag)) {
          return new ActivityRopeCreatePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rope_create_plan is invalid. Received: " + tag);
      }
      case  68: {
        // The tag for id 68 is layout/activity_rope_create_plan1_0, with the layout's own trailing
        // 1 before the _0 suffix. A view from activity_rope_create_plan (id 67) carries
        // layout/activity_rope_create_plan_0 and fails this test.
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
        // Case 73: a root view inflated from activity_splash carries layout/activity_splash_0 and
        // is wrapped by ActivitySplashBindingImpl. The same view passed with any other layout id
        // would reach a different case and be rejected there.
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
        // activity_user_detail_university (82) and activity_user_university (97) are two separate
        // layouts with two bindings. Each case accepts only its own tag, so a view of one cannot
        // be bound as the other.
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
      // Case 100 is the last case in this method. The next local id, 101, gives (101 - 1) / 50 = 2
      // and is handled by internalGetViewDataBinding2.
      case  100: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
    }
    // Reached only if an id outside 51 to 100 arrives, which getDataBinder does not send here
    // while the lookup and the cases agree. The null then becomes getDataBinder's return value.
    return null;
  }

  /**
   * Third range, local ids 101 to 150. The tag parameter is named tagObj here, but the checks are
   * the same: an exact equals against one literal per case, then construction or
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
                                                      Object tagObj) {
    // Covers the last activity_ layout (101), the shared views and dialogs from 102 to 130, and
    // the first twenty fragment_ layouts from 131 to 150.
    switch(internalId) {
          // Case 101, activity_welfare_center_signin, is the highest-numbered activity_ layout. It
          // is in this method only because (101 - 1) / 50 = 2.
          case  101: {
              if ("layout/activity_welfare_center_signin_0".equals(tagObj)) {
                  return new ActivityWelfareCenterSigninBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_welfare_center_signin is invalid. Received: " + tagObj);
          }
          case  102: {
              // Case 102 is the first layout whose name does not start with activity_. In every
              // case the binding class name is the layout name in camel case followed by
              // BindingImpl, for example basketball_live_data_player_count_bottom becomes
              // BasketballLiveDataPlayerCountBottomBindingImpl.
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
          case  108: {
              // Case 108 needs layout/custom_empty_view1_0. A view from custom_empty_view (case
              // 107) carries layout/custom_empty_view_0 and fails here, so passing the wrong one
              // of the two layout ids surfaces as an IllegalArgumentException.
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
              // Case 111, demo_layout, is matched and built exactly like the other cases: the tag
              // must be layout/demo_layout_0, and DemoLayoutBindingImpl is returned.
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
          case  127: {
              // fenxi_zq_zb_baseview (127) and its three variants with space suffixes (128 to 130)
              // are four layouts with four tag strings and four binding classes. The full-string
              // compare keeps each view bound to the class for its own layout.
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
              // Case 131 is the first fragment_ layout. The fragment_ layouts continue past this
              // method's upper bound of 150, so fragment_match_focuse (151) onward are built in
              // internalGetViewDataBinding3.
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
          case  150: {
              // Case 150, fragment_match_center, closes this method's range. 149 / 50 = 2 keeps it
              // here, while 151 gives 150 / 50 = 3.
              if ("layout/fragment_match_center_0".equals(tagObj)) {
                  return new FragmentMatchCenterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_match_center is invalid. Received: " + tagObj);
          }
        // The default label has no statements. A local id without a case leaves the switch through
        // it and reaches return null, exactly as it would with no default at all.
        default:
    }
    // Reached only for an id outside 101 to 150, which getDataBinder does not route here.
    // getDataBinder returns the null unchanged.
    return null;
  }

  /**
   * Fourth range, local ids 151 to 200. Its cases test the opposite condition: throw when the tag
   * does not match, then construct. For any tag the result is the same as in the other four
   * methods.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Spans fragment_ layouts 151 to 173, item_ layouts 174 to 177 and layout_ entries 178 to 200.
    // The switch jumps straight to the case for the given value, so each call runs at most one tag
    // compare.
    switch (internalId) {
      // Worked path: R.layout.fragment_match_focuse maps to 151, (151 - 1) / 50 = 3, and the call
      // lands here. The tag layout/fragment_match_focuse_0 gets past the negated test and yields
      // FragmentMatchFocuseBindingImpl.
      case 151: {
        // The negation puts the failure first. Any tag other than this exact String, including a
        // non-String object, enters the throw. A matching tag skips it and falls to the
        // constructor on the line after the block.
        if (!"layout/fragment_match_focuse_0".equals(tag)) {
          // The message has the same shape as in the other methods: The tag for
          // fragment_match_focuse is invalid. Received: followed by the tag's toString(). Code or
          // logs that match on that text see the same shape whichever method threw.
          throw new IllegalArgumentException("The tag for fragment_match_focuse is invalid. Received: " + tag);
        }
        // Only reached after the tag has matched, so the new binding always wraps a view whose tag
        // names this layout. The same order holds for every case in this method.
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
        // fragment_member_false is local id 159, and (159 - 1) / 50 = 3. Like every case here, it
        // builds its binding only after the tag equals layout/fragment_member_false_0 exactly.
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
        // Case 174 begins the item_ layouts. The tag copies the layout name exactly, including its
        // spelling oder, so a tag spelled order would fail this test.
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
        // Case 178 is the first layout_ entry. Its tag keeps the layout's spelling drstribute, and
        // the binding class LayoutDrstributeTopBindingImpl is named after the same spelling.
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
        // Case 200 is the top of this range. The neighbouring layout_user_member_profile, numbered
        // 201, goes to internalGetViewDataBinding4 because (201 - 1) / 50 = 4.
        if (!"layout/layout_user_member_prizelayout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_user_member_prizelayout is invalid. Received: " + tag);
        }
        return new LayoutUserMemberPrizelayoutBindingImpl(component, view);
      }
    }
    // Reached only for an id outside 151 to 200. getDataBinder routes no such id here while the
    // lookup table and these cases agree, and it returns the null as its own result.
    return null;
  }

  /**
   * Fifth and last range, local ids 201 to 230. The id parameter is named localizedLayoutId like
   * getDataBinder's local variable. The cases use the positive-test form: return on a match, throw
   * otherwise.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Thirty cases, 201 to 230. This range can still take 20 more ids before 250, where (250 - 1)
    // / 50 = 4 still selects this method; id 251 would not.
    switch(localizedLayoutId) {
      case  201: {
        // Case 201: layout_user_member_profile needs the tag layout/layout_user_member_profile_0.
        // The tag repeats the layout_ prefix of the layout name after the layout/ folder part, so
        // the string contains layout twice.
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
        // The layout name already ends in _1, and the tag adds _0 after it. The required string is
        // therefore layout/live_zq_hy_jxtz_item_1_0, and the tag of case 215 differs from it only
        // in that one digit.
        if ("layout/live_zq_hy_jxtz_item_1_0".equals(tag)) {
          return new LiveZqHyJxtzItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jxtz_item_1 is invalid. Received: " + tag);
      }
      case  215: {
        // Case 215 differs from case 214 only by the digit in the layout name. Passing
        // R.layout.live_zq_hy_jxtz_item_2 with a view inflated from item_1 fails here with
        // IllegalArgumentException.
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
        // Case 228, transient_notification. (228 - 1) / 50 = 4 routes it here, and its tag and
        // binding class follow the same naming as every other case.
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
        // Case 230 is the highest local id in the whole mapper. (230 - 1) / 50 = 4, so no layout
        // in the lookup table needs a sixth switch method.
        if ("layout/view_rope_spt_bottom_0".equals(tag)) {
          return new ViewRopeSptBottomBindingImpl(component, view);
        }
        // The last of 230 throw sites. Each names its own layout and appends whatever tag was
        // received, so the message always tells which of the two disagreed.
        throw new IllegalArgumentException("The tag for view_rope_spt_bottom is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 201 to 230. getDataBinder sends no such id here while the
    // tables agree, and the null becomes its result.
    return null;
  }

  /**
   * Entry point for one root view. It converts the resource id to a local id, insists on a
   * non-null tag, then delegates to the switch method for the id's range. That method either
   * returns a new binding or throws because the tag does not match the requested layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. Local ids start at 1, so 0 can only mean
    // that layoutId is not one of the 230 layouts in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layoutId skips everything, including reading the view's tag, and the method
    // returns null. So does a resource id this class never registered, even when the view is
    // tagged. For a registered id the branch continues with the tag check.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, the root the binding will wrap. Every switch case
      // checks this tag against its own expected string.
      final Object tag = view.getTag();
      // A known layout id on a view without a tag stops here. Without this check the switch
      // methods would reach the throw branch instead, with a message ending in Received: null.
      if(tag == null) {
        // The message does not name the layout. Only the IllegalArgumentException thrown inside
        // the switch methods says which layout was expected.
        throw new RuntimeException("view must have a tag");
      }
      // Local layout ids are handled in blocks of 50, one lookup method per block.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Local ids 1 to 230 give methodIndex 0 to 4, so one of these five cases always matches. For
      // example, id 230 gives 229 / 50 = 4. There is no default, so an index of 5 or more would
      // leave the switch and reach the final return null.
      switch(methodIndex) {
        case 0: {
          // methodIndex 0 covers ids 1 to 50. The local id, not the resource id, is passed on,
          // because the cases are written as local ids.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // methodIndex 1 covers ids 51 to 100. For example, id 100 gives 99 / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // methodIndex 2 covers ids 101 to 150. For example, id 101 gives 100 / 50 = 2 and id 150
          // gives 149 / 50 = 2.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // methodIndex 3 covers ids 151 to 200, handled by the method whose cases throw before
          // constructing.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // methodIndex 4 covers ids 201 to 230, the last range in use.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, or when methodIndex matches no
    // case. A tagged, known view never gets here, because each switch method returns or throws for
    // its own ids.
    return null;
  }

  /**
   * Form for a layout whose content is spread over several root views. It returns null for null or
   * empty input, reads only the first view's tag, and throws when a known layout's first view has
   * no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return before views[0] is indexed. Without this check, an empty array
    // would throw ArrayIndexOutOfBoundsException on the getTag line below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view form. A result of 0 means the layout is not one of
    // this class's, and the tag is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other entries of the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Throws the same RuntimeException message as the single-view form when a registered
        // layout's first view has no tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string such as layout/activity_about_us_0 back into its R.layout resource id,
   * using InnerLayoutIdLookup. The first call here also initializes that holder class and fills
   * its map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a null tag alone never triggers
    // initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. The keys are exact tag strings, so a layout
    // name without the layout/ prefix or the _0 suffix is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is unboxed only on the non-null branch of the conditional, so an unknown tag such as
    // layout/unknown_0 returns 0 rather than throwing NullPointerException. 0 is therefore the
    // answer for both a null tag and an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a BR id to its name through InnerBrLookup. The first call initializes that holder
   * class and adds its one entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. The table holds only key 0, so 0 yields _all
    // and any other id, such as 5, yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The looked-up value is returned as it is, including null, so callers must handle null for
    // every id except 0.
    return tmpVal;
  }

  /**
   * Returns the other DataBinderMapper instances this one lists beside itself: one from
   * androidx.databinding.library.baseAdapters and one from com.chad.library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below. A new list and new mapper objects are made on
    // every call, so a caller that changes the returned list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the androidx.databinding.library.baseAdapters package, created with its
    // no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the com.chad.library package, also created with a no-argument constructor.
    // Its position after the androidx mapper is fixed by the order of these adds.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Always holds exactly these two mappers, in this order. There is no null entry and no empty
    // list.
    return result;
  }

  /**
   * Holder for the BR-id-to-name table. As a static nested class it is initialized on first use,
   * so its table is built when convertBrIdToString first reads sKeys, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for one entry, the single put below. SparseArray maps int keys to objects without
     * boxing the keys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR id 0 maps to the name _all, the only name this mapper can return from
      // convertBrIdToString.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId. It is initialized on its first
   * use, so an app that never calls getLayoutId with a non-null tag never builds this 230-entry
   * map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(230) rounds its table up to 256 buckets with a resize threshold of 0.75 × 256 = 192.
     * The 230 puts below pass that threshold, so the table doubles to 512 buckets once while this
     * block runs. R is cn.belrotec.score.R, the same class the outer static block names in full.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(230);

    static {
      // Keys are the exact tag strings the switch cases compare against. Values are R.layout ids,
      // the same ints that key INTERNAL_LAYOUT_ID_LOOKUP. Round trip: layout/activity_about_us_0
      // gives R.layout.activity_about_us, which maps to local id 1 and then to case 1 of
      // internalGetViewDataBinding0, which accepts that same tag.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_basket_team_info_0", R.layout.activity_basket_team_info);
      sKeys.put("layout/activity_basketball_detail_0", R.layout.activity_basketball_detail);
      sKeys.put("layout/activity_change_bank_card_0", R.layout.activity_change_bank_card);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      // The key layout/activity_change_phone1_0 must match the literal in case 7 character for
      // character. If the two differed, getLayoutId would resolve a tag that getDataBinder then
      // rejects, or the reverse.
      sKeys.put("layout/activity_change_phone1_0", R.layout.activity_change_phone1);
      sKeys.put("layout/activity_coin_detail_0", R.layout.activity_coin_detail);
      sKeys.put("layout/activity_comment_report_0", R.layout.activity_comment_report);
      sKeys.put("layout/activity_comment_report_detail_0", R.layout.activity_comment_report_detail);
      sKeys.put("layout/activity_create_plan_0", R.layout.activity_create_plan);
      sKeys.put("layout/activity_create_plan_new_0", R.layout.activity_create_plan_new);
      sKeys.put("layout/activity_dark_set_0", R.layout.activity_dark_set);
      sKeys.put("layout/activity_data_league_home_0", R.layout.activity_data_league_home);
      sKeys.put("layout/activity_data_search_0", R.layout.activity_data_search);
      sKeys.put("layout/activity_deimo_detail_0", R.layout.activity_deimo_detail);
      sKeys.put("layout/activity_detail_0", R.layout.activity_detail);
      sKeys.put("layout/activity_diamo_add_bank_card_0", R.layout.activity_diamo_add_bank_card);
      sKeys.put("layout/activity_diamo_cash_0", R.layout.activity_diamo_cash);
      sKeys.put("layout/activity_diamo_cash_detail_0", R.layout.activity_diamo_cash_detail);
      sKeys.put("layout/activity_diamo_cash_info_0", R.layout.activity_diamo_cash_info);
      sKeys.put("layout/activity_diamo_cash_setting_0", R.layout.activity_diamo_cash_setting);
      sKeys.put("layout/activity_diamo_cash_success_0", R.layout.activity_diamo_cash_success);
      sKeys.put("layout/activity_diamo_main_0", R.layout.activity_diamo_main);
      sKeys.put("layout/activity_diamo_rechange_0", R.layout.activity_diamo_rechange);
      sKeys.put("layout/activity_diamo_set_password_0", R.layout.activity_diamo_set_password);
      sKeys.put("layout/activity_discrete_chg_0", R.layout.activity_discrete_chg);
      sKeys.put("layout/activity_expert_get_skil_bag_0", R.layout.activity_expert_get_skil_bag);
      sKeys.put("layout/activity_expert_help_0", R.layout.activity_expert_help);
      sKeys.put("layout/activity_expert_league_distribution_0", R.layout.activity_expert_league_distribution);
      sKeys.put("layout/activity_expert_person_detail_0", R.layout.activity_expert_person_detail);
      sKeys.put("layout/activity_expert_plan_detail_0", R.layout.activity_expert_plan_detail);
      sKeys.put("layout/activity_expert_rope_detail_0", R.layout.activity_expert_rope_detail);
      sKeys.put("layout/activity_fifa_0", R.layout.activity_fifa);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_histroy_focuse_0", R.layout.activity_histroy_focuse);
      sKeys.put("layout/activity_home_publish_help_0", R.layout.activity_home_publish_help);
      sKeys.put("layout/activity_home_publish_rule_0", R.layout.activity_home_publish_rule);
      sKeys.put("layout/activity_home_silkbag_detail_0", R.layout.activity_home_silkbag_detail);
      sKeys.put("layout/activity_hot_exptert_plan_0", R.layout.activity_hot_exptert_plan);
      sKeys.put("layout/activity_idcard_confirm_0", R.layout.activity_idcard_confirm);
      sKeys.put("layout/activity_idcard_recognition_0", R.layout.activity_idcard_recognition);
      sKeys.put("layout/activity_info_0", R.layout.activity_info);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mall_add_or_modify_address_0", R.layout.activity_mall_add_or_modify_address);
      sKeys.put("layout/activity_match_index_detail_0", R.layout.activity_match_index_detail);
      sKeys.put("layout/activity_match_schedule_and_result_0", R.layout.activity_match_schedule_and_result);
      sKeys.put("layout/activity_match_search_0", R.layout.activity_match_search);
      sKeys.put("layout/activity_member_examples_0", R.layout.activity_member_examples);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_message_user_notice_content_0", R.layout.activity_message_user_notice_content);
      sKeys.put("layout/activity_my_bank_card_0", R.layout.activity_my_bank_card);
      sKeys.put("layout/activity_opinion_feedback_0", R.layout.activity_opinion_feedback);
      sKeys.put("layout/activity_perview_plan_0", R.layout.activity_perview_plan);
      sKeys.put("layout/activity_point_detail_0", R.layout.activity_point_detail);
      sKeys.put("layout/activity_point_main_0", R.layout.activity_point_main);
      sKeys.put("layout/activity_point_mall_order_detail_0", R.layout.activity_point_mall_order_detail);
      sKeys.put("layout/activity_point_mall_order_payment_0", R.layout.activity_point_mall_order_payment);
      sKeys.put("layout/activity_points_mall_0", R.layout.activity_points_mall);
      sKeys.put("layout/activity_points_mall_detail_0", R.layout.activity_points_mall_detail);
      sKeys.put("layout/activity_rechange_point_0", R.layout.activity_rechange_point);
      sKeys.put("layout/activity_rechange_skilbag_0", R.layout.activity_rechange_skilbag);
      sKeys.put("layout/activity_recharge_main_0", R.layout.activity_recharge_main);
      sKeys.put("layout/activity_release_plan_saishi_filter_0", R.layout.activity_release_plan_saishi_filter);
      sKeys.put("layout/activity_rope_create_plan_0", R.layout.activity_rope_create_plan);
      // activity_rope_create_plan1 has its own key here, distinct from the
      // activity_rope_create_plan key above. A HashMap holds one value per key, so a repeated key
      // string would silently keep only the later put.
      sKeys.put("layout/activity_rope_create_plan1_0", R.layout.activity_rope_create_plan1);
      sKeys.put("layout/activity_rope_perview_plan_0", R.layout.activity_rope_perview_plan);
      sKeys.put("layout/activity_same_chg_0", R.layout.activity_same_chg);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_team_info_0", R.layout.activity_team_info);
      sKeys.put("layout/activity_third_password_0", R.layout.activity_third_password);
      sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
      sKeys.put("layout/activity_update_personal_introduction_0", R.layout.activity_update_personal_introduction);
      sKeys.put("layout/activity_update_username_0", R.layout.activity_update_username);
      sKeys.put("layout/activity_user_coupon_0", R.layout.activity_user_coupon);
      sKeys.put("layout/activity_user_decision_profile_0", R.layout.activity_user_decision_profile);
      sKeys.put("layout/activity_user_delete_account_0", R.layout.activity_user_delete_account);
      sKeys.put("layout/activity_user_detail_university_0", R.layout.activity_user_detail_university);
      sKeys.put("layout/activity_user_diamo_change_password_0", R.layout.activity_user_diamo_change_password);
      sKeys.put("layout/activity_user_diamo_find_password_0", R.layout.activity_user_diamo_find_password);
      sKeys.put("layout/activity_user_get_skil_bag_0", R.layout.activity_user_get_skil_bag);
      sKeys.put("layout/activity_user_guess_main_0", R.layout.activity_user_guess_main);
      sKeys.put("layout/activity_user_help_center_0", R.layout.activity_user_help_center);
      sKeys.put("layout/activity_user_info_edit_0", R.layout.activity_user_info_edit);
      sKeys.put("layout/activity_user_member_0", R.layout.activity_user_member);
      sKeys.put("layout/activity_user_member_hit_rate_0", R.layout.activity_user_member_hit_rate);
      sKeys.put("layout/activity_user_member_level_0", R.layout.activity_user_member_level);
      sKeys.put("layout/activity_user_order_0", R.layout.activity_user_order);
      sKeys.put("layout/activity_user_point_0", R.layout.activity_user_point);
      sKeys.put("layout/activity_user_settings_0", R.layout.activity_user_settings);
      sKeys.put("layout/activity_user_sign_task_0", R.layout.activity_user_sign_task);
      sKeys.put("layout/activity_user_stick_record_0", R.layout.activity_user_stick_record);
      sKeys.put("layout/activity_user_university_0", R.layout.activity_user_university);
      sKeys.put("layout/activity_user_video_comment_0", R.layout.activity_user_video_comment);
      sKeys.put("layout/activity_video_collection_0", R.layout.activity_video_collection);
      // layout/activity_webview_0 resolves to R.layout.activity_webview. getDataBinder then maps
      // that id to local id 100 and to internalGetViewDataBinding1, since 99 / 50 = 1.
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_welfare_center_signin_0", R.layout.activity_welfare_center_signin);
      sKeys.put("layout/basketball_live_data_player_count_bottom_0", R.layout.basketball_live_data_player_count_bottom);
      sKeys.put("layout/basketball_live_data_team_title_0", R.layout.basketball_live_data_team_title);
      sKeys.put("layout/common_recycle_no_refresh_view_0", R.layout.common_recycle_no_refresh_view);
      sKeys.put("layout/common_recycle_status_view_0", R.layout.common_recycle_status_view);
      sKeys.put("layout/common_toolbar_0", R.layout.common_toolbar);
      sKeys.put("layout/custom_empty_view_0", R.layout.custom_empty_view);
      sKeys.put("layout/custom_empty_view1_0", R.layout.custom_empty_view1);
      sKeys.put("layout/custom_mask_dialog_view_0", R.layout.custom_mask_dialog_view);
      sKeys.put("layout/data_recycle_view_0", R.layout.data_recycle_view);
      sKeys.put("layout/demo_layout_0", R.layout.demo_layout);
      sKeys.put("layout/dialog_basketball_suspend_filter_0", R.layout.dialog_basketball_suspend_filter);
      sKeys.put("layout/dialog_bottom_points_choose_address_0", R.layout.dialog_bottom_points_choose_address);
      sKeys.put("layout/dialog_bottom_points_mall_0", R.layout.dialog_bottom_points_mall);
      sKeys.put("layout/dialog_comment_bottomsheet_0", R.layout.dialog_comment_bottomsheet);
      sKeys.put("layout/dialog_exclusive_league_select_0", R.layout.dialog_exclusive_league_select);
      sKeys.put("layout/dialog_expert_coupon_select_0", R.layout.dialog_expert_coupon_select);
      sKeys.put("layout/dialog_expond_company_select_0", R.layout.dialog_expond_company_select);
      sKeys.put("layout/dialog_market_match_select_0", R.layout.dialog_market_match_select);
      sKeys.put("layout/dialog_market_prize_select_0", R.layout.dialog_market_prize_select);
      sKeys.put("layout/dialog_prize_0", R.layout.dialog_prize);
      sKeys.put("layout/dialog_rope_select_type_0", R.layout.dialog_rope_select_type);
      sKeys.put("layout/dialog_user_help_hot_0", R.layout.dialog_user_help_hot);
      sKeys.put("layout/dialog_user_sign_in_0", R.layout.dialog_user_sign_in);
      sKeys.put("layout/dialog_welfare_signin_0", R.layout.dialog_welfare_signin);
      sKeys.put("layout/fenxi_lq_cjdb_0", R.layout.fenxi_lq_cjdb);
      sKeys.put("layout/fenxi_zq_zb_baseview_0", R.layout.fenxi_zq_zb_baseview);
      sKeys.put("layout/fenxi_zq_zb_baseview_both_space_0", R.layout.fenxi_zq_zb_baseview_both_space);
      sKeys.put("layout/fenxi_zq_zb_baseview_space_0", R.layout.fenxi_zq_zb_baseview_space);
      sKeys.put("layout/fenxi_zq_zb_baseview_top_space_0", R.layout.fenxi_zq_zb_baseview_top_space);
      sKeys.put("layout/fragment_basket_team_recent_info_0", R.layout.fragment_basket_team_recent_info);
      sKeys.put("layout/fragment_comment_msg_0", R.layout.fragment_comment_msg);
      sKeys.put("layout/fragment_data_0", R.layout.fragment_data);
      sKeys.put("layout/fragment_data_league_score_0", R.layout.fragment_data_league_score);
      sKeys.put("layout/fragment_data_match_schedule_0", R.layout.fragment_data_match_schedule);
      sKeys.put("layout/fragment_exclusive_road_0", R.layout.fragment_exclusive_road);
      sKeys.put("layout/fragment_exclusive_road_app_0", R.layout.fragment_exclusive_road_app);
      sKeys.put("layout/fragment_expert_home_0", R.layout.fragment_expert_home);
      sKeys.put("layout/fragment_expert_league_list_rank_0", R.layout.fragment_expert_league_list_rank);
      sKeys.put("layout/fragment_expert_market_0", R.layout.fragment_expert_market);
      sKeys.put("layout/fragment_expert_market_common_0", R.layout.fragment_expert_market_common);
      sKeys.put("layout/fragment_expert_point_rank_0", R.layout.fragment_expert_point_rank);
      sKeys.put("layout/fragment_expert_prix_rank_0", R.layout.fragment_expert_prix_rank);
      sKeys.put("layout/fragment_expert_rank_0", R.layout.fragment_expert_rank);
      sKeys.put("layout/fragment_expert_rank_common_0", R.layout.fragment_expert_rank_common);
      sKeys.put("layout/fragment_home_page_recommend_0", R.layout.fragment_home_page_recommend);
      sKeys.put("layout/fragment_lq_live_exponent_0", R.layout.fragment_lq_live_exponent);
      sKeys.put("layout/fragment_lq_md_zb_0", R.layout.fragment_lq_md_zb);
      sKeys.put("layout/fragment_match_0", R.layout.fragment_match);
      sKeys.put("layout/fragment_match_center_0", R.layout.fragment_match_center);
      // layout/fragment_match_focuse_0 resolves to R.layout.fragment_match_focuse, which the outer
      // lookup maps to 151. It is built by the negated-test method internalGetViewDataBinding3.
      sKeys.put("layout/fragment_match_focuse_0", R.layout.fragment_match_focuse);
      sKeys.put("layout/fragment_match_index_detail_child_0", R.layout.fragment_match_index_detail_child);
      sKeys.put("layout/fragment_match_live_0", R.layout.fragment_match_live);
      sKeys.put("layout/fragment_match_race_0", R.layout.fragment_match_race);
      sKeys.put("layout/fragment_match_schedule_0", R.layout.fragment_match_schedule);
      sKeys.put("layout/fragment_md_fx_0", R.layout.fragment_md_fx);
      sKeys.put("layout/fragment_md_zb_0", R.layout.fragment_md_zb);
      sKeys.put("layout/fragment_member_common_hit_rate_0", R.layout.fragment_member_common_hit_rate);
      sKeys.put("layout/fragment_member_false_0", R.layout.fragment_member_false);
      sKeys.put("layout/fragment_member_jctj_0", R.layout.fragment_member_jctj);
      sKeys.put("layout/fragment_member_jxtz_0", R.layout.fragment_member_jxtz);
      sKeys.put("layout/fragment_member_zb_0", R.layout.fragment_member_zb);
      sKeys.put("layout/fragment_multiple_choose_plan_0", R.layout.fragment_multiple_choose_plan);
      sKeys.put("layout/fragment_race_chart_0", R.layout.fragment_race_chart);
      sKeys.put("layout/fragment_single_choose_plan_0", R.layout.fragment_single_choose_plan);
      sKeys.put("layout/fragment_team_base_info_0", R.layout.fragment_team_base_info);
      sKeys.put("layout/fragment_team_recent_info_0", R.layout.fragment_team_recent_info);
      sKeys.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
      sKeys.put("layout/fragment_user_university_0", R.layout.fragment_user_university);
      sKeys.put("layout/fragment_world_cup_0", R.layout.fragment_world_cup);
      sKeys.put("layout/fragment_zq_hy_jcty_0", R.layout.fragment_zq_hy_jcty);
      sKeys.put("layout/fragment_zq_live_exponent_0", R.layout.fragment_zq_live_exponent);
      sKeys.put("layout/fragment_zq_live_member_0", R.layout.fragment_zq_live_member);
      sKeys.put("layout/item_mall_oder_address_item_0", R.layout.item_mall_oder_address_item);
      sKeys.put("layout/item_mall_prop_info_item_0", R.layout.item_mall_prop_info_item);
      sKeys.put("layout/item_user_hit_profit_item_0", R.layout.item_user_hit_profit_item);
      sKeys.put("layout/item_value_item_0", R.layout.item_value_item);
      sKeys.put("layout/layout_drstribute_top_0", R.layout.layout_drstribute_top);
      sKeys.put("layout/layout_expert_baseview_0", R.layout.layout_expert_baseview);
      sKeys.put("layout/layout_expert_detail_top_0", R.layout.layout_expert_detail_top);
      sKeys.put("layout/layout_expert_drstribute_0", R.layout.layout_expert_drstribute);
      sKeys.put("layout/layout_expert_person_detail_content_0", R.layout.layout_expert_person_detail_content);
      sKeys.put("layout/layout_expert_person_detail_top_0", R.layout.layout_expert_person_detail_top);
      sKeys.put("layout/layout_expert_plan_detail_content_0", R.layout.layout_expert_plan_detail_content);
      sKeys.put("layout/layout_expert_plan_detail_options_0", R.layout.layout_expert_plan_detail_options);
      sKeys.put("layout/layout_expert_plan_detail_reasons_0", R.layout.layout_expert_plan_detail_reasons);
      sKeys.put("layout/layout_expert_plan_detail_top_0", R.layout.layout_expert_plan_detail_top);
      sKeys.put("layout/layout_expert_publish_0", R.layout.layout_expert_publish);
      sKeys.put("layout/layout_fenxi_zq_zb_bfzs_mmdhz_0", R.layout.layout_fenxi_zq_zb_bfzs_mmdhz);
      sKeys.put("layout/layout_livescore_item_0", R.layout.layout_livescore_item);
      sKeys.put("layout/layout_livescore_window_0", R.layout.layout_livescore_window);
      sKeys.put("layout/layout_member_empty_view_0", R.layout.layout_member_empty_view);
      sKeys.put("layout/layout_memer_decision_0", R.layout.layout_memer_decision);
      sKeys.put("layout/layout_share_screenshot_0", R.layout.layout_share_screenshot);
      sKeys.put("layout/layout_super_member_view_0", R.layout.layout_super_member_view);
      sKeys.put("layout/layout_user_atten_empty_view_0", R.layout.layout_user_atten_empty_view);
      sKeys.put("layout/layout_user_buy_member_0", R.layout.layout_user_buy_member);
      sKeys.put("layout/layout_user_decision_profile_0", R.layout.layout_user_decision_profile);
      sKeys.put("layout/layout_user_member_0", R.layout.layout_user_member);
      sKeys.put("layout/layout_user_member_prizelayout_0", R.layout.layout_user_member_prizelayout);
      // layout/layout_user_member_profile_0 resolves to the resource id that the outer table maps
      // to 201. Following it through getDataBinder reaches internalGetViewDataBinding4, the first
      // id in that range.
      sKeys.put("layout/layout_user_member_profile_0", R.layout.layout_user_member_profile);
      sKeys.put("layout/layout_user_member_single_prizelayout_0", R.layout.layout_user_member_single_prizelayout);
      sKeys.put("layout/layout_user_shield_empty_view_0", R.layout.layout_user_shield_empty_view);
      sKeys.put("layout/layout_video_player_controller_view_0", R.layout.layout_video_player_controller_view);
      sKeys.put("layout/layout_view_suspend_0", R.layout.layout_view_suspend);
      sKeys.put("layout/layout_welfare_signin_0", R.layout.layout_welfare_signin);
      sKeys.put("layout/live_lq_zb_grzg_0", R.layout.live_lq_zb_grzg);
      sKeys.put("layout/live_lq_zb_sjtj_0", R.layout.live_lq_zb_sjtj);
      sKeys.put("layout/live_lq_zb_ssbf_0", R.layout.live_lq_zb_ssbf);
      sKeys.put("layout/live_zq_hy_commen_qdsj_0", R.layout.live_zq_hy_commen_qdsj);
      sKeys.put("layout/live_zq_hy_jcrd_0", R.layout.live_zq_hy_jcrd);
      sKeys.put("layout/live_zq_hy_jctj_0", R.layout.live_zq_hy_jctj);
      sKeys.put("layout/live_zq_hy_jctj_bottom_0", R.layout.live_zq_hy_jctj_bottom);
      // The key includes both the layout name's own _1 and the trailing _0. Dropping either part
      // gives a string getLayoutId does not find, so it returns 0.
      sKeys.put("layout/live_zq_hy_jxtz_item_1_0", R.layout.live_zq_hy_jxtz_item_1);
      sKeys.put("layout/live_zq_hy_jxtz_item_2_0", R.layout.live_zq_hy_jxtz_item_2);
      sKeys.put("layout/live_zq_hy_lsfx_0", R.layout.live_zq_hy_lsfx);
      sKeys.put("layout/live_zq_hy_qdsj_0", R.layout.live_zq_hy_qdsj);
      sKeys.put("layout/live_zq_zj_title_0", R.layout.live_zq_zj_title);
      sKeys.put("layout/message_recycle_view_0", R.layout.message_recycle_view);
      sKeys.put("layout/popup_change_head_icon_0", R.layout.popup_change_head_icon);
      sKeys.put("layout/popup_goods_details_0", R.layout.popup_goods_details);
      sKeys.put("layout/popup_message_center_edit_0", R.layout.popup_message_center_edit);
      sKeys.put("layout/popup_point_price_0", R.layout.popup_point_price);
      sKeys.put("layout/popup_share_layout_0", R.layout.popup_share_layout);
      sKeys.put("layout/popup_user_diamo_cash_0", R.layout.popup_user_diamo_cash);
      sKeys.put("layout/popup_user_diamo_rechange_0", R.layout.popup_user_diamo_rechange);
      sKeys.put("layout/popup_user_diamo_rechange_password_0", R.layout.popup_user_diamo_rechange_password);
      sKeys.put("layout/transient_notification_0", R.layout.transient_notification);
      sKeys.put("layout/view_index_detail_header_0", R.layout.view_index_detail_header);
      // The 230th and last key, matching local id 230. The count of puts here equals the count in
      // the outer static block, and each tag key corresponds to one switch case.
      sKeys.put("layout/view_rope_spt_bottom_0", R.layout.view_rope_spt_bottom);
    }
  }
}
