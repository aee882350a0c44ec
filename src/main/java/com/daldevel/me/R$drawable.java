/*
 * Holds one public static final int per drawable name, so other code reads an ID as
 * R$drawable.name without any lookup or call. Every value starts with 0x7f08. The values rise
 * strictly in declaration order while the names run in ASCII alphabetical order, but the steps
 * between neighbours vary, so no ID can be computed from another by adding an offset. Most fields
 * get their value in the declaration itself. Eight are blank finals that the static block near the
 * end assigns, and the compiler and class loading treat those differently from the rest. The class
 * is final and has only a private constructor, so it serves purely as a namespace for these
 * values.
 */
package com.daldevel.me;

/** Convenience class that makes it easy to reference a drawable
 * by resource ID.
 */
@SuppressWarnings("all")
public final class R$drawable {
	/**
	 * Lowest ID in the table, 0x7f080031. Because this field has a constant initializer it is a
	 * compile-time constant: javac copies 0x7f080031 into every class that reads it, so a changed
	 * value here reaches callers only once they are recompiled. The same property lets it be used
	 * as a switch case label or an annotation value.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha=0x7f080031;

	public static final int abc_action_bar_item_background_material=0x7f080032;

	public static final int abc_btn_borderless_material=0x7f080033;

	public static final int abc_btn_check_material=0x7f080034;

	public static final int abc_btn_check_material_anim=0x7f080035;

	/**
	 * The suffixes _000 and _015 here, and _00001 and _00012 further down, belong to separate
	 * fields with their own IDs. This pair holds 0x7f080036 and 0x7f080037. The suffixes are not
	 * indexes into a range, so each entry must be referenced by its full name.
	 */
	public static final int abc_btn_check_to_on_mtrl_000=0x7f080036;

	public static final int abc_btn_check_to_on_mtrl_015=0x7f080037;

	public static final int abc_btn_colored_material=0x7f080038;

	public static final int abc_btn_default_mtrl_shape=0x7f080039;

	public static final int abc_btn_radio_material=0x7f08003a;

	public static final int abc_btn_radio_material_anim=0x7f08003b;

	public static final int abc_btn_radio_to_on_mtrl_000=0x7f08003c;

	public static final int abc_btn_radio_to_on_mtrl_015=0x7f08003d;

