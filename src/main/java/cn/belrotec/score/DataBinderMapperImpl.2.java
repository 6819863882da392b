package cn.belrotec.score;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps generated layout resource IDs to internal layout IDs for data binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity of 230 equals the number of put calls below, so the backing arrays are sized once
   * and never grow during static setup. Adding a 231st layout without raising this number still
   * works, but that put reallocates the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(230);

  static {
    // Internal IDs start at 1, never 0. SparseIntArray.get(key) returns 0 for a key that was never
    // put, so 0 can only mean "layout not in this table". For example, get(R.layout.activity_main)
    // yields 46, while an unlisted layout yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_about_us, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_base, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_basket_team_info, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_basketball_detail, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_change_bank_card, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_change_phone, 6);
    // activity_change_phone1 is a separate layout resource from activity_change_phone on the line
    // above. Each has its own key and its own internal ID (7 and 6).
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_webview, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.activity_welfare_center_signin, 101);
    // Activity layouts end at 101, and the remaining layouts (views, dialogs, fragments, items,
    // popups) continue the same single numbering without a gap.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.basketball_live_data_player_count_bottom, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.basketball_live_data_team_title, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.common_recycle_no_refresh_view, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.common_recycle_status_view, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.common_toolbar, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.custom_empty_view, 107);
    // custom_empty_view1 and custom_empty_view are distinct resources, mapped to 108 and 107
    // respectively.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.custom_empty_view1, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.custom_mask_dialog_view, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.data_recycle_view, 110);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.fragment_match_center, 150);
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
    // The numbering follows the resource names exactly as spelled, so a layout is found by its
    // name in R.layout and not by a corrected spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.item_mall_oder_address_item, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.item_mall_prop_info_item, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.item_user_hit_profit_item, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.item_value_item, 177);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.layout_user_member_prizelayout, 200);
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
    // This is the 230th and last entry, which matches the capacity given at construction. The
    // highest internal ID is therefore 230, and a new layout added after it would take 231.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.belrotec.score.R.layout.view_rope_spt_bottom, 230);
  }

}
