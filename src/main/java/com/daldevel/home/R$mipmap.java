/*
 * Maps each mipmap resource name to an int id, in the way an Android R class does, so other code
 * can read the id by field name. The final class with a private constructor is only a namespace of
 * static fields and is never instantiated. Each field is a static final int set from a literal,
 * which makes it a compile-time constant that javac copies into every class that reads it. A
 * changed value here therefore reaches those classes only after they are recompiled too. The
 * values rise in declaration order but skip numbers in several places.
 */
package com.daldevel.home;

/**
 * Being final, together with the private constructor at the end, means no instance and no subclass
 * can exist, so every member is reached statically as R$mipmap.name.
 */
public final class R$mipmap {
  /**
   * This is the smallest value in the class; from here the ids increase field by field, for
   * example 2131689473 here and 2131689474 on the next field.
   */
  public static final int bg_add_dynamic_item_default = 2131689473;

  public static final int bg_dialog_head_lines_confirm = 2131689474;

  public static final int ic_about_more_account = 2131689475;

  public static final int ic_beizu_edit = 2131689476;

  public static final int ic_choose_account_choose = 2131689477;

  public static final int ic_choose_account_choose_no = 2131689478;

  public static final int ic_close_live_room = 2131689479;

  /**
   * The sequence jumps from 2131689479 to 2131689483 at this field, so an id cannot be worked out
   * by counting fields; each one has to be read by its own name.
   */
  public static final int ic_conceal_avatar = 2131689483;

  public static final int ic_crate_room = 2131689484;

  public static final int ic_czlb_follew_ta = 2131689486;

  public static final int ic_czlb_msg = 2131689487;

  public static final int ic_dialog_fans_join_bg = 2131689488;

  public static final int ic_dialog_fans_join_icon = 2131689489;

  public static final int ic_dialog_gift_bg = 2131689490;

  public static final int ic_diw_bg = 2131689491;

  public static final int ic_diw_bg_no = 2131689492;

  public static final int ic_douhao = 2131689493;

  /**
   * Another gap: the previous field holds 2131689493 and this one 2131689504, eleven higher.
   */
  public static final int ic_emperor_qf_btn = 2131689504;

  public static final int ic_emperor_qf_song = 2131689505;

  public static final int ic_empty = 2131689506;

  public static final int ic_fj_gj_icon_gdfz = 2131689507;

  public static final int ic_function_top_bg = 2131689509;

  public static final int ic_gift_dialog_fans_level = 2131689510;

  /**
   * The _1, _2 and _3 fields hold the consecutive ids 2131689512, 2131689513 and 2131689514. Code
   * should still name each field rather than add an offset to the first one, because other runs in
   * this class skip numbers.
   */
  public static final int ic_gift_king_rank_1 = 2131689512;

  public static final int ic_gift_king_rank_2 = 2131689513;

  public static final int ic_gift_king_rank_3 = 2131689514;

  public static final int ic_gift_king_rank_icon = 2131689515;

  public static final int ic_gift_king_rank_left = 2131689516;

  public static final int ic_gift_king_rankg_guan_1 = 2131689517;

  public static final int ic_gift_king_rankg_guan_2 = 2131689518;

  public static final int ic_gift_king_rankg_guan_3 = 2131689519;

  public static final int ic_gift_number_down_arrow = 2131689520;

  public static final int ic_gift_number_top_arrow = 2131689521;

  public static final int ic_gift_quanfu_tab = 2131689522;

  public static final int ic_god_name_bg = 2131689523;

  public static final int ic_google_login = 2131689524;

  public static final int ic_headline_room_btn = 2131689525;

  /**
   * The four numbered _1 to _4 fields in each of the three runs that start here are consecutive:
   * 2131689526 to 2131689529, 2131689531 to 2131689534, and 2131689535 to 2131689538.
   */
  public static final int ic_headlines_content_bg_1 = 2131689526;

  public static final int ic_headlines_content_bg_2 = 2131689527;

  public static final int ic_headlines_content_bg_3 = 2131689528;

  public static final int ic_headlines_content_bg_4 = 2131689529;

  public static final int ic_headlines_icon_btn = 2131689530;

  public static final int ic_headlines_public_bg_1 = 2131689531;

  public static final int ic_headlines_public_bg_2 = 2131689532;

  public static final int ic_headlines_public_bg_3 = 2131689533;

  public static final int ic_headlines_public_bg_4 = 2131689534;

  public static final int ic_headlines_qiang_1 = 2131689535;