	/**
	 * These two switch entries, 0x7f08003e and 0x7f08003f, sit right after the radio pair at
	 * 0x7f08003c and 0x7f08003d, so the abc_ run stays contiguous across its sub-groups.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001=0x7f08003e;

	public static final int abc_btn_switch_to_on_mtrl_00012=0x7f08003f;

	public static final int abc_cab_background_internal_bg=0x7f080040;

	public static final int abc_cab_background_top_material=0x7f080041;

	public static final int abc_cab_background_top_mtrl_alpha=0x7f080042;

	public static final int abc_control_background_material=0x7f080043;

	public static final int abc_dialog_material_background=0x7f080044;

	public static final int abc_edit_text_material=0x7f080045;

	public static final int abc_ic_ab_back_material=0x7f080046;

	public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080047;

	public static final int abc_ic_clear_material=0x7f080048;

	public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080049;

	public static final int abc_ic_go_search_api_material=0x7f08004a;

	public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f08004b;

	public static final int abc_ic_menu_cut_mtrl_alpha=0x7f08004c;

	public static final int abc_ic_menu_overflow_material=0x7f08004d;

	public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f08004e;

	public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f08004f;

	public static final int abc_ic_menu_share_mtrl_alpha=0x7f080050;

	public static final int abc_ic_search_api_material=0x7f080051;

	public static final int abc_ic_voice_search_api_material=0x7f080052;

	public static final int abc_item_background_holo_dark=0x7f080053;

	public static final int abc_item_background_holo_light=0x7f080054;

	public static final int abc_list_divider_material=0x7f080055;

	public static final int abc_list_divider_mtrl_alpha=0x7f080056;

	public static final int abc_list_focused_holo=0x7f080057;

	public static final int abc_list_longpressed_holo=0x7f080058;

	public static final int abc_list_pressed_holo_dark=0x7f080059;

	public static final int abc_list_pressed_holo_light=0x7f08005a;

	public static final int abc_list_selector_background_transition_holo_dark=0x7f08005b;

	public static final int abc_list_selector_background_transition_holo_light=0x7f08005c;

	public static final int abc_list_selector_disabled_holo_dark=0x7f08005d;

	public static final int abc_list_selector_disabled_holo_light=0x7f08005e;

	public static final int abc_list_selector_holo_dark=0x7f08005f;

	public static final int abc_list_selector_holo_light=0x7f080060;

	public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080061;

	public static final int abc_popup_background_mtrl_mult=0x7f080062;

	public static final int abc_ratingbar_indicator_material=0x7f080063;

	public static final int abc_ratingbar_material=0x7f080064;

	public static final int abc_ratingbar_small_material=0x7f080065;

	public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080066;

	public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080067;

	public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080068;

	public static final int abc_scrubber_primary_mtrl_alpha=0x7f080069;

	public static final int abc_scrubber_track_mtrl_alpha=0x7f08006a;

	public static final int abc_seekbar_thumb_material=0x7f08006b;

	public static final int abc_seekbar_tick_mark_material=0x7f08006c;

	public static final int abc_seekbar_track_material=0x7f08006d;

	public static final int abc_spinner_mtrl_am_alpha=0x7f08006e;

	public static final int abc_spinner_textfield_background_material=0x7f08006f;

	public static final int abc_star_black_48dp=0x7f080070;

	public static final int abc_star_half_black_48dp=0x7f080071;

	public static final int abc_switch_thumb_material=0x7f080072;

	public static final int abc_switch_track_mtrl_alpha=0x7f080073;

	public static final int abc_tab_indicator_material=0x7f080074;

	public static final int abc_tab_indicator_mtrl_alpha=0x7f080075;

	public static final int abc_text_cursor_material=0x7f080076;

	public static final int abc_text_select_handle_left_mtrl=0x7f080077;

	public static final int abc_text_select_handle_middle_mtrl=0x7f080078;

	public static final int abc_text_select_handle_right_mtrl=0x7f080079;

	public static final int abc_textfield_activated_mtrl_alpha=0x7f08007a;

	public static final int abc_textfield_default_mtrl_alpha=0x7f08007b;

	public static final int abc_textfield_search_activated_mtrl_alpha=0x7f08007c;

	public static final int abc_textfield_search_default_mtrl_alpha=0x7f08007d;

	public static final int abc_textfield_search_material=0x7f08007e;

	/**
	 * Last entry of the abc_ run, at 0x7f08007f; the next field jumps to 0x7f080083 and leaves
	 * three values unused. Being adjacent in this file therefore does not mean that one ID equals
	 * its neighbour plus one.
	 */
	public static final int abc_vector_test=0x7f08007f;

	public static final int avd_hide_password=0x7f080083;

	public static final int avd_show_password=0x7f080084;

	/**
	 * The btn_ entries take 0x7f0800a1 through 0x7f0800a8 with no gap: eight fields for eight
	 * values. The step from avd_show_password at 0x7f080084 to here is 0x1d.
	 */
	public static final int btn_checkbox_checked_mtrl=0x7f0800a1;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800a2;

	public static final int btn_checkbox_unchecked_mtrl=0x7f0800a3;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800a4;

	public static final int btn_radio_off_mtrl=0x7f0800a5;

	public static final int btn_radio_off_to_on_mtrl_animation=0x7f0800a6;

	public static final int btn_radio_on_mtrl=0x7f0800a7;

	public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800a8;

	/**
	 * The design_ entries run 0x7f0800c2 to 0x7f0800c6. The next field, on the line after this
	 * group, starts at 0x7f0800c8, so 0x7f0800c7 is not used by any field in this class.
	 */
	public static final int design_fab_background=0x7f0800c2;

	public static final int design_ic_visibility=0x7f0800c3;

	public static final int design_ic_visibility_off=0x7f0800c4;

	public static final int design_password_eye=0x7f0800c5;

	public static final int design_snackbar_background=0x7f0800c6;

	public static final int dilaog_leftbt_selector=0x7f0800c8;

	public static final int dilaog_rightbt_selector=0x7f0800c9;

	/**
	 * From dilaog_rightbt_selector at 0x7f0800c9 to this field at 0x7f080113 the value jumps by
	 * 0x4a, or 74. That is the widest step in the file up to this point.
	 */
	public static final int ic_arrow_back_black_24=0x7f080113;

	/**
	 * The six ic_call_ fields take consecutive values from 0x7f080117 to 0x7f08011c, each with its
	 * own ID.
	 */
	public static final int ic_call_answer=0x7f080117;

