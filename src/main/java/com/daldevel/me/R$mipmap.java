/*
 * Holds one int constant per mipmap image resource, each named for its resource, so Android code
 * can refer to an image by identifier when loading or setting it. Every field is a static final
 * int set from a literal, so Java inlines each value into the classes that read it, and a changed
 * value reaches those classes only after they are recompiled. The class keeps no state and has no
 * methods to call.
 */
package com.daldevel.me;

/**
 * Fields are listed in alphabetical order of name, and their values rise in the same order, from
 * 2131689473 for bg_add_dynamic_item_default to 2131689868 for sy_ic_wallet_view_withdraw.
 */
public final class R$mipmap {
    /**
     * The values are not consecutive: this first field is 2131689473 and the next is 2131689483,
     * so no identifier can be derived by adding an offset to another.
     */
    public static final int bg_add_dynamic_item_default = 2131689473;
    public static final int ic_conceal_avatar = 2131689483;
    public static final int ic_crate_union_room = 2131689485;
    public static final int ic_down_arrow_black = 2131689494;
    public static final int ic_dress_up_have = 2131689495;
    public static final int ic_dress_up_using = 2131689496;
    public static final int ic_empty = 2131689506;
    public static final int ic_gift_king_bg_big = 2131689511;
    /**
     * ic_hide_password (2131689539) and ic_show_password (2131689695) are separate identifiers far
     * apart, so code that switches between them must name both fields rather than compute one from
     * the other.
     */
    public static final int ic_hide_password = 2131689539;
    public static final int ic_home_top_bg = 2131689550;
    public static final int ic_hy_add_head = 2131689566;
    public static final int ic_hy_add_unicon = 2131689567;
    public static final int ic_hy_charge_bg = 2131689575;
    /**
     * ic_hy_checked (2131689576) and ic_hy_unchecked (2131689596) are likewise two unrelated
     * identifiers 20 apart.
     */
    public static final int ic_hy_checked = 2131689576;
    public static final int ic_hy_info_fh = 2131689583;
    public static final int ic_hy_sl = 2131689594;
    public static final int ic_hy_unchecked = 2131689596;
    public static final int ic_hy_unicon_bg = 2131689597;
    public static final int ic_hy_unino_room_create = 2131689598;
    public static final int ic_hy_union_cz = 2131689599;
    public static final int ic_hy_union_gl = 2131689600;
    public static final int ic_hy_union_gx_more = 2131689601;
    public static final int ic_hy_union_ht_lin = 2131689602;
    public static final int ic_hy_union_jinru = 2131689603;
    public static final int ic_hy_union_ranking = 2131689605;
    public static final int ic_hy_union_text_bg = 2131689606;
    /**
     * The six ic_lianghao fields run from 2131689614 to 2131689619, one apart each with no gaps;
     * that holds only for these six, since ic_hy_union_jinru (2131689603) is followed directly by
     * ic_hy_union_ranking (2131689605).
     */
    public static final int ic_lianghao_1 = 2131689614;
    public static final int ic_lianghao_2 = 2131689615;
    public static final int ic_lianghao_3 = 2131689616;
    public static final int ic_lianghao_4 = 2131689617;
    public static final int ic_lianghao_5 = 2131689618;
    public static final int ic_lianghao_6 = 2131689619;
    public static final int ic_m_account_fj = 2131689622;
    public static final int ic_m_account_login = 2131689623;
    public static final int ic_m_account_zx = 2131689624;
    public static final int ic_me_copy = 2131689626;
    public static final int ic_me_edit = 2131689627;
    public static final int ic_me_noble_bg = 2131689628;
    public static final int ic_my_code = 2131689630;
    public static final int ic_my_family = 2131689631;
    public static final int ic_my_fans_tuan = 2131689632;
    public static final int ic_my_invite = 2131689633;
    public static final int ic_my_kefu = 2131689634;
    public static final int ic_my_level = 2131689635;
    public static final int ic_my_noble_btn = 2131689636;
    public static final int ic_my_noble_btn_right = 2131689637;
    public static final int ic_my_qianyue = 2131689638;
    public static final int ic_my_right = 2131689639;
    public static final int ic_my_setting = 2131689640;
    public static final int ic_my_shop = 2131689641;
    public static final int ic_my_smrz = 2131689642;
    public static final int ic_my_wallet = 2131689643;
    public static final int ic_my_wallet_crystal = 2131689644;
    public static final int ic_my_wallet_gole = 2131689645;
    public static final int ic_my_xinren = 2131689646;
    public static final int ic_show_password = 2131689695;
    public static final int ic_sm_shop_flash = 2131689696;
    public static final int ic_sm_shop_tab_gift_bg = 2131689697;
    public static final int ic_sm_shop_top_bg = 2131689698;
    public static final int ic_union_bg = 2131689715;
    public static final int ic_union_info_btn = 2131689716;
    public static final int ic_union_persion_num = 2131689717;
    public static final int ic_union_search = 2131689718;
    public static final int ic_with_bank = 2131689726;
    public static final int ic_with_bank_choose = 2131689727;
    public static final int icon_nav_back = 2131689771;
    public static final int icon_nav_back_white = 2131689772;
    /**
     * img and img_1 happen to be adjacent, 2131689784 and 2131689785.
     */
    public static final int img = 2131689784;
    public static final int img_1 = 2131689785;
    public static final int sy_ic_bill_fg_date_select = 2131689799;
    public static final int sy_ic_common_arrow_right_white = 2131689800;
    public static final int sy_ic_common_boy = 2131689801;
    public static final int sy_ic_common_coin = 2131689802;
    public static final int sy_ic_common_coin_ternip = 2131689803;
    public static final int sy_ic_common_dg_top_close = 2131689804;
    public static final int sy_ic_common_girl = 2131689805;
    public static final int sy_ic_common_up_date_bg = 2131689806;
    public static final int sy_ic_home_dg_teenager_top_bg = 2131689812;
    /**
     * This hide and show pair is distinct from ic_hide_password and ic_show_password; each field
     * is its own identifier.
     */
    public static final int sy_ic_login_act_pwd_hide = 2131689813;
    public static final int sy_ic_login_act_pwd_show = 2131689814;
    public static final int sy_ic_logo_default_banner = 2131689815;
    public static final int sy_ic_logo_default_img_square = 2131689817;
    public static final int sy_ic_logo_launcher = 2131689818;
    public static final int sy_ic_me_adapter_car_try_out = 2131689820;
    public static final int sy_ic_msg_act_more_bg = 2131689821;
    public static final int sy_ic_user_act_clear_et = 2131689860;
    public static final int sy_ic_user_act_dress_mall_bg_top = 2131689861;
    public static final int sy_ic_user_act_info_more_white = 2131689864;
    public static final int sy_ic_wallet_act_exchange_bg = 2131689865;
    /**
     * The select and unselect identifiers here are consecutive, 2131689866 and 2131689867.
     */
    public static final int sy_ic_wallet_fg_pay_select = 2131689866;
    public static final int sy_ic_wallet_fg_pay_unselect = 2131689867;
    public static final int sy_ic_wallet_view_withdraw = 2131689868;

    /**
     * Private and empty, so the class cannot be instantiated and its fields are read only
     * statically.
     */
    private R$mipmap() {
    }
}