  public static final int ic_headlines_qiang_2 = 2131689536;

  public static final int ic_headlines_qiang_3 = 2131689537;

  public static final int ic_headlines_qiang_4 = 2131689538;

  public static final int ic_hide_password = 2131689539;

  public static final int ic_hm_hor_bottom = 2131689540;

  public static final int ic_hm_hot = 2131689541;

  public static final int ic_hm_more = 2131689542;

  public static final int ic_hm_zb = 2131689543;

  public static final int ic_home_caifu_bg = 2131689544;

  public static final int ic_home_live_stream_hot = 2131689545;

  public static final int ic_home_meili_bg = 2131689546;

  public static final int ic_home_mo_avatar = 2131689547;

  public static final int ic_home_rank = 2131689548;

  public static final int ic_home_search_logo_black = 2131689549;

  public static final int ic_home_top_bg = 2131689550;

  public static final int ic_hour_chart = 2131689551;

  public static final int ic_hour_chart_ban_1 = 2131689552;

  public static final int ic_hour_chart_ban_2 = 2131689553;

  public static final int ic_hour_chart_ban_3 = 2131689554;

  public static final int ic_hour_chart_close = 2131689555;

  public static final int ic_hour_chart_df = 2131689556;

  public static final int ic_hour_chart_jianli_wen = 2131689557;

  public static final int ic_hour_chart_time = 2131689558;

  public static final int ic_hour_chart_top1_icon = 2131689559;

  public static final int ic_hour_chart_top2_icon = 2131689560;

  public static final int ic_hour_chart_top3_icon = 2131689561;

  public static final int ic_hour_chart_top_other_icon = 2131689562;

  public static final int ic_hour_fans = 2131689563;

  public static final int ic_hour_tuijian = 2131689564;

  public static final int ic_hy_add = 2131689565;

  public static final int ic_hy_add_head = 2131689566;

  public static final int ic_hy_big_cai = 2131689568;

  public static final int ic_hy_big_mei = 2131689569;

  public static final int ic_hy_big_no1 = 2131689570;

  public static final int ic_hy_big_no2 = 2131689571;

  public static final int ic_hy_big_no3 = 2131689572;

  public static final int ic_hy_big_zuan = 2131689573;

  public static final int ic_hy_cai_big_bg = 2131689574;

  /**
   * The value 2131689575 is skipped between the previous field (2131689574) and this one
   * (2131689576).
   */
  public static final int ic_hy_checked = 2131689576;

  public static final int ic_hy_choose_body = 2131689577;

  public static final int ic_hy_choose_girl = 2131689578;

  public static final int ic_hy_cz_jt = 2131689579;

  public static final int ic_hy_fj_jt = 2131689580;

  public static final int ic_hy_floow_shadow_no = 2131689581;

  public static final int ic_hy_floow_shadow_yes = 2131689582;

  public static final int ic_hy_info_fh = 2131689583;

  public static final int ic_hy_laba = 2131689584;

  public static final int ic_hy_login_hit = 2131689585;

  public static final int ic_hy_login_qq = 2131689586;

  public static final int ic_hy_login_type_phone = 2131689587;

  public static final int ic_hy_login_wechat = 2131689588;

  public static final int ic_hy_report = 2131689589;

  public static final int ic_hy_room_xin = 2131689590;

  public static final int ic_hy_search = 2131689591;

  public static final int ic_hy_sheet_arrow = 2131689592;

  public static final int ic_hy_sheet_btn = 2131689593;

  public static final int ic_hy_sl_btn_shadow = 2131689595;

  public static final int ic_hy_unchecked = 2131689596;

  /**
   * The ids jump by eleven here, from 2131689596 to 2131689607.
   */
  public static final int ic_info_dialog_top_bg = 2131689607;

  public static final int ic_info_gensui_room = 2131689608;

  public static final int ic_info_gonggao_to_bg = 2131689609;

  public static final int ic_invite_game = 2131689610;

  public static final int ic_kuolie_zhezao = 2131689611;

  /**
   * The six numbered fields from _1 to _6 hold the consecutive values 2131689614 through
   * 2131689619.
   */
  public static final int ic_lianghao_1 = 2131689614;

  public static final int ic_lianghao_2 = 2131689615;

  public static final int ic_lianghao_3 = 2131689616;

  public static final int ic_lianghao_4 = 2131689617;

  public static final int ic_lianghao_5 = 2131689618;

  public static final int ic_lianghao_6 = 2131689619;

  public static final int ic_line_login = 2131689620;