	public static final int ic_call_answer_low=0x7f080118;

	public static final int ic_call_answer_video=0x7f080119;

	public static final int ic_call_answer_video_low=0x7f08011a;

	public static final int ic_call_decline=0x7f08011b;

	public static final int ic_call_decline_low=0x7f08011c;

	public static final int ic_clear_black_24=0x7f080123;

	public static final int ic_clock_black_24dp=0x7f080124;

	public static final int ic_duo_xie=0x7f08012b;

	public static final int ic_keyboard_black_24dp=0x7f080135;

	public static final int ic_m3_chip_check=0x7f08013e;

	public static final int ic_m3_chip_checked_circle=0x7f08013f;

	public static final int ic_m3_chip_close=0x7f080140;

	public static final int ic_mtrl_checked_circle=0x7f080165;

	public static final int ic_mtrl_chip_checked_black=0x7f080166;

	public static final int ic_mtrl_chip_checked_circle=0x7f080167;

	public static final int ic_mtrl_chip_close_circle=0x7f080168;

	public static final int ic_search_black_24=0x7f080175;

	/**
	 * This value and the next two, 0x7f08018c, 0x7f08018d and 0x7f08018e, are consecutive even
	 * though they span three different name prefixes. The numbering follows overall name order,
	 * not grouping by prefix.
	 */
	public static final int ic_yy_num_selected=0x7f08018c;

	public static final int lk_check=0x7f08018d;

	public static final int loading_progress_animated_drawable=0x7f08018e;

	/**
	 * The m3_ entries fill 0x7f080190 through 0x7f08019b: twelve fields on twelve consecutive
	 * values, with 0x7f08018f skipped just before them.
	 */
	public static final int m3_appbar_background=0x7f080190;

	public static final int m3_avd_hide_password=0x7f080191;

	public static final int m3_avd_show_password=0x7f080192;

	public static final int m3_bottom_sheet_drag_handle=0x7f080193;

	public static final int m3_password_eye=0x7f080194;

	public static final int m3_popupmenu_background_overlay=0x7f080195;

	public static final int m3_radiobutton_ripple=0x7f080196;

	public static final int m3_selection_control_ripple=0x7f080197;

	public static final int m3_tabs_background=0x7f080198;

	public static final int m3_tabs_line_indicator=0x7f080199;

	public static final int m3_tabs_rounded_line_indicator=0x7f08019a;

	public static final int m3_tabs_transparent_background=0x7f08019b;

	/**
	 * Starts a gap-free block of 48 fields, from 0x7f08019d here to navigation_empty_icon at
	 * 0x7f0801cc. That block covers every material_ and mtrl_ entry, so inside it any ID equals
	 * the one above plus one.
	 */
	public static final int material_cursor_drawable=0x7f08019d;

	public static final int material_ic_calendar_black_24dp=0x7f08019e;

	public static final int material_ic_clear_black_24dp=0x7f08019f;

	public static final int material_ic_edit_black_24dp=0x7f0801a0;

	public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0801a1;

	public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0801a2;

	public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0801a3;

	public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0801a4;

	public static final int material_ic_menu_arrow_down_black_24dp=0x7f0801a5;

	public static final int material_ic_menu_arrow_up_black_24dp=0x7f0801a6;

	public static final int mtrl_bottomsheet_drag_handle=0x7f0801a7;

	public static final int mtrl_checkbox_button=0x7f0801a8;

	public static final int mtrl_checkbox_button_checked_unchecked=0x7f0801a9;

	public static final int mtrl_checkbox_button_icon=0x7f0801aa;

	public static final int mtrl_checkbox_button_icon_checked_indeterminate=0x7f0801ab;

	public static final int mtrl_checkbox_button_icon_checked_unchecked=0x7f0801ac;

	public static final int mtrl_checkbox_button_icon_indeterminate_checked=0x7f0801ad;

	public static final int mtrl_checkbox_button_icon_indeterminate_unchecked=0x7f0801ae;

	public static final int mtrl_checkbox_button_icon_unchecked_checked=0x7f0801af;

	public static final int mtrl_checkbox_button_icon_unchecked_indeterminate=0x7f0801b0;

	public static final int mtrl_checkbox_button_unchecked_checked=0x7f0801b1;

	public static final int mtrl_dialog_background=0x7f0801b2;

	public static final int mtrl_dropdown_arrow=0x7f0801b3;

