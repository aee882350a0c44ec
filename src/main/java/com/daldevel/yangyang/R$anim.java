/*
 * Holds integer identifiers for the app's animation and interpolator resources, one public static
 * final int per resource name, which callers pass to Android resource APIs to load an animation or
 * interpolator. Each value follows the Android resource ID layout of package byte, type byte and
 * 16-bit entry index, so every constant here shares the 0x7f01 prefix and differs only in its low
 * 16 bits. The class has no state or behavior beyond these constants and cannot be instantiated.
 */
package com.daldevel.yangyang;

public final class R$anim {
    /**
     * Worked example: 0x7f010000 splits into package 0x7f, type 0x01 and entry 0x0000, and the
     * next constant, 0x7f010001, is entry 1 of the same type.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * Entry indexes are not contiguous and jump here from 0x000b to 0x000e, so code must not
     * compute an ID by adding an offset to another constant; refer to the named field instead.
     */
    public static final int anim_face_bottom_dialog_in = 0x7f01000e;
    public static final int anim_face_bottom_dialog_out = 0x7f01000f;
    public static final int anim_top_in = 0x7f010012;
    public static final int anim_top_out = 0x7f010013;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010014;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010015;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010016;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010017;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010018;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010019;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001a;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001b;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001c;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001d;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001e;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001f;
    /**
     * These are compile-time constants, so the Java compiler copies their values into any class
     * that reads them, and a changed value reaches callers only after they are recompiled.
     */
    public static final int common_widget_push_in_animation = 0x7f010020;
    public static final int common_widget_push_out_animation = 0x7f010021;
    public static final int design_bottom_sheet_slide_in = 0x7f010025;
    public static final int design_bottom_sheet_slide_out = 0x7f010026;
    public static final int design_snackbar_in = 0x7f010027;
    public static final int design_snackbar_out = 0x7f010028;
    public static final int fragment_fast_out_extra_slow_in = 0x7f010033;
    public static final int linear_indeterminate_line1_head_interpolator = 0x7f010034;
    public static final int linear_indeterminate_line1_tail_interpolator = 0x7f010035;
    public static final int linear_indeterminate_line2_head_interpolator = 0x7f010036;
    public static final int linear_indeterminate_line2_tail_interpolator = 0x7f010037;
    public static final int m3_bottom_sheet_slide_in = 0x7f010038;
    public static final int m3_bottom_sheet_slide_out = 0x7f010039;
    public static final int m3_motion_fade_enter = 0x7f01003a;
    public static final int m3_motion_fade_exit = 0x7f01003b;
    public static final int m3_side_sheet_enter_from_left = 0x7f01003c;
    public static final int m3_side_sheet_enter_from_right = 0x7f01003d;
    public static final int m3_side_sheet_exit_to_left = 0x7f01003e;
    public static final int m3_side_sheet_exit_to_right = 0x7f01003f;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010040;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010041;
    public static final int mtrl_card_lowers_interpolator = 0x7f010042;
    /**
     * Each value must match the entry at that index in the packaged resource table; an ID that
     * disagrees with the table resolves to a different resource or makes the lookup fail at run
     * time with a not-found exception.
     */
    public static final int ps_anim_album_dismiss = 0x7f010049;
    public static final int ps_anim_album_show = 0x7f01004a;
    public static final int ps_anim_alpha_enter = 0x7f01004b;
    public static final int ps_anim_alpha_exit = 0x7f01004c;
    public static final int ps_anim_anticipate_interpolator = 0x7f01004d;
    public static final int ps_anim_down_out = 0x7f01004e;
    public static final int ps_anim_enter = 0x7f01004f;
    public static final int ps_anim_exit = 0x7f010050;
    public static final int ps_anim_fade_in = 0x7f010051;
    public static final int ps_anim_fade_out = 0x7f010052;
    public static final int ps_anim_fall_enter = 0x7f010053;
    public static final int ps_anim_layout_fall_enter = 0x7f010054;
    public static final int ps_anim_modal_in = 0x7f010055;
    public static final int ps_anim_modal_out = 0x7f010056;
    public static final int ps_anim_overshoot_interpolator = 0x7f010057;
    public static final int ps_anim_up_in = 0x7f010058;
    public static final int ucrop_item_animation_fall_down = 0x7f01005b;
    public static final int ucrop_layout_animation_fall_down = 0x7f01005c;
    public static final int ucrop_loader_circle_path = 0x7f01005d;
    public static final int ucrop_loader_circle_scale = 0x7f01005e;

    /**
     * Private so the class serves only as a namespace for its constants and no instance can be
     * created.
     */
    private R$anim() {
    }
}