  public static final int ic_login_logo = 2131689621;

  public static final int ic_main_tab_bg_top = 2131689625;

  public static final int ic_me_copy = 2131689626;

  public static final int ic_me_noble_bg = 2131689628;

  public static final int ic_mh_gonghui = 2131689629;

  /**
   * The previous field holds 2131689629 and this one 2131689639, a gap of ten.
   */
  public static final int ic_my_right = 2131689639;

  public static final int ic_open_noble = 2131689647;

  public static final int ic_pk_choose_close = 2131689651;

  public static final int ic_pk_record_item_bg_blue = 2131689652;

  public static final int ic_pk_record_item_bg_red = 2131689653;

  public static final int ic_pk_time_show_bg = 2131689654;

  public static final int ic_pk_toupiao_bg = 2131689655;

  public static final int ic_pk_win = 2131689656;

  public static final int ic_qy_union_bg = 2131689658;

  public static final int ic_rang_default = 2131689659;

  public static final int ic_ranking_sea_bg = 2131689660;

  public static final int ic_room_atton = 2131689661;

  public static final int ic_room_clear_public = 2131689662;

  public static final int ic_room_create_pk_bg = 2131689663;

  public static final int ic_room_gift_mute = 2131689664;

  public static final int ic_room_gift_tone_tuning = 2131689665;

  public static final int ic_room_hour_chart = 2131689666;

  public static final int ic_room_info_edit = 2131689667;

  public static final int ic_room_left_more_close = 2131689668;

  public static final int ic_room_left_more_little = 2131689669;

  public static final int ic_room_left_more_xq = 2131689670;

  public static final int ic_room_menu_game = 2131689671;

  public static final int ic_room_menu_kpk = 2131689672;

  public static final int ic_room_menu_mute_no = 2131689673;

  public static final int ic_room_menu_pk = 2131689674;

  public static final int ic_room_meun = 2131689675;

  public static final int ic_room_micro_gb = 2131689676;

  public static final int ic_room_tag_chao = 2131689677;

  public static final int ic_room_tag_guan = 2131689678;

  public static final int ic_room_tag_owner = 2131689679;

  public static final int ic_room_tiaoy_close = 2131689680;

  public static final int ic_room_tiaoy_thmub = 2131689681;

  public static final int ic_room_top_more = 2131689682;

  public static final int ic_room_tuan_kpk = 2131689683;

  public static final int ic_room_tuan_kpk_close = 2131689684;

  public static final int ic_room_tuan_min_left = 2131689685;

  public static final int ic_room_tuan_min_right = 2131689686;

  public static final int ic_room_tuan_pk = 2131689687;

  public static final int ic_room_tuan_pk_bg = 2131689688;

  public static final int ic_room_tuan_pk_close = 2131689689;

  public static final int ic_room_tuan_pk_vs = 2131689690;

  public static final int ic_sear_room = 2131689691;

  public static final int ic_search_close = 2131689692;

  public static final int ic_send_speak_top_bg = 2131689693;

  public static final int ic_sheet_top_bg = 2131689694;

  public static final int ic_show_password = 2131689695;

  public static final int ic_sm_shop_tab_gift_bg = 2131689697;

  public static final int ic_to_play = 2131689699;

  public static final int ic_top_head_bg = 2131689700;

  public static final int ic_top_head_explain_back = 2131689701;

  public static final int ic_top_head_explain_bg = 2131689702;

  public static final int ic_tuan_close_1 = 2131689703;

  public static final int ic_tuan_mai_blue = 2131689704;

  public static final int ic_tuan_mai_hong = 2131689705;

  public static final int ic_tuan_pk_left_quan = 2131689706;

  public static final int ic_tuan_pk_result_bg = 2131689707;

  public static final int ic_tuan_pk_result_bg_left = 2131689708;

  public static final int ic_tuan_pk_result_blue_success_rv_bg = 2131689709;

  public static final int ic_tuan_pk_result_red_success_rv_bg = 2131689710;

  public static final int ic_tuan_pk_right_quan = 2131689711;

  public static final int ic_tuan_start_pk_bg = 2131689712;

  public static final int ic_u_gift_king = 2131689714;

  public static final int ic_userdialog_gz_icon = 2131689719;

  public static final int ic_userinfo_conceal_bg = 2131689720;

  public static final int ic_xd_bg_rick = 2131689728;

  public static final int ic_xiao_white_right = 2131689729;

  public static final int ic_yy_his_bg = 2131689730;

  public static final int ic_yy_his_seek_bg_min = 2131689731;