	public static final int mtrl_ic_arrow_drop_down=0x7f0801b4;

	public static final int mtrl_ic_arrow_drop_up=0x7f0801b5;

	public static final int mtrl_ic_cancel=0x7f0801b6;

	public static final int mtrl_ic_check_mark=0x7f0801b7;

	public static final int mtrl_ic_checkbox_checked=0x7f0801b8;

	public static final int mtrl_ic_checkbox_unchecked=0x7f0801b9;

	public static final int mtrl_ic_error=0x7f0801ba;

	public static final int mtrl_ic_indeterminate=0x7f0801bb;

	public static final int mtrl_navigation_bar_item_background=0x7f0801bc;

	public static final int mtrl_popupmenu_background=0x7f0801bd;

	public static final int mtrl_popupmenu_background_overlay=0x7f0801be;

	/**
	 * The ten mtrl_switch_thumb fields, 0x7f0801bf through 0x7f0801c8, are separate IDs whose
	 * names differ only in their state words. Picking between them is up to the calling code;
	 * nothing here links them.
	 */
	public static final int mtrl_switch_thumb=0x7f0801bf;

	public static final int mtrl_switch_thumb_checked=0x7f0801c0;

	public static final int mtrl_switch_thumb_checked_pressed=0x7f0801c1;

	public static final int mtrl_switch_thumb_checked_unchecked=0x7f0801c2;

	public static final int mtrl_switch_thumb_pressed=0x7f0801c3;

	public static final int mtrl_switch_thumb_pressed_checked=0x7f0801c4;

	public static final int mtrl_switch_thumb_pressed_unchecked=0x7f0801c5;

	public static final int mtrl_switch_thumb_unchecked=0x7f0801c6;

	public static final int mtrl_switch_thumb_unchecked_checked=0x7f0801c7;

	public static final int mtrl_switch_thumb_unchecked_pressed=0x7f0801c8;

	public static final int mtrl_switch_track=0x7f0801c9;

	public static final int mtrl_switch_track_decoration=0x7f0801ca;

	public static final int mtrl_tabs_default_indicator=0x7f0801cb;

	public static final int navigation_empty_icon=0x7f0801cc;

	/**
	 * notification_ IDs begin at 0x7f0801ce. The value 0x7f0801cd, between navigation_empty_icon
	 * and this field, belongs to no field here.
	 */
	public static final int notification_action_background=0x7f0801ce;

	public static final int notification_bg=0x7f0801cf;

	public static final int notification_bg_low=0x7f0801d0;

	public static final int notification_bg_low_normal=0x7f0801d1;

	public static final int notification_bg_low_pressed=0x7f0801d2;

	public static final int notification_bg_normal=0x7f0801d3;

	public static final int notification_bg_normal_pressed=0x7f0801d4;

	public static final int notification_icon_background=0x7f0801d5;

	public static final int notification_template_icon_bg=0x7f0801d6;

	public static final int notification_template_icon_low_bg=0x7f0801d7;

	public static final int notification_tile_bg=0x7f0801d8;

	public static final int notify_panel_notification_icon_bg=0x7f0801d9;

	public static final int permission_description_popup_bg=0x7f0801da;

	/**
	 * At 0x7f0801dc, two above permission_description_popup_bg at 0x7f0801da. This starts another
	 * unbroken run that continues through every ps_ field.
	 */
	public static final int progress_drawable=0x7f0801dc;

	/**
	 * The ps_ entries span 0x7f0801dd to 0x7f08021b: 63 fields on 63 consecutive values, directly
	 * after progress_drawable.
	 */
	public static final int ps_album_bg=0x7f0801dd;

	public static final int ps_anim_progress=0x7f0801de;

	public static final int ps_audio_placeholder=0x7f0801df;

	public static final int ps_btn_left_bottom_selector=0x7f0801e0;

	public static final int ps_btn_left_normal=0x7f0801e1;

	public static final int ps_btn_left_select=0x7f0801e2;

	public static final int ps_btn_right_bottom_selector=0x7f0801e3;

	public static final int ps_btn_right_normal=0x7f0801e4;

	public static final int ps_btn_right_select=0x7f0801e5;

	public static final int ps_btn_selector=0x7f0801e6;

	public static final int ps_cancel_default_bg=0x7f0801e7;

	public static final int ps_checkbox_selector=0x7f0801e8;

	public static final int ps_default_num_oval_normal=0x7f0801e9;

