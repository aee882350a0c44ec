/*
 * Holds integer IDs for animation and interpolator resources as constants, one per named entry,
 * for code to pass wherever an animation resource ID is expected. The class keeps no state and
 * runs no logic, and callers read the fields directly. Each field is a static final int set from a
 * literal, so the Java compiler copies its value into every class that reads it, and a changed
 * value only takes effect in callers that are recompiled.
 */
package com.daldevel.me;

/**
 * Every value here shares the upper half 0x7F01: the first, 2130771968, is 0x7F010000, and each
 * later ID adds a small index to it. The upper two bytes therefore mark the resource type, and the
 * lower two bytes pick the entry.
 */
public final class R$anim {
    /**
     * Within a run, IDs rise by one in listing order; for example, abc_fade_out is abc_fade_in
     * plus one, giving 2130771969.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * The sequence is not contiguous: the previous field ends at 2130771979 and this one is
     * 2130771982, so code must not compute one ID from another by offset arithmetic.
     */
    public static final int anim_face_bottom_dialog_in = 2130771982;
    public static final int anim_face_bottom_dialog_out = 2130771983;
    public static final int anim_top_in = 2130771986;
    public static final int anim_top_out = 2130771987;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771988;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771989;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771990;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771991;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771992;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771993;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771994;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771995;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771996;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771997;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771998;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771999;
    public static final int common_widget_push_in_animation = 2130772000;
    public static final int common_widget_push_out_animation = 2130772001;
    /**
     * Another gap, from 2130772001 to 2130772005, is a further reason each ID has to be read from
     * its own field.
     */
    public static final int design_bottom_sheet_slide_in = 2130772005;
    public static final int design_bottom_sheet_slide_out = 2130772006;
    public static final int design_snackbar_in = 2130772007;
    public static final int design_snackbar_out = 2130772008;
    /**
     * Entries named as interpolators, such as this one and the linear_indeterminate group below,
     * sit in the same ID range as the animations, so the range alone does not tell an interpolator
     * from an animation.
     */
    public static final int fragment_fast_out_extra_slow_in = 2130772019;
    public static final int linear_indeterminate_line1_head_interpolator = 2130772020;
    public static final int linear_indeterminate_line1_tail_interpolator = 2130772021;
    public static final int linear_indeterminate_line2_head_interpolator = 2130772022;
    public static final int linear_indeterminate_line2_tail_interpolator = 2130772023;
    public static final int m3_bottom_sheet_slide_in = 2130772024;
    public static final int m3_bottom_sheet_slide_out = 2130772025;
    public static final int m3_motion_fade_enter = 2130772026;
    public static final int m3_motion_fade_exit = 2130772027;
    public static final int m3_side_sheet_enter_from_left = 2130772028;
    public static final int m3_side_sheet_enter_from_right = 2130772029;
    public static final int m3_side_sheet_exit_to_left = 2130772030;
    public static final int m3_side_sheet_exit_to_right = 2130772031;
    public static final int mtrl_bottom_sheet_slide_in = 2130772032;
    public static final int mtrl_bottom_sheet_slide_out = 2130772033;
    public static final int mtrl_card_lowers_interpolator = 2130772034;
    public static final int pickerview_dialog_scale_in = 2130772035;
    public static final int pickerview_dialog_scale_out = 2130772036;
    public static final int pickerview_slide_in_bottom = 2130772037;
    public static final int pickerview_slide_out_bottom = 2130772038;
    public static final int popupwindow_enter = 2130772039;
    public static final int popupwindow_exit = 2130772040;
    /**
     * The ps_anim group runs without a gap from 2130772041 to 2130772056, sixteen IDs in all.
     */
    public static final int ps_anim_album_dismiss = 2130772041;
    public static final int ps_anim_album_show = 2130772042;
    public static final int ps_anim_alpha_enter = 2130772043;
    public static final int ps_anim_alpha_exit = 2130772044;
    public static final int ps_anim_anticipate_interpolator = 2130772045;
    public static final int ps_anim_down_out = 2130772046;
    public static final int ps_anim_enter = 2130772047;
    public static final int ps_anim_exit = 2130772048;
    public static final int ps_anim_fade_in = 2130772049;
    public static final int ps_anim_fade_out = 2130772050;
    public static final int ps_anim_fall_enter = 2130772051;
    public static final int ps_anim_layout_fall_enter = 2130772052;
    public static final int ps_anim_modal_in = 2130772053;
    public static final int ps_anim_modal_out = 2130772054;
    public static final int ps_anim_overshoot_interpolator = 2130772055;
    public static final int ps_anim_up_in = 2130772056;
    /**
     * The last run starts at 2130772059, after a gap of two, and ends the class at 2130772062.
     */
    public static final int ucrop_item_animation_fall_down = 2130772059;
    public static final int ucrop_layout_animation_fall_down = 2130772060;
    public static final int ucrop_loader_circle_path = 2130772061;
    public static final int ucrop_loader_circle_scale = 2130772062;

    /**
     * The private constructor prevents instantiation, since the class exists only to hold its
     * static constants.
     */
    private R$anim() {
    }
}