  public static final int ic_yy_his_seek_se = 2131689732;

  public static final int ic_yy_his_thmub = 2131689733;

  public static final int ic_yy_his_thmub_min = 2131689734;

  public static final int ic_yy_his_top_time = 2131689735;

  public static final int ic_yy_his_top_time_red = 2131689736;

  public static final int ic_yy_his_vs = 2131689737;

  public static final int ic_yy_his_vs_large = 2131689738;

  public static final int ic_yy_kpk_add = 2131689739;

  public static final int ic_yy_kpk_bg = 2131689740;

  public static final int ic_yy_kpk_btn_bg = 2131689741;

  public static final int ic_yy_kpk_bule = 2131689742;

  public static final int ic_yy_kpk_invite_top = 2131689743;

  public static final int ic_yy_kpk_ls = 2131689744;

  public static final int ic_yy_kpk_red = 2131689745;

  public static final int ic_yy_kpk_result_close = 2131689746;

  public static final int ic_yy_kpk_result_ml = 2131689747;

  public static final int ic_yy_kpk_result_sh = 2131689748;

  public static final int ic_yy_kpk_vs = 2131689749;

  public static final int ic_yy_login_dun = 2131689750;

  public static final int ic_yy_part_kpk_bg = 2131689751;

  public static final int ic_yy_part_kpk_head1 = 2131689752;

  public static final int ic_yy_part_kpk_head2 = 2131689753;

  public static final int ic_yy_part_kpk_head3 = 2131689754;

  public static final int ic_yy_part_kpk_sq = 2131689755;

  public static final int ic_yy_part_kpk_time = 2131689756;

  public static final int ic_yy_party_kpk_zhe1 = 2131689757;

  public static final int ic_yy_party_kpk_zhe2 = 2131689758;

  public static final int ic_yy_pk_search = 2131689759;

  public static final int ic_yy_pk_search_clear = 2131689760;

  public static final int ic_yy_thumb_seek = 2131689761;

  public static final int icon_gift_effect = 2131689762;

  public static final int icon_gift_limit_time = 2131689763;

  public static final int icon_gift_new = 2131689764;

  /**
   * The six numbered fields from icon_jue_1 to icon_jue_6 run without gaps from 2131689765 to
   * 2131689770.
   */
  public static final int icon_jue_1 = 2131689765;

  public static final int icon_jue_2 = 2131689766;

  public static final int icon_jue_3 = 2131689767;

  public static final int icon_jue_4 = 2131689768;

  public static final int icon_jue_5 = 2131689769;

  public static final int icon_jue_6 = 2131689770;

  public static final int icon_nav_back = 2131689771;

  public static final int icon_nav_back_white = 2131689772;

  public static final int icon_photo_delete = 2131689773;

  public static final int icon_room_lock = 2131689774;

  public static final int icon_room_up_micro_pk = 2131689775;

  public static final int icon_tab_faxian = 2131689776;

  public static final int icon_tab_faxian_normal = 2131689777;

  public static final int icon_tab_home = 2131689778;

  public static final int icon_tab_home_normal = 2131689779;

  public static final int icon_tab_me = 2131689780;

  public static final int icon_tab_me_normal = 2131689781;

  public static final int icon_tab_message = 2131689782;

  public static final int icon_tab_message_normal = 2131689783;

  /**
   * The fields are ordered by value, not by name. The three multiple_pk_peldetra_ fields come
   * before the two multiple_pk_ic_ fields, and pk_peldetra_title comes before
   * pk_history_ic_win_sign, even though their names would sort the other way.
   */
  public static final int multiple_pk_peldetra_ic_end_invalid = 2131689787;

  public static final int multiple_pk_peldetra_ic_title_large = 2131689788;

  public static final int multiple_pk_peldetra_win = 2131689789;

  public static final int multiple_pk_ic_type_selected = 2131689790;

  public static final int multiple_pk_ic_type_unselected = 2131689791;

  public static final int pg_ranking_no1 = 2131689792;

  public static final int pg_ranking_no2 = 2131689793;

  public static final int pg_ranking_no3 = 2131689794;

  public static final int pk_peldetra_title = 2131689795;

  public static final int pk_history_ic_win_sign = 2131689796;

  public static final int pk_setting_dialog_ic_select = 2131689797;

  public static final int room_new_notice_bg_1 = 2131689798;

  /**
   * The sy_ prefixed fields start here and continue to the end of the class. Their ids still rise
   * with gaps, for example from 2131689799 to 2131689801.
   */
  public static final int sy_ic_bill_fg_date_select = 2131689799;