	public static final int ps_default_num_oval_selected=0x7f0801ea;

	public static final int ps_default_num_selector=0x7f0801eb;

	public static final int ps_demo_permission_desc_bg=0x7f0801ec;

	public static final int ps_dialog_loading_bg=0x7f0801ed;

	public static final int ps_dialog_shadow=0x7f0801ee;

	public static final int ps_gif_tag=0x7f0801ef;

	public static final int ps_ic_audio=0x7f0801f0;

	public static final int ps_ic_audio_placeholder=0x7f0801f1;

	public static final int ps_ic_audio_play=0x7f0801f2;

	public static final int ps_ic_audio_play_cover=0x7f0801f3;

	public static final int ps_ic_audio_stop=0x7f0801f4;

	public static final int ps_ic_back=0x7f0801f5;

	public static final int ps_ic_black_back=0x7f0801f6;

	public static final int ps_ic_camera=0x7f0801f7;

	public static final int ps_ic_default_arrow=0x7f0801f8;

	public static final int ps_ic_delete=0x7f0801f9;

	public static final int ps_ic_editor=0x7f0801fa;

	public static final int ps_ic_fast_play=0x7f0801fb;

	public static final int ps_ic_grey_arrow=0x7f0801fc;

	public static final int ps_ic_no_data=0x7f0801fd;

	public static final int ps_ic_normal=0x7f0801fe;

	public static final int ps_ic_normal_back=0x7f0801ff;

	public static final int ps_ic_placeholder=0x7f080200;

	public static final int ps_ic_preview_selected=0x7f080201;

	public static final int ps_ic_progress=0x7f080202;

	public static final int ps_ic_seek_bar_thumb=0x7f080203;

	public static final int ps_ic_selected=0x7f080204;

	public static final int ps_ic_shadow_bg=0x7f080205;

	public static final int ps_ic_slow_audio=0x7f080206;

	public static final int ps_ic_trans_1px=0x7f080207;

	public static final int ps_ic_video=0x7f080208;

	public static final int ps_ic_video_play=0x7f080209;

	public static final int ps_image_placeholder=0x7f08020a;

	public static final int ps_item_select_bg=0x7f08020b;

	public static final int ps_layer_progress=0x7f08020c;

	public static final int ps_num_oval=0x7f08020d;

	public static final int ps_orange_oval=0x7f08020e;

	public static final int ps_original_checkbox=0x7f08020f;

	public static final int ps_original_wechat_normal=0x7f080210;

	public static final int ps_original_wechat_selected=0x7f080211;

	public static final int ps_preview_checkbox_selector=0x7f080212;

	public static final int ps_preview_gallery_bg=0x7f080213;

	public static final int ps_preview_gallery_frame=0x7f080214;

	public static final int ps_seek_bar_thumb_normal=0x7f080215;

	public static final int ps_seek_bar_thumb_pressed=0x7f080216;

	public static final int ps_select_complete_bg=0x7f080217;

	public static final int ps_select_complete_normal_bg=0x7f080218;

	public static final int ps_transparent_space=0x7f080219;

	public static final int ps_view_normal=0x7f08021a;

	public static final int ps_view_press=0x7f08021b;

	/**
	 * Jumps from ps_view_press at 0x7f08021b to 0x7f080221. The rounded_ rectangle entries that
	 * follow stay consecutive up to 0x7f080228.
	 */
	public static final int round_rectangle_bottom_white_selector=0x7f080221;

	public static final int rounded_12degree_rectangle_white_bg=0x7f080222;

	public static final int rounded_rectangle_bottom_white_normal_bg=0x7f080223;

	public static final int rounded_rectangle_bottom_white_selected_bg=0x7f080224;

	public static final int rounded_rectangle_leftbottom_white_normal_bg=0x7f080225;

	public static final int rounded_rectangle_leftbottom_white_selected_bg=0x7f080226;

	public static final int rounded_rectangle_rightbottom_white_normal_bg=0x7f080227;

	public static final int rounded_rectangle_rightbottom_white_selected_bg=0x7f080228;

	public static final int sand_bg_tp=0x7f080229;

	public static final int sand_icon_back=0x7f08022a;

	/**
	 * At 0x7f08022e, three above sand_icon_back at 0x7f08022a. From here to the end of the shape_
	 * entries the steps become irregular.
	 */
	public static final int selector_pickerview_btn=0x7f08022e;

