/*
 * Maps drawable names to fixed int ids, the form Android's resource APIs take, so code can name a
 * drawable through a field checked when it is compiled instead of through a string. Each field is
 * a public static final int set from a literal, so each is a compile-time constant that Java
 * copies into every class that reads it. The class keeps no state and cannot be instantiated or
 * subclassed, so callers only read fields, for example R$drawable.toast_bg. The values rise down
 * the list in the same order as the names sorted by character code, and some neighbors have gaps
 * between them.
 */
package com.daldevel.home;

/**
 * Because every field is a constant, changing a value here only affects classes compiled
 * afterwards. A class compiled earlier keeps the old number copied into its own code, so this
 * class and its readers must be rebuilt together. If they are not, a lookup by id can return a
 * different drawable or none at all. Being constants, these fields can also serve as case labels
 * in a switch, which Java allows only for constant expressions.
 */
public final class R$drawable {
    /**
     * This is the smallest value in the class, 2131230769. The largest is umcsdk_uncheck_image at
     * 2131231519, so the span is 750 and holds 751 possible values. The class declares 473 fields,
     * so 278 numbers in that range belong to no field here. Every value is below Integer.MAX_VALUE
     * (2147483647) by 16252128, so all ids stay positive ints.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230769;
    public static final int abc_action_bar_item_background_material = 2131230770;
    public static final int abc_btn_borderless_material = 2131230771;
    public static final int abc_btn_check_material = 2131230772;
    public static final int abc_btn_check_material_anim = 2131230773;
    /**
     * The digits at the end of a name are only part of the name. The _000 and _015 entries get the
     * adjacent values 2131230774 and 2131230775; no id is held back for the numbers the suffixes
     * skip.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230774;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230775;
    public static final int abc_btn_colored_material = 2131230776;
    public static final int abc_btn_default_mtrl_shape = 2131230777;
    public static final int abc_btn_radio_material = 2131230778;
    public static final int abc_btn_radio_material_anim = 2131230779;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230780;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230781;
    /**
     * The same holds here: _00001 and _00012 take 2131230782 and 2131230783, one apart. Code that
     * builds an id from a frame number in the name would get the wrong value.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230782;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230783;
    public static final int abc_cab_background_internal_bg = 2131230784;
    public static final int abc_cab_background_top_material = 2131230785;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230786;
    public static final int abc_control_background_material = 2131230787;
    public static final int abc_dialog_material_background = 2131230788;
    public static final int abc_edit_text_material = 2131230789;
    public static final int abc_ic_ab_back_material = 2131230790;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230791;
    public static final int abc_ic_clear_material = 2131230792;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230793;
    public static final int abc_ic_go_search_api_material = 2131230794;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230795;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230796;
    public static final int abc_ic_menu_overflow_material = 2131230797;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230798;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230799;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230800;
    public static final int abc_ic_search_api_material = 2131230801;
    public static final int abc_ic_voice_search_api_material = 2131230802;
    /**
     * Each dark/light pair in this block has two adjacent values, such as 2131230803 and
     * 2131230804. The pairing is only a matter of naming; nothing in the class links the two
     * fields.
     */
    public static final int abc_item_background_holo_dark = 2131230803;
    public static final int abc_item_background_holo_light = 2131230804;
    public static final int abc_list_divider_material = 2131230805;
    public static final int abc_list_divider_mtrl_alpha = 2131230806;
    public static final int abc_list_focused_holo = 2131230807;
    public static final int abc_list_longpressed_holo = 2131230808;
    public static final int abc_list_pressed_holo_dark = 2131230809;
    public static final int abc_list_pressed_holo_light = 2131230810;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230811;
    public static final int abc_list_selector_background_transition_holo_light = 2131230812;
    public static final int abc_list_selector_disabled_holo_dark = 2131230813;
    public static final int abc_list_selector_disabled_holo_light = 2131230814;
    public static final int abc_list_selector_holo_dark = 2131230815;
    public static final int abc_list_selector_holo_light = 2131230816;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230817;
    public static final int abc_popup_background_mtrl_mult = 2131230818;
    public static final int abc_ratingbar_indicator_material = 2131230819;
    public static final int abc_ratingbar_material = 2131230820;
    public static final int abc_ratingbar_small_material = 2131230821;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230822;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230823;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230824;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230825;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230826;
    public static final int abc_seekbar_thumb_material = 2131230827;
    public static final int abc_seekbar_tick_mark_material = 2131230828;
    public static final int abc_seekbar_track_material = 2131230829;
    public static final int abc_spinner_mtrl_am_alpha = 2131230830;
    public static final int abc_spinner_textfield_background_material = 2131230831;
    public static final int abc_star_black_48dp = 2131230832;
    public static final int abc_star_half_black_48dp = 2131230833;
    public static final int abc_switch_thumb_material = 2131230834;
    public static final int abc_switch_track_mtrl_alpha = 2131230835;
    public static final int abc_tab_indicator_material = 2131230836;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230837;
    public static final int abc_text_cursor_material = 2131230838;
    public static final int abc_text_select_handle_left_mtrl = 2131230839;
    public static final int abc_text_select_handle_middle_mtrl = 2131230840;
    public static final int abc_text_select_handle_right_mtrl = 2131230841;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230842;
    public static final int abc_textfield_default_mtrl_alpha = 2131230843;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230844;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230845;
    public static final int abc_textfield_search_material = 2131230846;
    public static final int abc_vector_test = 2131230847;
    /**
     * This is the first gap in the list. abc_vector_test is 2131230847 and this field is
     * 2131230851, so 848 through 850 belong to no field here. An id must never be derived by
     * adding an offset to a neighbor's value; always read the named field.
     */
    public static final int avd_hide_password = 2131230851;
    public static final int avd_show_password = 2131230852;
    /**
     * Here the numbering jumps from 2131230853 to 2131230862 on the next line, a gap of nine, even
     * though bg and bg_dialog_gift sit next to each other by name.
     */
    public static final int bg = 2131230853;
    public static final int bg_dialog_gift = 2131230862;
    public static final int bg_dynamic_face_dialog_indicator_selected = 2131230863;
    public static final int bg_dynamic_face_dialog_indicator_unselected = 2131230864;
    public static final int bg_dynamic_face_dialog_selector = 2131230865;
    public static final int bg_msg_number = 2131230870;
    public static final int bg_room_filter_msg = 2131230873;
    public static final int bg_room_filter_msg_checked = 2131230874;
    public static final int bg_room_filter_msg_unchecked = 2131230875;
    /**
     * These four checkbox fields take the contiguous values 2131230881 to 2131230884. The
     * checked_to_unchecked and unchecked_to_checked entries are separate fields with separate ids,
     * so mixing up the word order selects a different drawable.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230881;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230882;
    public static final int btn_checkbox_unchecked_mtrl = 2131230883;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230884;
    public static final int btn_radio_off_mtrl = 2131230885;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230886;
    public static final int btn_radio_on_mtrl = 2131230887;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230888;
    /**
     * The value here comes after a gap of fifteen: btn_radio_on_to_off_mtrl_animation is
     * 2131230888 and this field is 2131230903.
     */
    public static final int ct_account_brand_logo = 2131230903;
    public static final int customized_checkbox_selector = 2131230904;
    public static final int customized_toggle_button_checked = 2131230905;
    public static final int customized_toggle_button_uncheck = 2131230906;
    public static final int design_fab_background = 2131230914;
    public static final int design_ic_visibility = 2131230915;
    public static final int design_ic_visibility_off = 2131230916;
    public static final int design_password_eye = 2131230917;
    public static final int design_snackbar_background = 2131230918;
    public static final int dialog_loading = 2131230919;
    /**
     * filterselector comes before the fly_verify entries because its third character, 'l' in
     * "fil", sorts before 'y' in "fly". Its value, 2131230923, is still smaller than 2131230924 on
     * the next line, so the values follow the name order.
     */
    public static final int filterselector = 2131230923;
    public static final int fly_verify_background = 2131230924;
    public static final int fly_verify_common_progress_dialog_bg = 2131230925;
    public static final int fly_verify_dialog_background = 2131230926;
    public static final int fly_verify_ic_popup_dialog_close = 2131230927;
    public static final int fly_verify_oauth_cursor = 2131230928;
    public static final int fly_verify_page_one_key_login_close = 2131230929;
    public static final int fly_verify_page_one_key_login_logo = 2131230930;
    public static final int fly_verify_popup_dialog_bg = 2131230931;
    public static final int fly_verify_shape_rectangle = 2131230932;
    /**
     * After fly_verify_shape_rectangle at 2131230932 the values jump to 2131230995, a gap of
     * sixty-three. This is the widest gap between neighbors in the class.
     */
    public static final int ic_arrow_back_black_24 = 2131230995;
    /**
     * The _low entries (2131231000, 2131231002, 2131231004) are separate ids from their plain
     * counterparts (2131230999, 2131231001, 2131231003). Passing one where the other is expected
     * compiles cleanly but shows a different drawable.
     */
    public static final int ic_call_answer = 2131230999;
    public static final int ic_call_answer_low = 2131231000;
    public static final int ic_call_answer_video = 2131231001;
    public static final int ic_call_answer_video_low = 2131231002;
    public static final int ic_call_decline = 2131231003;
    public static final int ic_call_decline_low = 2131231004;
    public static final int ic_clear_black_24 = 2131231011;
    public static final int ic_clock_black_24dp = 2131231012;
    public static final int ic_duo_xie = 2131231019;
    public static final int ic_keyboard_black_24dp = 2131231029;
    /**
     * Names starting ic_m3_ sort before ic_mtrl_ because the character '3' comes before 't'. That
     * is why 2131231038 to 2131231040 come before the block starting at 2131231077.
     */
    public static final int ic_m3_chip_check = 2131231038;
    public static final int ic_m3_chip_checked_circle = 2131231039;
    public static final int ic_m3_chip_close = 2131231040;
    public static final int ic_mtrl_checked_circle = 2131231077;
    public static final int ic_mtrl_chip_checked_black = 2131231078;
    public static final int ic_mtrl_chip_checked_circle = 2131231079;
    public static final int ic_mtrl_chip_close_circle = 2131231080;
    public static final int ic_search_black_24 = 2131231093;
    public static final int ic_yy_num_selected = 2131231116;
    public static final int lk_check = 2131231117;
    public static final int loading_progress_animated_drawable = 2131231118;
    public static final int m3_appbar_background = 2131231120;
    /**
     * The m3_ password entries are separate fields from avd_hide_password and avd_show_password
     * near the top. Here they are 2131231121 and 2131231122, against 2131230851 and 2131230852
     * there.
     */
    public static final int m3_avd_hide_password = 2131231121;
    public static final int m3_avd_show_password = 2131231122;
    public static final int m3_bottom_sheet_drag_handle = 2131231123;
    public static final int m3_password_eye = 2131231124;
    public static final int m3_popupmenu_background_overlay = 2131231125;
    public static final int m3_radiobutton_ripple = 2131231126;
    public static final int m3_selection_control_ripple = 2131231127;
    public static final int m3_tabs_background = 2131231128;
    public static final int m3_tabs_line_indicator = 2131231129;
    public static final int m3_tabs_rounded_line_indicator = 2131231130;
    public static final int m3_tabs_transparent_background = 2131231131;
    public static final int material_cursor_drawable = 2131231133;
    public static final int material_ic_calendar_black_24dp = 2131231134;
    public static final int material_ic_clear_black_24dp = 2131231135;
    public static final int material_ic_edit_black_24dp = 2131231136;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231137;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231138;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231139;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231140;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231141;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231142;
    public static final int mtrl_bottomsheet_drag_handle = 2131231143;
    /**
     * This checkbox family runs without gaps from 2131231144 to 2131231153.
     * mtrl_checkbox_button_checked_unchecked (2131231145) and
     * mtrl_checkbox_button_icon_checked_unchecked (2131231148) differ only by the word icon, and
     * each has its own value.
     */
    public static final int mtrl_checkbox_button = 2131231144;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231145;
    public static final int mtrl_checkbox_button_icon = 2131231146;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231147;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231148;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231149;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231150;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231151;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231152;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231153;
    public static final int mtrl_dialog_background = 2131231154;
    public static final int mtrl_dropdown_arrow = 2131231155;
    public static final int mtrl_ic_arrow_drop_down = 2131231156;
    public static final int mtrl_ic_arrow_drop_up = 2131231157;
    public static final int mtrl_ic_cancel = 2131231158;
    public static final int mtrl_ic_check_mark = 2131231159;
    public static final int mtrl_ic_checkbox_checked = 2131231160;
    public static final int mtrl_ic_checkbox_unchecked = 2131231161;
    public static final int mtrl_ic_error = 2131231162;
    public static final int mtrl_ic_indeterminate = 2131231163;
    public static final int mtrl_navigation_bar_item_background = 2131231164;
    public static final int mtrl_popupmenu_background = 2131231165;
    public static final int mtrl_popupmenu_background_overlay = 2131231166;
    /**
     * Ten switch-thumb fields take 2131231167 through 2131231176 in sequence. checked_unchecked is
     * 2131231170 and unchecked_checked is 2131231175, so the order of the state words decides
     * which id a caller gets.
     */
    public static final int mtrl_switch_thumb = 2131231167;
    public static final int mtrl_switch_thumb_checked = 2131231168;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231169;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231170;
    public static final int mtrl_switch_thumb_pressed = 2131231171;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231172;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231173;
    public static final int mtrl_switch_thumb_unchecked = 2131231174;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231175;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231176;
    public static final int mtrl_switch_track = 2131231177;
    public static final int mtrl_switch_track_decoration = 2131231178;
    public static final int mtrl_tabs_default_indicator = 2131231179;
    public static final int navigation_empty_icon = 2131231180;
    /**
     * navigation_empty_icon is 2131231180 and this field is 2131231182, so 2131231181 belongs to
     * no field here. From this line through rb_insurance_filter_selector the run has no gaps: 82
     * fields hold exactly the values 2131231182 to 2131231263.
     */
    public static final int notification_action_background = 2131231182;
    public static final int notification_bg = 2131231183;
    public static final int notification_bg_low = 2131231184;
    public static final int notification_bg_low_normal = 2131231185;
    public static final int notification_bg_low_pressed = 2131231186;
    public static final int notification_bg_normal = 2131231187;
    public static final int notification_bg_normal_pressed = 2131231188;
    public static final int notification_icon_background = 2131231189;
    public static final int notification_template_icon_bg = 2131231190;
    public static final int notification_template_icon_low_bg = 2131231191;
    public static final int notification_tile_bg = 2131231192;
    public static final int notify_panel_notification_icon_bg = 2131231193;
    public static final int permission_description_popup_bg = 2131231194;
    public static final int pk_minimize_dialog_bg = 2131231195;
    public static final int progress_drawable = 2131231196;
    /**
     * The ps_ block alone spans 2131231197 to 2131231259. That is a difference of 62, matching its
     * 63 fields, so each value in the range is used once.
     */
    public static final int ps_album_bg = 2131231197;
    public static final int ps_anim_progress = 2131231198;
    public static final int ps_audio_placeholder = 2131231199;
    public static final int ps_btn_left_bottom_selector = 2131231200;
    public static final int ps_btn_left_normal = 2131231201;
    public static final int ps_btn_left_select = 2131231202;
    public static final int ps_btn_right_bottom_selector = 2131231203;
    public static final int ps_btn_right_normal = 2131231204;
    public static final int ps_btn_right_select = 2131231205;
    public static final int ps_btn_selector = 2131231206;
    public static final int ps_cancel_default_bg = 2131231207;
    public static final int ps_checkbox_selector = 2131231208;
    public static final int ps_default_num_oval_normal = 2131231209;
    public static final int ps_default_num_oval_selected = 2131231210;
    public static final int ps_default_num_selector = 2131231211;
    public static final int ps_demo_permission_desc_bg = 2131231212;
    public static final int ps_dialog_loading_bg = 2131231213;
    public static final int ps_dialog_shadow = 2131231214;
    public static final int ps_gif_tag = 2131231215;
    public static final int ps_ic_audio = 2131231216;
    public static final int ps_ic_audio_placeholder = 2131231217;
    public static final int ps_ic_audio_play = 2131231218;
    public static final int ps_ic_audio_play_cover = 2131231219;
    public static final int ps_ic_audio_stop = 2131231220;
    public static final int ps_ic_back = 2131231221;
    public static final int ps_ic_black_back = 2131231222;
    public static final int ps_ic_camera = 2131231223;
    public static final int ps_ic_default_arrow = 2131231224;
    public static final int ps_ic_delete = 2131231225;
    public static final int ps_ic_editor = 2131231226;
    public static final int ps_ic_fast_play = 2131231227;
    public static final int ps_ic_grey_arrow = 2131231228;
    public static final int ps_ic_no_data = 2131231229;
    public static final int ps_ic_normal = 2131231230;
    public static final int ps_ic_normal_back = 2131231231;
    public static final int ps_ic_placeholder = 2131231232;
    public static final int ps_ic_preview_selected = 2131231233;
    public static final int ps_ic_progress = 2131231234;
    public static final int ps_ic_seek_bar_thumb = 2131231235;
    public static final int ps_ic_selected = 2131231236;
    public static final int ps_ic_shadow_bg = 2131231237;
    public static final int ps_ic_slow_audio = 2131231238;
    public static final int ps_ic_trans_1px = 2131231239;
    public static final int ps_ic_video = 2131231240;
    public static final int ps_ic_video_play = 2131231241;
    public static final int ps_image_placeholder = 2131231242;
    public static final int ps_item_select_bg = 2131231243;
    public static final int ps_layer_progress = 2131231244;
    public static final int ps_num_oval = 2131231245;
    public static final int ps_orange_oval = 2131231246;
    public static final int ps_original_checkbox = 2131231247;
    public static final int ps_original_wechat_normal = 2131231248;
    public static final int ps_original_wechat_selected = 2131231249;
    public static final int ps_preview_checkbox_selector = 2131231250;
    public static final int ps_preview_gallery_bg = 2131231251;
    public static final int ps_preview_gallery_frame = 2131231252;
    public static final int ps_seek_bar_thumb_normal = 2131231253;
    public static final int ps_seek_bar_thumb_pressed = 2131231254;
    public static final int ps_select_complete_bg = 2131231255;
    public static final int ps_select_complete_normal_bg = 2131231256;
    public static final int ps_transparent_space = 2131231257;
    public static final int ps_view_normal = 2131231258;
    public static final int ps_view_press = 2131231259;
    /**
     * The values continue straight on from the ps_ block: 2131231259 is followed by 2131231260
     * here.
     */
    public static final int rangking_rich_tab_center = 2131231260;
    public static final int rangking_rich_tab_left = 2131231261;
    public static final int rangking_rich_tab_right = 2131231262;
    public static final int rb_insurance_filter_selector = 2131231263;
    /**
     * The contiguous run ends just before this field. rb_insurance_filter_selector is 2131231263
     * and this field is 2131231275, a gap of twelve.
     */
    public static final int search_cursor = 2131231275;
    public static final int selector_mini_room_float_window_sound = 2131231277;
    public static final int selector_pickerview_btn = 2131231278;
    public static final int selector_send_gift_all_mic = 2131231279;
    /**
     * shap_ sorts before shape_ because '_' (code 95) comes before 'e' (code 101). So these two
     * fields, at 2131231280 and 2131231281, sit ahead of shape_88000000 at 2131231282.
     */
    public static final int shap_room_details_bg_1 = 2131231280;
    public static final int shap_room_details_bg_2 = 2131231281;
    /**
     * This name and shape_89ffa3_oval on the next line are ordered character by character. The
     * second characters '8' and '9' decide their order, and the values 2131231282 and 2131231283
     * follow it.
     */
    public static final int shape_88000000 = 2131231282;
    public static final int shape_89ffa3_oval = 2131231283;
    public static final int shape_add_info_r_18 = 2131231285;
    public static final int shape_ai_beauty_seekbar_bg = 2131231286;
    public static final int shape_ai_beauty_seekbar_thumb = 2131231287;
    public static final int shape_ai_beauty_setting_bg = 2131231288;
    public static final int shape_bottom_r10_white = 2131231290;
    public static final int shape_bottom_r20_head = 2131231291;
    public static final int shape_choose_account_item_bg = 2131231292;
    public static final int shape_circle_7_room_mai_num = 2131231293;
    public static final int shape_circle_7_room_mai_num_defalut = 2131231294;
    public static final int shape_circle_7_room_mai_sex = 2131231295;
    public static final int shape_common_card_bg = 2131231298;
    public static final int shape_contribution_bg = 2131231299;
    public static final int shape_create_account_bg = 2131231300;
    public static final int shape_create_bg = 2131231301;
    public static final int shape_dialog_close_live_room_bg = 2131231302;
    public static final int shape_dialog_follow_bg = 2131231303;
    public static final int shape_dialog_pw_bg = 2131231304;
    public static final int shape_dialog_pw_edit = 2131231305;
    public static final int shape_divider = 2131231306;
    public static final int shape_ed_r_5_manager_bg = 2131231309;
    public static final int shape_emperor_bg = 2131231310;
    public static final int shape_fe4d8f_oval = 2131231315;
    public static final int shape_function_bg = 2131231316;
    public static final int shape_function_open = 2131231317;
    public static final int shape_gift_btn_bg = 2131231318;
    public static final int shape_gift_king_rank_bg = 2131231319;
    public static final int shape_gift_wall_corner_15dp = 2131231320;
    public static final int shape_gift_wall_r_15 = 2131231321;
    public static final int shape_guide_type_bg = 2131231323;
    public static final int shape_home_room_item_bg = 2131231325;
    public static final int shape_home_sex_gril = 2131231326;
    public static final int shape_hor_radius = 2131231327;
    public static final int shape_hour_chart_bg = 2131231328;
    public static final int shape_hour_chart_bottom_bg = 2131231329;
    public static final int shape_hour_chart_df_bg = 2131231330;
    public static final int shape_hour_chart_reward_bg = 2131231331;
    public static final int shape_hour_chart_tab_1 = 2131231332;
    public static final int shape_hour_chart_tab_bg = 2131231333;
    public static final int shape_indicator = 2131231334;
    public static final int shape_indicator_present_invisible = 2131231335;
    public static final int shape_indicator_present_visible = 2131231336;
    public static final int shape_info_dialog_bg = 2131231337;
    public static final int shape_info_dialog_bottom_bg = 2131231338;
    public static final int shape_info_tag_bg = 2131231339;
    public static final int shape_kpk_check_false = 2131231347;
    public static final int shape_kpk_check_true = 2131231348;
    public static final int shape_kpk_invite_bg = 2131231349;
    public static final int shape_kpk_party_zhe = 2131231350;
    public static final int shape_kpk_result_info_bg = 2131231351;
    public static final int shape_kpk_search_bg = 2131231352;
    public static final int shape_kpk_tab = 2131231353;
    public static final int shape_kpk_time_et_bg = 2131231354;
    public static final int shape_left_16_pk = 2131231355;
    public static final int shape_left_16_pk_2 = 2131231356;
    public static final int shape_left_16_pk_3 = 2131231357;
    public static final int shape_left_16_pk_defalut = 2131231358;
    public static final int shape_left_r23_white = 2131231359;
    public static final int shape_live_emty_bg = 2131231360;
    public static final int shape_live_stream_item_bg = 2131231361;
    public static final int shape_login_btn_bg = 2131231362;
    public static final int shape_login_email_bg = 2131231363;
    public static final int shape_login_type_btn_1 = 2131231364;
    public static final int shape_main_tab_bg = 2131231366;
    public static final int shape_main_tab_top_radius_video = 2131231367;
    public static final int shape_message_bg_1 = 2131231369;
    public static final int shape_msg_filter_bg = 2131231373;
    public static final int shape_multiple_account_bg_10 = 2131231374;
    public static final int shape_not_search_select = 2131231375;
    public static final int shape_party_kpk_min_bg = 2131231376;
    public static final int shape_party_kpk_min_time_bg = 2131231377;
    public static final int shape_pk_history_yingy = 2131231378;
    public static final int shape_pk_ht_bg = 2131231379;
    public static final int shape_pk_list_bg = 2131231380;
    public static final int shape_play_game_status_bg = 2131231381;
    public static final int shape_progress_load_bg = 2131231382;
    /**
     * Among the shape_r entries the ordering compares text, not numbers.
     * shape_r4_fff0f0f0_s1_ff7550ff (2131231394) therefore comes after shape_r23_white
     * (2131231393), because '4' sorts above '2', even though 4 is smaller than 23.
     */
    public static final int shape_r10_white = 2131231383;
    public static final int shape_r12_head_eidt = 2131231384;
    public static final int shape_r15_ffa900_rect = 2131231385;
    public static final int shape_r15_white = 2131231387;
    public static final int shape_r20_white = 2131231390;
    public static final int shape_r22_7550ff_rect = 2131231391;
    public static final int shape_r22_f5f5f5_rect = 2131231392;
    public static final int shape_r23_white = 2131231393;
    public static final int shape_r4_fff0f0f0_s1_ff7550ff = 2131231394;
    public static final int shape_r5_fe4d8f_rect = 2131231395;
    public static final int shape_r5_ffffff_rect = 2131231396;
    public static final int shape_r8_292929_rect = 2131231397;
    public static final int shape_r8_s1_fe4d8f = 2131231398;
    public static final int shape_r9_8461ff_rect = 2131231399;
    public static final int shape_r9_ff171717_rect = 2131231400;
    /**
     * shape_r_26_f4 (2131231401) follows shape_r9_ff171717_rect (2131231400) because '_' (code 95)
     * sorts above every digit. shape_randking_line_bg (2131231403) comes next because 'a' (code
     * 97) sorts above '_'.
     */
    public static final int shape_r_26_f4 = 2131231401;
    public static final int shape_r_5_pk_bgshuo = 2131231402;
    public static final int shape_randking_line_bg = 2131231403;
    /**
     * shape_rang_right_no (2131231404) comes before shape_rank_left_no (2131231405) because 'g'
     * sorts before 'k'. The left and right in these names do not affect the order.
     */
    public static final int shape_rang_right_no = 2131231404;
    public static final int shape_rank_left_no = 2131231405;
    public static final int shape_ranking_center = 2131231406;
    public static final int shape_ranking_center_no = 2131231407;
    public static final int shape_right_r23_white = 2131231408;
    public static final int shape_room_details_bg = 2131231409;
    public static final int shape_room_enter_bg = 2131231410;
    public static final int shape_room_gonggao_bg = 2131231411;
    public static final int shape_room_gonggao_dialog_bg = 2131231412;
    public static final int shape_room_mei_bg = 2131231413;
    public static final int shape_room_min_bg = 2131231414;
    public static final int shape_room_tiaoy_seek = 2131231415;
    public static final int shape_room_top_bg_1 = 2131231416;
    /**
     * Gaps return in this stretch: shape_room_top_bg_1 is 2131231416 and this field is 2131231420.
     * The next three fields step by 2, 3 and 1.
     */
    public static final int shape_search_bg = 2131231420;
    public static final int shape_seek_pk = 2131231422;
    public static final int shape_send_edit_room_bg = 2131231425;
    public static final int shape_send_speak_bg = 2131231426;
    public static final int shape_setting_etbg = 2131231427;
    public static final int shape_sheet_no_select_bg = 2131231428;
    public static final int shape_sheet_select_bg = 2131231429;
    public static final int shape_single_cancel = 2131231433;
    public static final int shape_single_confirm = 2131231434;
    public static final int shape_sm_shop_tab_stoke_bg = 2131231435;
    public static final int shape_splash_time_bg = 2131231436;
    public static final int shape_start_live_stream_bg = 2131231437;
    public static final int shape_tone_tuning_bg = 2131231438;
    public static final int shape_top_head_explain_r12_bg = 2131231439;
    public static final int shape_top_r15_black_bg = 2131231440;
    public static final int shape_top_r15_pk_bg = 2131231441;
    public static final int shape_top_r15_white = 2131231442;
    public static final int shape_top_r_30_black = 2131231445;
    public static final int shape_top_white_r20_top = 2131231446;
    public static final int shape_tuan_charm_bg = 2131231447;
    public static final int shape_tuan_min_bg = 2131231448;
    public static final int shape_tuan_pk_result_success_red = 2131231449;
    public static final int shape_tuan_pk_rsult_success_blue = 2131231450;
    public static final int shape_tuan_view_bg_1 = 2131231451;
    public static final int shape_tuan_view_bg_2 = 2131231452;
    /**
     * shape_tuan_view_bg_2 is 2131231452 and this field is 2131231459, so six values between them
     * belong to no field here.
     */
    public static final int shape_user_mh_bg = 2131231459;
    public static final int shape_user_mh_gonghui_bg = 2131231460;
    public static final int shape_user_mh_top_bg_1 = 2131231461;
    public static final int shape_user_mh_top_bg_2 = 2131231462;
    public static final int shape_verification_et_cursor = 2131231463;
    public static final int shape_verification_et_login_code = 2131231464;
    /**
     * This field sits between two gaps: 2131231464 before it, 2131231467 here, and 2131231474 on
     * the next line.
     */
    public static final int sy_ic_common_loading_spinner = 2131231467;
    public static final int test_level_drawable = 2131231474;
    public static final int toast_bg = 2131231475;
    public static final int tooltip_frame_dark = 2131231476;
    public static final int tooltip_frame_light = 2131231477;
    /**
     * From this field to the end the values are contiguous. The ucrop_ entries run from 2131231479
     * to 2131231499 (21 fields, difference 20), and the umcsdk_ entries run from 2131231500 to
     * 2131231519 (20 fields, difference 19).
     */
    public static final int ucrop_crop = 2131231479;
    public static final int ucrop_gallery_bg = 2131231480;
    public static final int ucrop_gallery_current = 2131231481;
    public static final int ucrop_ic_angle = 2131231482;
    public static final int ucrop_ic_crop = 2131231483;
    public static final int ucrop_ic_crop_unselected = 2131231484;
    public static final int ucrop_ic_cross = 2131231485;
    public static final int ucrop_ic_done = 2131231486;
    public static final int ucrop_ic_next = 2131231487;
    public static final int ucrop_ic_reset = 2131231488;
    public static final int ucrop_ic_rotate = 2131231489;
    public static final int ucrop_ic_rotate_unselected = 2131231490;
    public static final int ucrop_ic_scale = 2131231491;
    public static final int ucrop_ic_scale_unselected = 2131231492;
    public static final int ucrop_rotate = 2131231493;
    public static final int ucrop_scale = 2131231494;
    public static final int ucrop_shadow_upside = 2131231495;
    public static final int ucrop_vector_ic_crop = 2131231496;
    public static final int ucrop_vector_loader = 2131231497;
    public static final int ucrop_vector_loader_animated = 2131231498;
    public static final int ucrop_wrapper_controls_shape = 2131231499;
    /**
     * The numbering continues directly from ucrop_wrapper_controls_shape at 2131231499 to
     * 2131231500 here. The two name groups share one sequence with no break between them.
     */
    public static final int umcsdk_check_image = 2131231500;
    public static final int umcsdk_dialog_loading = 2131231501;
    public static final int umcsdk_exception_bg = 2131231502;
    public static final int umcsdk_exception_icon = 2131231503;
    public static final int umcsdk_get_smscode_btn_bg = 2131231504;
    public static final int umcsdk_load_complete_w = 2131231505;
    public static final int umcsdk_load_dot_white = 2131231506;
    public static final int umcsdk_loading = 2131231507;
    public static final int umcsdk_login_btn_bg = 2131231508;
    public static final int umcsdk_login_btn_normal = 2131231509;
    public static final int umcsdk_login_btn_press = 2131231510;
    public static final int umcsdk_login_btn_unable = 2131231511;
    public static final int umcsdk_mobile_logo = 2131231512;
    public static final int umcsdk_return_bg = 2131231513;
    public static final int umcsdk_shape_input = 2131231514;
    public static final int umcsdk_sms_normal = 2131231515;
    public static final int umcsdk_sms_press = 2131231516;
    public static final int umcsdk_sms_unable = 2131231517;
    public static final int umcsdk_toast_bg = 2131231518;
    public static final int umcsdk_uncheck_image = 2131231519;

    /**
     * A private constructor with no other constructors means no instance can be created from
     * outside the class. Together with the final modifier on the class, this leaves static field
     * reads as the only way to use it.
     */
    private R$drawable() {
    }
}