  public static final int sy_ic_common_boy = 2131689801;

  public static final int sy_ic_common_coin = 2131689802;

  public static final int sy_ic_common_dg_top_close = 2131689804;

  public static final int sy_ic_common_girl = 2131689805;

  public static final int sy_ic_common_up_date_bg = 2131689806;

  public static final int sy_ic_common_yellow_warning = 2131689807;

  public static final int sy_ic_home_act_search_clear = 2131689808;

  public static final int sy_ic_home_adapter_no_real_name = 2131689809;

  public static final int sy_ic_home_adapter_real_name = 2131689810;

  public static final int sy_ic_home_adapter_real_person = 2131689811;

  public static final int sy_ic_home_dg_teenager_top_bg = 2131689812;

  public static final int sy_ic_login_act_pwd_hide = 2131689813;

  public static final int sy_ic_login_act_pwd_show = 2131689814;

  public static final int sy_ic_logo_default_banner = 2131689815;

  public static final int sy_ic_logo_default_img_circle = 2131689816;

  public static final int sy_ic_logo_default_img_square = 2131689817;

  public static final int sy_ic_logo_launcher = 2131689818;

  public static final int sy_ic_logo_start_bg = 2131689819;

  public static final int sy_ic_msg_act_more_bg = 2131689821;

  public static final int sy_ic_msg_aite_bg = 2131689822;

  public static final int sy_ic_room_act_bg_enter_room = 2131689823;

  public static final int sy_ic_room_act_float_window_close = 2131689824;

  public static final int sy_ic_room_act_float_window_sound_close = 2131689825;

  public static final int sy_ic_room_act_float_window_sound_open = 2131689826;

  public static final int sy_ic_room_adapter_room_owner = 2131689827;

  public static final int sy_ic_room_adapter_up_mic = 2131689828;

  public static final int sy_ic_room_adapter_up_micro = 2131689829;

  public static final int sy_ic_room_adapter_up_micro_boss = 2131689830;

  public static final int sy_ic_room_adpater_admin_logo = 2131689831;

  public static final int sy_ic_room_dg_gift_all_mic_select = 2131689832;

  public static final int sy_ic_room_dg_gift_all_mic_unselect = 2131689833;

  public static final int sy_ic_room_dg_more_charm_clean = 2131689834;

  public static final int sy_ic_room_dg_more_charm_two = 2131689835;

  public static final int sy_ic_room_dg_more_gift_two = 2131689836;

  public static final int sy_ic_room_dg_more_operate_pk = 2131689837;

  public static final int sy_ic_room_dg_more_operate_pk_cancel = 2131689838;

  public static final int sy_ic_room_dg_more_operate_report = 2131689839;

  public static final int sy_ic_room_dg_more_public_screen_two = 2131689840;

  public static final int sy_ic_room_dg_more_quit_room = 2131689841;

  public static final int sy_ic_room_dg_more_room_setting = 2131689842;

  public static final int sy_ic_room_dg_mutiple_pk_bg = 2131689843;

  public static final int sy_ic_room_view_close_mic = 2131689844;

  public static final int sy_ic_room_view_contribution_copper = 2131689845;

  public static final int sy_ic_room_view_contribution_gold = 2131689846;

  public static final int sy_ic_room_view_contribution_silver = 2131689847;

  public static final int sy_ic_room_view_face = 2131689848;

  public static final int sy_ic_room_view_leave = 2131689849;

  public static final int sy_ic_room_view_lock_micro = 2131689850;

  public static final int sy_ic_room_view_msg = 2131689851;

  public static final int sy_ic_room_view_msg_mark = 2131689852;

  public static final int sy_ic_room_view_mute_micro = 2131689853;

  public static final int sy_ic_room_view_open_mic = 2131689854;

  public static final int sy_ic_room_view_remote_mute_close = 2131689855;

  public static final int sy_ic_room_view_remote_mute_open = 2131689856;

  public static final int sy_ic_room_view_send_gift = 2131689857;

  public static final int sy_ic_send_all_back_pack = 2131689858;

  public static final int sy_ic_user_act_camera = 2131689859;

  public static final int sy_ic_user_act_edit = 2131689862;

  public static final int sy_ic_user_act_info_more_black = 2131689863;

  public static final int sy_ic_user_act_info_more_white = 2131689864;

  /**
   * This constructor is private and empty so that no code outside the class can create an
   * instance.
   */
  private R$mipmap() {}
}