	/**
	 * First shape_ entry, at 0x7f080234. Its neighbours below step by 5, 1, 8 and 4 (0x239, 0x23a,
	 * 0x242, 0x246), which shows why IDs here must be looked up by name.
	 */
	public static final int shape_a491fe_20dp=0x7f080234;

	public static final int shape_apply_card_bg=0x7f080239;

	public static final int shape_bottom_r10_white=0x7f08023a;

	public static final int shape_common_card_bg=0x7f080242;

	public static final int shape_dialog_close_live_room_bg=0x7f080246;

	public static final int shape_dress_buy_bg=0x7f08024b;

	public static final int shape_exchange_verification_edt=0x7f08024f;

	public static final int shape_exchange_verification_waiting=0x7f080250;

	public static final int shape_f4_r17=0x7f080251;

	public static final int shape_fans_btn_bg_yes=0x7f080252;

	public static final int shape_gold_bg=0x7f08025a;

	public static final int shape_hall_bg=0x7f08025c;

	public static final int shape_indicator=0x7f080266;

	public static final int shape_indicator_present_invisible=0x7f080267;

	public static final int shape_indicator_present_visible=0x7f080268;

	/**
	 * Holds 0x7f08026c. The three fields below it have no initializer and receive 0x7f08026d,
	 * 0x7f08026e and 0x7f08026f from the static block, so together with shape_invite_bg_1 at
	 * 0x7f080270 the run stays unbroken.
	 */
	public static final int shape_inroom_tiaodong=0x7f08026c;

	/**
	 * Blank final, so it is not a constant variable. javac reads it from this class at run time
	 * instead of inlining it, it cannot be a switch case label or an annotation value, and the
	 * first read triggers initialization of R$drawable. Its value, 0x7f08026d, is set in the
	 * static block.
	 */
	public static final int shape_intive_ch_bg;

	/**
	 * Also a blank final. It receives 0x7f08026e in the static block, one above the field before
	 * it, and has the same limits on switch and annotation use.
	 */
	public static final int shape_intive_jj_bg;

	/**
	 * Blank final set to 0x7f08026f in the static block. That is the last slot before
	 * shape_invite_bg_1 at 0x7f080270.
	 */
	public static final int shape_intive_ty_bg;

	public static final int shape_invite_bg_1=0x7f080270;

	public static final int shape_invite_bg_2=0x7f080271;

	public static final int shape_join_union=0x7f080272;

	public static final int shape_login_btn_bg=0x7f080282;

	public static final int shape_maccount_choose_bg=0x7f080285;

	public static final int shape_manager_bg=0x7f080288;

	public static final int shape_mj_select=0x7f08028a;

	public static final int shape_mj_un_select=0x7f08028b;

	public static final int shape_modify_nick=0x7f08028c;

	public static final int shape_multiple_account_bg_10=0x7f08028e;

	public static final int shape_progress_load_bg=0x7f080296;

	public static final int shape_r10_white=0x7f080297;

	public static final int shape_r15_ffffff_rect=0x7f08029a;

	public static final int shape_r15_white=0x7f08029b;

	public static final int shape_r17_30ffffff_rect=0x7f08029c;

	/**
	 * Blank final set to 0x7f08029d in the static block. The value sits between
	 * shape_r17_30ffffff_rect at 0x7f08029c and shape_r20_white at 0x7f08029e, so sorted order
	 * holds even though the value is not written here.
	 */
	public static final int shape_r18_dress_zb_status;

	public static final int shape_r20_white=0x7f08029e;

	/**
	 * Holds 0x7f0802a9, an 11-value step from 0x7f08029e, and then 0x7f0802bb follows, a step of
	 * 18.
	 */
	public static final int shape_r_26_f4=0x7f0802a9;

	public static final int shape_s1_r22_7550ff_rect=0x7f0802bb;

	/**
	 * Blank final set to 0x7f0802c6 in the static block; the next field gets 0x7f0802c7.
	 */
	public static final int shape_shop_mall_select;

	/**
	 * Blank final set to 0x7f0802c7. It directly precedes shape_shop_top_r8_tab at 0x7f0802c8,
	 * whose constant initializer keeps it inlinable, unlike this field.
	 */
	public static final int shape_shop_mall_un_select;

	public static final int shape_shop_top_r8_tab=0x7f0802c8;

	public static final int shape_single_cancel=0x7f0802c9;

	public static final int shape_single_confirm=0x7f0802ca;

	public static final int shape_sm_shop_tab_stoke_bg=0x7f0802cb;

	public static final int shape_top_r20_black=0x7f0802d3;

	public static final int shape_top_r20_white=0x7f0802d4;

	public static final int shape_top_white_r20_top=0x7f0802d6;

	public static final int shape_un_in_de=0x7f0802dd;

	public static final int shape_unino_kl_bg=0x7f0802de;

	/**
	 * Blank final set to 0x7f0802df in the static block. It lies between shape_unino_kl_bg at
	 * 0x7f0802de and shape_union_modify_bg at 0x7f0802e1.
	 */
	public static final int shape_union_member_cz_bg;

	/**
	 * Blank final set to 0x7f0802e0. It is the last of the eight fields the static block assigns.
	 */
	public static final int shape_union_member_gl_bg;

	public static final int shape_union_modify_bg=0x7f0802e1;

	public static final int shape_union_r19_search=0x7f0802e2;

	public static final int shape_verification_et_cursor=0x7f0802e7;

	public static final int shape_verification_et_login_code=0x7f0802e8;

	public static final int shape_white_round_10=0x7f0802e9;

	/**
	 * Holds 0x7f0802eb. test_level_drawable below jumps to 0x7f0802f2, seven values higher.
	 */
	public static final int sy_ic_common_loading_spinner=0x7f0802eb;

	public static final int test_level_drawable=0x7f0802f2;

	public static final int toast_bg=0x7f0802f3;

	public static final int tooltip_frame_dark=0x7f0802f4;

	public static final int tooltip_frame_light=0x7f0802f5;

	/**
	 * The ucrop_ entries run without a gap from 0x7f0802f7 here to 0x7f08030b: 21 fields on 21
	 * consecutive values.
	 */
	public static final int ucrop_crop=0x7f0802f7;

	public static final int ucrop_gallery_bg=0x7f0802f8;

	public static final int ucrop_gallery_current=0x7f0802f9;

	public static final int ucrop_ic_angle=0x7f0802fa;

	public static final int ucrop_ic_crop=0x7f0802fb;

	public static final int ucrop_ic_crop_unselected=0x7f0802fc;

	public static final int ucrop_ic_cross=0x7f0802fd;

	public static final int ucrop_ic_done=0x7f0802fe;

	public static final int ucrop_ic_next=0x7f0802ff;

	public static final int ucrop_ic_reset=0x7f080300;

	public static final int ucrop_ic_rotate=0x7f080301;

	public static final int ucrop_ic_rotate_unselected=0x7f080302;

	public static final int ucrop_ic_scale=0x7f080303;

	public static final int ucrop_ic_scale_unselected=0x7f080304;

	public static final int ucrop_rotate=0x7f080305;

	public static final int ucrop_scale=0x7f080306;

	public static final int ucrop_shadow_upside=0x7f080307;

	public static final int ucrop_vector_ic_crop=0x7f080308;

	public static final int ucrop_vector_loader=0x7f080309;

	public static final int ucrop_vector_loader_animated=0x7f08030a;

	/**
	 * Highest ID in the table, 0x7f08030b. Together with abc_ab_share_pack_mtrl_alpha it bounds
	 * every value defined here.
	 */
	public static final int ucrop_wrapper_controls_shape=0x7f08030b;

	static {
		// Runs once, when R$drawable is first initialized, and is the only place the eight blank
		// finals get their values. javac requires each of them to be definitely assigned exactly
		// once here, so removing one of these lines, or assigning the same field twice, is a
		// compile error. Before this block runs each of them reads as the default 0.
		shape_intive_ch_bg=0x7f08026d;
		shape_intive_jj_bg=0x7f08026e;
		shape_intive_ty_bg=0x7f08026f;
		shape_r18_dress_zb_status=0x7f08029d;
		// These two lines give the shop_mall pair the values 0x7f0802c6 and 0x7f0802c7. The order
		// of the assignments within the block does not change any value, since each line stores a
		// literal.
		shape_shop_mall_select=0x7f0802c6;
		shape_shop_mall_un_select=0x7f0802c7;
		shape_union_member_cz_bg=0x7f0802df;
		shape_union_member_gl_bg=0x7f0802e0;
	}

	/**
	 * The private, empty constructor, together with the final modifier on the class, means no
	 * instance and no subclass can be created. Code can only reach the static fields.
	 */
	private R$drawable() {}
}
