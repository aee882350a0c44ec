/*
 * Gives each identifier name a fixed, distinct, positive int, in the shape of an Android R.id
 * table whose values layouts and code use to find views and keyed view data. Every field is a
 * static final int with a literal initializer, so it is a compile-time constant: javac copies the
 * value into each class that reads it, and the field can serve as a switch case label. Values rise
 * strictly from 2131296257 at the first field to 2131298182 at the last. That order follows the
 * names sorted by character code, so names starting with an uppercase letter come before lowercase
 * ones. The class holds no state and runs no code.
 */
package com.daldevel.home;

/**
 * Final, with only a private constructor, so it cannot be subclassed or instantiated and every
 * constant is read statically, as in R$id.tv_ok. Because javac inlines these values into the
 * reading classes, changing a number here without recompiling those classes leaves them holding
 * the old one.
 */
public final class R$id {

    /**
     * Lowest value in the table. No field is zero or negative, so an int of 0 or any negative
     * number never equals one of these constants.
     */
    public static final int BL_TR = 2131296257;

    /**
     * BOTTOM_END, BOTTOM_START and BOTTOM_TOP are separate fields from bottom (2131296405). Java
     * names are case-sensitive and the values differ, so using one in place of another compiles
     * but refers to a different id.
     */
    public static final int BOTTOM_END = 2131296258;

    public static final int BOTTOM_START = 2131296259;

    public static final int BOTTOM_TOP = 2131296260;

    public static final int BR_TL = 2131296261;

    public static final int Backward = 2131296262;

    /**
     * The six BaseQuickAdapter_ fields hold the consecutive values 2131296263 to 2131296268, but
     * that run comes only from name order: the next field, Clear, jumps to 2131296270.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296263;

    public static final int BaseQuickAdapter_dragging_support = 2131296264;

    public static final int BaseQuickAdapter_empty_view = 2131296265;

    public static final int BaseQuickAdapter_key_multi = 2131296266;

    public static final int BaseQuickAdapter_swiping_support = 2131296267;

    public static final int BaseQuickAdapter_viewholder_support = 2131296268;

    /**
     * No field here holds 2131296269, so adding or subtracting one from a neighbouring id does not
     * reliably give another valid constant. Refer to every id by its name.
     */
    public static final int Clear = 2131296270;

    /**
     * False (2131296274) and True (2131296296) are ordinary int ids, not boolean values. They are
     * unequal to each other and to 0 and 1, so they cannot act as flags.
     */
    public static final int False = 2131296274;

    public static final int FixedBehind = 2131296275;

    public static final int FixedFront = 2131296276;

    public static final int Forward = 2131296277;

    public static final int LEFT_RIGHT = 2131296279;

    /**
     * MatchLayout (2131296281) is a different field from match_parent (2131297161) and
     * match_constraint (2131297160). Their values differ, so none can stand in for another.
     */
    public static final int MatchLayout = 2131296281;

    public static final int NO_DEBUG = 2131296282;

    public static final int RIGHT_LEFT = 2131296283;

    /**
     * These SHOW_ fields are distinct ids, not bit flags. SHOW_PATH | SHOW_PROGRESS is 2131296286
     * | 2131296287 = 2131296287, which is not SHOW_ALL (2131296285), so combining them with |
     * gives back one of the inputs rather than a new meaning.
     */
    public static final int SHOW_ALL = 2131296285;

    public static final int SHOW_PATH = 2131296286;

    public static final int SHOW_PROGRESS = 2131296287;

    /**
     * Scale (2131296289) and scale (2131297561) differ only in the case of the first letter. Java
     * treats them as two fields whose values are 1272 apart, so a slip between them compiles and
     * silently names the other id.
     */
    public static final int Scale = 2131296289;

    public static final int TL_BR = 2131296290;

    public static final int TOP_BOTTOM = 2131296291;

    public static final int TOP_END = 2131296292;

    public static final int TOP_START = 2131296293;

    public static final int TR_BL = 2131296294;

    public static final int Translate = 2131296295;

    public static final int True = 2131296296;

    /**
     * First field whose name starts with a lowercase letter. Every uppercase-initial name above
     * has a smaller value, and that follows only from the character-code ordering of the names.
     */
    public static final int accelerate = 2131296297;

    /**
     * The 32 accessibility_custom_action_ fields, with suffixes 0 to 31, follow the text order of
     * the suffix, not its numeric order: _1 is 2131296300, _10 is 2131296301 and _2 is 2131296311.
     * The id for suffix n is therefore not _0 plus n. With n = 2, 2131296299 + 2 = 2131296301,
     * which is _10.
     */
    public static final int accessibility_action_clickable_span = 2131296298;

    public static final int accessibility_custom_action_0 = 2131296299;

    public static final int accessibility_custom_action_1 = 2131296300;

    public static final int accessibility_custom_action_10 = 2131296301;

    public static final int accessibility_custom_action_11 = 2131296302;

    public static final int accessibility_custom_action_12 = 2131296303;

    public static final int accessibility_custom_action_13 = 2131296304;

    public static final int accessibility_custom_action_14 = 2131296305;

    public static final int accessibility_custom_action_15 = 2131296306;

    public static final int accessibility_custom_action_16 = 2131296307;

    public static final int accessibility_custom_action_17 = 2131296308;

    public static final int accessibility_custom_action_18 = 2131296309;

    public static final int accessibility_custom_action_19 = 2131296310;

    public static final int accessibility_custom_action_2 = 2131296311;

    public static final int accessibility_custom_action_20 = 2131296312;

    public static final int accessibility_custom_action_21 = 2131296313;

    public static final int accessibility_custom_action_22 = 2131296314;

    public static final int accessibility_custom_action_23 = 2131296315;

    public static final int accessibility_custom_action_24 = 2131296316;

    public static final int accessibility_custom_action_25 = 2131296317;

    public static final int accessibility_custom_action_26 = 2131296318;

    public static final int accessibility_custom_action_27 = 2131296319;

    public static final int accessibility_custom_action_28 = 2131296320;

    public static final int accessibility_custom_action_29 = 2131296321;

    public static final int accessibility_custom_action_3 = 2131296322;

    public static final int accessibility_custom_action_30 = 2131296323;

    /**
     * The highest suffix, _31, holds 2131296324, while _9 holds the largest value of the run,
     * 2131296330. Taking the maximum value does not find the highest suffix.
     */
    public static final int accessibility_custom_action_31 = 2131296324;

    public static final int accessibility_custom_action_4 = 2131296325;

    public static final int accessibility_custom_action_5 = 2131296326;

    public static final int accessibility_custom_action_6 = 2131296327;

    public static final int accessibility_custom_action_7 = 2131296328;

    public static final int accessibility_custom_action_8 = 2131296329;

    public static final int accessibility_custom_action_9 = 2131296330;

    /**
     * action0 sorts ahead of actionDown because the digit 0 has a lower character code than D,
     * which gives it the smaller value 2131296331.
     */
    public static final int action0 = 2131296331;

    public static final int actionDown = 2131296332;

    public static final int actionDownUp = 2131296333;

    public static final int actionUp = 2131296334;

    public static final int action_bar = 2131296335;

    public static final int action_bar_activity_content = 2131296336;

    public static final int action_bar_container = 2131296337;

    public static final int action_bar_root = 2131296338;

    public static final int action_bar_spinner = 2131296339;

    public static final int action_bar_subtitle = 2131296340;

    public static final int action_bar_title = 2131296341;

    public static final int action_container = 2131296343;

    public static final int action_context_bar = 2131296344;

    public static final int action_divider = 2131296345;

    public static final int action_image = 2131296347;

    public static final int action_menu_divider = 2131296348;

    public static final int action_menu_presenter = 2131296349;

    public static final int action_mode_bar = 2131296350;

    public static final int action_mode_bar_stub = 2131296351;

    public static final int action_mode_close_button = 2131296352;

    public static final int action_text = 2131296353;

    public static final int actions = 2131296354;

    public static final int activity_chooser_view_content = 2131296356;

    public static final int add = 2131296357;

    public static final int agentweb_webview_id = 2131296359;

    public static final int alertTitle = 2131296361;

    public static final int aligned = 2131296362;

    public static final int allStates = 2131296364;

    public static final int alwaysFixXY = 2131296366;

    public static final int animateToEnd = 2131296367;

    public static final int animateToStart = 2131296368;

    public static final int antiClockwise = 2131296370;

    public static final int anticipate = 2131296371;

    /**
     * app_tool_bar (2131296372), app_toolbar (2131296374) and toolbar (2131297740) are three
     * separate fields. An id compared against one of them does not match the others, so every
     * place that uses this id has to use the exact same spelling.
     */
    public static final int app_bar_layout = 2131296372;

    public static final int app_tool_bar = 2131296373;

    public static final int app_toolbar = 2131296374;

    public static final int arc = 2131296375;

    public static final int asConfigured = 2131296376;

    public static final int async = 2131296377;

    public static final int auto = 2131296379;

    public static final int autoComplete = 2131296380;

    public static final int autoCompleteToEnd = 2131296381;

    public static final int autoCompleteToStart = 2131296382;

    public static final int avatar = 2131296384;

    public static final int avatar_container = 2131296387;

    public static final int banner = 2131296389;

    public static final int banner_photo = 2131296390;

    public static final int banner_room = 2131296391;

    public static final int barrier = 2131296392;

    public static final int base_popup_content_root = 2131296394;

    public static final int baseline = 2131296395;

    public static final int bestChoice = 2131296398;

    public static final int bg_avatar = 2131296399;

    public static final int blocking = 2131296401;

    public static final int bottom = 2131296405;

    public static final int bottom_line = 2131296407;

    public static final int bottom_nar_bar = 2131296408;

    public static final int bottom_view = 2131296409;

    public static final int bounce = 2131296410;

    public static final int btnCancel = 2131296414;

    public static final int btnCheck = 2131296415;

    public static final int btnOk = 2131296416;

    public static final int btnSubmit = 2131296417;

    /**
     * btnCancel (2131296414) and btn_cancel (2131296419) differ only in spelling style yet are
     * distinct ints. cancel_action, cancel_button and tv_cancel each hold their own value as well.
     */
    public static final int btn_cancel = 2131296419;

    public static final int btn_commit = 2131296420;

    public static final int btn_pk = 2131296422;

    public static final int btn_recharge = 2131296423;

    public static final int btn_send = 2131296425;

    public static final int btn_start = 2131296426;

    public static final int buttonPanel = 2131296430;

    public static final int callMeasure = 2131296433;

    public static final int cancel_action = 2131296440;

    public static final int cancel_button = 2131296441;

    public static final int carryVelocity = 2131296443;

    public static final int cb_original = 2131296444;

    public static final int cb_protocol_confirm = 2131296445;

    /**
     * center (2131296446) and centre (2131296451) are different fields five apart. The spelling
     * chosen decides which id is meant.
     */
    public static final int center = 2131296446;

    public static final int centerCrop = 2131296447;

    public static final int centerInside = 2131296448;

    public static final int centre = 2131296451;

    public static final int chain = 2131296452;

    public static final int chain2 = 2131296453;

    /**
     * checkbox (2131296483), checked (2131296484) and unchecked (2131298108) are unrelated ids,
     * not states of one value. They sit apart in value only because of name order.
     */
    public static final int checkbox = 2131296483;

    public static final int checked = 2131296484;

    public static final int chronometer = 2131296485;

    public static final int cir_avatar = 2131296486;

    public static final int circle_center = 2131296487;

    public static final int civ_avatar = 2131296489;

    public static final int civ_head = 2131296490;

    public static final int clear_text = 2131296492;

    public static final int clockwise = 2131296495;

    public static final int closest = 2131296496;

    public static final int column = 2131296498;

    public static final int column_reverse = 2131296499;

    public static final int common_dialog_bottom_ll = 2131296504;

    public static final int common_dialog_cancel_tv = 2131296505;

    public static final int common_dialog_close_iv = 2131296506;

    public static final int common_dialog_confirm_tv = 2131296507;

    public static final int common_dialog_message_tv = 2131296508;

    public static final int common_dialog_title_tv = 2131296509;

    public static final int common_dialog_top_rl = 2131296510;

    public static final int common_dialog_vertical_line = 2131296511;

    public static final int compress = 2131296513;

    public static final int confirm_button = 2131296514;

    public static final int constraint = 2131296515;

    public static final int container = 2131296520;

    public static final int content = 2131296521;

    public static final int contentPanel = 2131296523;

    public static final int content_container = 2131296527;

    public static final int contiguous = 2131296529;

    public static final int continuousVelocity = 2131296530;

    public static final int controls_shadow = 2131296531;

    public static final int controls_wrapper = 2131296532;

    public static final int coordinator = 2131296552;

    public static final int cos = 2131296553;

    public static final int counterclockwise = 2131296554;

    public static final int cradle = 2131296555;

    public static final int ct_account_app_logo = 2131296557;

    public static final int ct_account_brand_view = 2131296558;

    public static final int ct_account_desensphone = 2131296559;

    public static final int ct_account_login_btn = 2131296560;

    public static final int ct_account_login_loading = 2131296561;

    public static final int ct_account_login_text = 2131296562;

    public static final int ct_account_nav_goback = 2131296563;

    public static final int ct_account_other_login_way = 2131296564;

    public static final int ct_auth_privacy_checkbox = 2131296565;

    public static final int ct_auth_privacy_text = 2131296566;

    public static final int currentState = 2131296567;

    public static final int custom = 2131296568;

    public static final int customPanel = 2131296569;

    public static final int cut = 2131296570;

    public static final int cv = 2131296571;

    public static final int date_picker_actions = 2131296573;

    public static final int day = 2131296574;

    public static final int decelerate = 2131296575;

    public static final int decelerateAndComplete = 2131296576;

    public static final int decor_content_parent = 2131296577;

    public static final int default_activity_button = 2131296578;

    public static final int deltaRelative = 2131296579;

    public static final int design_bottom_sheet = 2131296582;

    public static final int design_menu_item_action_area = 2131296583;

    public static final int design_menu_item_action_area_stub = 2131296584;

    public static final int design_menu_item_text = 2131296585;

    public static final int design_navigation_view = 2131296586;

    public static final int dialog_button = 2131296587;

    public static final int disjoint = 2131296597;

    public static final int dragAnticlockwise = 2131296607;

    public static final int dragClockwise = 2131296608;

    public static final int dragDown = 2131296609;

    public static final int dragEnd = 2131296610;

    public static final int dragLeft = 2131296611;

    public static final int dragRight = 2131296612;

    public static final int dragStart = 2131296613;

    public static final int dragUp = 2131296614;

    public static final int dropdown_menu = 2131296615;

    public static final int easeIn = 2131296619;

    public static final int easeInOut = 2131296620;

    public static final int easeOut = 2131296621;

    public static final int east = 2131296622;

    public static final int edge = 2131296623;

    public static final int edit_query = 2131296624;

    public static final int egao_view = 2131296627;

    public static final int elastic = 2131296628;

    public static final int embed = 2131296629;

    /**
     * end (2131296641) is separate from the uppercase BOTTOM_END and TOP_END and from endToStart
     * (2131296642). The same holds for start (2131297639) and its variants such as startToEnd.
     */
    public static final int end = 2131296641;

    public static final int endToStart = 2131296642;

    public static final int end_padder = 2131296643;

    public static final int erban_no = 2131296646;

    public static final int et_code = 2131296649;

    public static final int et_content = 2131296652;

    public static final int et_email = 2131296656;

    public static final int et_gift_number = 2131296658;

    public static final int et_head_content = 2131296660;

    public static final int et_invite_code = 2131296661;

    public static final int et_nick = 2131296663;

    public static final int et_password = 2131296664;

    public static final int et_phone = 2131296665;

    public static final int et_price = 2131296666;

    public static final int et_pw = 2131296667;

    public static final int et_pwd = 2131296668;

    public static final int et_repeat_pwd = 2131296669;

    public static final int et_search = 2131296670;

    public static final int et_sms_code = 2131296672;

    public static final int et_text = 2131296673;

    public static final int et_time = 2131296674;

    public static final int et_title = 2131296675;

    public static final int et_user_phone = 2131296677;

    public static final int expand_activities_button = 2131296683;

    public static final int expanded_menu = 2131296684;

    public static final int face_image = 2131296685;

    public static final int face_layout = 2131296686;

    public static final int face_name = 2131296687;

    public static final int fade = 2131296688;

    public static final int fake_status_bar_view = 2131296689;

    public static final int fill = 2131296693;

    public static final int filled = 2131296696;

    public static final int first_image = 2131296698;

    public static final int fitCenter = 2131296699;

    public static final int fitEnd = 2131296700;

    public static final int fitStart = 2131296701;

    public static final int fitXY = 2131296703;

    public static final int fixed = 2131296704;

    public static final int fl_avatar = 2131296705;

    public static final int fl_avatar_bg = 2131296706;

    public static final int fl_container = 2131296708;

    public static final int fl_emperor = 2131296709;

    public static final int fl_fans_hz = 2131296710;

    public static final int fl_fans_info = 2131296711;

    public static final int fl_gift_list = 2131296713;

    public static final int fl_min = 2131296716;

    public static final int fl_mp = 2131296717;

    public static final int fl_title = 2131296720;

    public static final int flex_end = 2131296721;

    public static final int flex_start = 2131296722;

    public static final int flip = 2131296723;

    public static final int floating = 2131296724;

    /**
     * The 23 fly_verify_ fields fill 2131296727 to 2131296749 without a gap. Nothing in the class
     * ties that numeric range to the prefix, so a loop over the range is not a way to visit them.
     */
    public static final int fly_verify_alert_dialog_allow = 2131296727;

    public static final int fly_verify_alert_dialog_cancel = 2131296728;

    public static final int fly_verify_alert_dialog_text = 2131296729;

    public static final int fly_verify_alert_dialog_title = 2131296730;

    public static final int fly_verify_divider = 2131296731;

    public static final int fly_verify_divider1 = 2131296732;

    public static final int fly_verify_page_agreement_wv = 2131296733;

    public static final int fly_verify_page_login_agreement_container = 2131296734;

    public static final int fly_verify_page_login_customer_container = 2131296735;

    public static final int fly_verify_page_login_login_btn = 2131296736;

    public static final int fly_verify_page_login_slogan = 2131296737;

    public static final int fly_verify_page_login_use_this_number = 2131296738;

    public static final int fly_verify_page_one_key_login_checkbox = 2131296739;

    public static final int fly_verify_page_one_key_login_logo_iv = 2131296740;

    public static final int fly_verify_page_one_key_login_main_container = 2131296741;

    public static final int fly_verify_page_one_key_login_other_tv = 2131296742;

    public static final int fly_verify_page_one_key_login_phone = 2131296743;

    public static final int fly_verify_page_one_key_login_phone_ll = 2131296744;

    public static final int fly_verify_page_progressBar = 2131296745;

    public static final int fly_verify_title_bar_center = 2131296746;

    public static final int fly_verify_title_bar_container = 2131296747;

    public static final int fly_verify_title_bar_left = 2131296748;

    public static final int fly_verify_title_bar_right = 2131296749;

    public static final int folder_list = 2131296750;

    public static final int followImageViewFullImage = 2131296751;

    public static final int followImageViewKeepResourceScale = 2131296752;

    public static final int forever = 2131296753;

    /**
     * fr_avatar (2131296756) comes just before fr_avatar_1 to fr_avatar_3 (2131296757 to
     * 2131296759). With single-digit suffixes, text order matches numeric order, so these values
     * happen to be consecutive.
     */
    public static final int fr_avatar = 2131296756;

    public static final int fr_avatar_1 = 2131296757;

    public static final int fr_avatar_2 = 2131296758;

    public static final int fr_avatar_3 = 2131296759;

    public static final int fr_content = 2131296760;

    public static final int fr_main = 2131296761;

    public static final int fr_max = 2131296762;

    public static final int fragment_container = 2131296763;

    public static final int fragment_container_view_tag = 2131296764;

    public static final int frost = 2131296765;

    public static final int fullscreen_header = 2131296766;

    public static final int ghost_view = 2131296767;

    public static final int ghost_view_holder = 2131296768;

    public static final int gift_effect = 2131296769;

    public static final int gift_gold = 2131296770;

    public static final int gift_image = 2131296771;

    public static final int gift_image_selected = 2131296772;

    public static final int gift_img = 2131296773;

    public static final int gift_layout_indicator = 2131296774;

    public static final int gift_name = 2131296775;

    public static final int gift_num = 2131296776;

    public static final int gift_view = 2131296777;

    public static final int glide_custom_view_target_tag = 2131296778;

    /**
     * gone (2131296779), invisible (2131296836) and visible (2131298157) are ids, not visibility
     * codes. None of them equals the platform View visibility constants, so passing one where a
     * visibility is expected does not select that visibility.
     */
    public static final int gone = 2131296779;

    public static final int gradient = 2131296780;

    public static final int group_divider = 2131296783;

    public static final int group_pk = 2131296784;

    public static final int group_pk_bg = 2131296785;

    public static final int group_pk_float_view = 2131296786;

    public static final int header_title = 2131296790;

    public static final int home = 2131296792;

    public static final int honorRequest = 2131296794;

    public static final int horizontal_only = 2131296795;

    public static final int hour = 2131296796;

    public static final int ic_meun = 2131296797;

    public static final int icon = 2131296798;

    public static final int icon_gift_effect = 2131296799;

    public static final int icon_gift_limit_time = 2131296800;

    public static final int icon_gift_new = 2131296801;

    public static final int icon_gift_quanfu = 2131296802;

    public static final int icon_group = 2131296803;

    public static final int icon_room_face = 2131296804;

    public static final int icon_room_open_mic = 2131296805;

    public static final int icon_room_send_gift = 2131296806;

    public static final int ignore = 2131296808;

    public static final int ignoreRequest = 2131296809;

    public static final int image = 2131296810;

    public static final int image_view_crop = 2131296812;

    public static final int image_view_logo = 2131296813;

    public static final int image_view_state_aspect_ratio = 2131296814;

    public static final int image_view_state_rotate = 2131296815;

    public static final int image_view_state_scale = 2131296816;

    public static final int img_avatar = 2131296818;

    public static final int immediateStop = 2131296819;

    public static final int included = 2131296820;

    public static final int indeterminate = 2131296821;

    public static final int info = 2131296822;

    public static final int invisible = 2131296836;

    public static final int inward = 2131296837;

    public static final int italic = 2131296839;

    public static final int item_touch_helper_previous_elevation = 2131296840;

    public static final int iv = 2131296841;

    public static final int ivEditor = 2131296843;

    public static final int ivImage = 2131296845;

    public static final int ivPicture = 2131296846;

    public static final int ivPlay = 2131296847;

    public static final int iv_add_pk = 2131296850;

    public static final int iv_all_mic = 2131296851;

    public static final int iv_attention = 2131296852;

    /**
     * iv_avatar_1 to iv_avatar_3 hold 2131296854 to 2131296856. Code that picks one by index can
     * list them in an array such as {iv_avatar_1, iv_avatar_2, iv_avatar_3}[i] rather than adding
     * i to iv_avatar_1, because other numbered runs in this table, such as
     * accessibility_custom_action_, are not in numeric order.
     */
    public static final int iv_avatar = 2131296853;

    public static final int iv_avatar_1 = 2131296854;

    public static final int iv_avatar_2 = 2131296855;

    public static final int iv_avatar_3 = 2131296856;

    public static final int iv_back = 2131296857;

    public static final int iv_bg = 2131296859;

    public static final int iv_bottom_function = 2131296860;

    public static final int iv_cai = 2131296861;

    public static final int iv_card_bg = 2131296864;

    public static final int iv_cha_1 = 2131296865;

    public static final int iv_cha_2 = 2131296866;

    public static final int iv_charm_sex = 2131296868;

    public static final int iv_choose = 2131296870;

    public static final int iv_circle = 2131296871;

    public static final int iv_clean_all_back_pack = 2131296873;

    public static final int iv_clear = 2131296874;

    public static final int iv_close = 2131296875;

    public static final int iv_close_tiao = 2131296876;

    public static final int iv_close_voice = 2131296877;

    public static final int iv_close_zego = 2131296878;

    public static final int iv_concealed = 2131296880;

    public static final int iv_copy_id = 2131296882;

    public static final int iv_crate_room = 2131296883;

    public static final int iv_czlb_follew_ta = 2131296886;

    public static final int iv_czlb_msg = 2131296887;

    public static final int iv_date = 2131296889;

    public static final int iv_default = 2131296890;

    public static final int iv_del_history = 2131296891;

    public static final int iv_delete = 2131296892;

    public static final int iv_df = 2131296893;

    public static final int iv_duohao = 2131296894;

    public static final int iv_edit = 2131296895;

    public static final int iv_edit_note = 2131296896;

    public static final int iv_fans_hz = 2131296897;

    public static final int iv_fans_info = 2131296898;

    public static final int iv_from_concealed = 2131296899;

    public static final int iv_gb = 2131296900;

    public static final int iv_gender = 2131296901;

    public static final int iv_gift = 2131296902;

    public static final int iv_group = 2131296906;

    public static final int iv_hat = 2131296908;

    public static final int iv_head = 2131296909;

    public static final int iv_head_bg = 2131296910;

    public static final int iv_head_ranking = 2131296911;

    public static final int iv_headlines_content_avatar = 2131296912;

    public static final int iv_headlines_content_sex = 2131296913;

    public static final int iv_headlines_dialog = 2131296914;

    public static final int iv_headlines_publich_avatar = 2131296915;

    public static final int iv_headwear = 2131296916;

    public static final int iv_hide = 2131296917;

    public static final int iv_home_rank = 2131296918;

    public static final int iv_is_show = 2131296920;

    public static final int iv_join_fans = 2131296921;

    public static final int iv_jue = 2131296922;

    public static final int iv_label_cover = 2131296924;

    public static final int iv_leave_mask = 2131296925;

    public static final int iv_left = 2131296926;

    public static final int iv_left_min_head = 2131296927;

    public static final int iv_left_pk = 2131296928;

    public static final int iv_lock_image = 2131296931;

    public static final int iv_ls = 2131296933;

    public static final int iv_mei = 2131296934;

    public static final int iv_mp = 2131296937;

    public static final int iv_msg_act_more_btn = 2131296938;

    public static final int iv_mute_image = 2131296939;

    public static final int iv_one_avatar = 2131296940;

    public static final int iv_open_noble = 2131296942;

    public static final int iv_photo = 2131296944;

    public static final int iv_play_back = 2131296946;

    public static final int iv_play_fast = 2131296947;

    public static final int iv_play_video = 2131296948;

    public static final int iv_qiang_headlines = 2131296950;

    public static final int iv_qq = 2131296951;

    public static final int iv_quan = 2131296952;

    public static final int iv_rank = 2131296953;

    public static final int iv_rank_avatar = 2131296954;

    public static final int iv_ranking = 2131296955;

    public static final int iv_real_name = 2131296956;

    public static final int iv_repeat_is_show = 2131296957;

    public static final int iv_right_min_head = 2131296958;

    public static final int iv_right_pk = 2131296959;

    public static final int iv_room_avatar = 2131296960;

    public static final int iv_room_back = 2131296961;

    public static final int iv_room_chat = 2131296962;

    public static final int iv_room_lock = 2131296963;

    public static final int iv_room_msg_mark = 2131296964;

    public static final int iv_room_open_remote_mic = 2131296965;

    public static final int iv_room_operate = 2131296966;

    public static final int iv_room_tag_icon = 2131296967;

    public static final int iv_search = 2131296968;

    public static final int iv_select = 2131296969;

    public static final int iv_select_1 = 2131296970;

    public static final int iv_select_2 = 2131296971;

    public static final int iv_select_bg = 2131296972;

    public static final int iv_select_icon = 2131296973;

    public static final int iv_sex = 2131296975;

    public static final int iv_single_avatar = 2131296976;

    public static final int iv_square = 2131296977;

    public static final int iv_svg = 2131296979;

    public static final int iv_three_avatar = 2131296980;

    public static final int iv_thumb = 2131296981;

    public static final int iv_tiaodong = 2131296982;

    public static final int iv_titel_avatar = 2131296984;

    public static final int iv_title_max = 2131296985;

    public static final int iv_to_concealed = 2131296986;

    public static final int iv_top_bg = 2131296987;

    public static final int iv_top_rank = 2131296988;

    public static final int iv_two_avatar = 2131296989;

    public static final int iv_up_image = 2131296990;

    public static final int iv_url = 2131296991;

    public static final int iv_user_photo = 2131296994;

    public static final int iv_vote = 2131296995;

    public static final int iv_wechat = 2131296996;

    public static final int iv_win = 2131296997;

    public static final int iv_win_avatar = 2131296998;

    public static final int iv_win_sign = 2131296999;

    public static final int jumpToEnd = 2131297001;

    public static final int jumpToStart = 2131297002;

    public static final int kpk_float_view = 2131297003;

    public static final int kpk_view = 2131297004;

    public static final int labeled = 2131297005;

    public static final int layer = 2131297006;

    public static final int layout = 2131297007;

    public static final int layout_aspect_ratio = 2131297008;

    public static final int layout_av_room = 2131297009;

    public static final int layout_pk = 2131297014;

    public static final int layout_rotate_wheel = 2131297015;

    public static final int layout_scale_wheel = 2131297016;

    /**
     * left (2131297018), leftToRight (2131297019) and LEFT_RIGHT (2131296279) are three distinct
     * ids. The last one sorts far earlier only because its name starts with an uppercase letter.
     */
    public static final int left = 2131297018;

    public static final int leftToRight = 2131297019;

    public static final int legacy = 2131297020;

    public static final int line1 = 2131297021;

    public static final int line3 = 2131297023;

    public static final int linear = 2131297026;

    public static final int linear_01 = 2131297027;

    public static final int listMode = 2131297028;

    public static final int list_item = 2131297031;

    public static final int ll_auth = 2131297036;

    public static final int ll_bg = 2131297037;

    public static final int ll_bottom_bg = 2131297039;

    public static final int ll_btn = 2131297040;

    public static final int ll_charm = 2131297041;

    public static final int ll_come_msg = 2131297042;

    public static final int ll_container = 2131297044;

    public static final int ll_container_webview = 2131297045;

    public static final int ll_content = 2131297046;

    public static final int ll_copy = 2131297047;

    public static final int ll_date = 2131297048;

    public static final int ll_dynamic_face_dialog_indicator = 2131297049;

    public static final int ll_empty = 2131297050;

    public static final int ll_fans = 2131297051;

    public static final int ll_fans_join = 2131297052;

    public static final int ll_follow = 2131297053;

    public static final int ll_follow_gift_fans = 2131297054;

    public static final int ll_gonghui = 2131297057;

    public static final int ll_group_bg = 2131297058;

    public static final int ll_headlines = 2131297059;

    public static final int ll_id_num = 2131297062;

    public static final int ll_info = 2131297063;

    public static final int ll_item = 2131297064;

    public static final int ll_label = 2131297065;

    public static final int ll_left = 2131297066;

    public static final int ll_level = 2131297067;

    public static final int ll_liushui = 2131297069;

    public static final int ll_main = 2131297070;

    public static final int ll_more = 2131297071;

    public static final int ll_my_home = 2131297072;

    public static final int ll_name_sex = 2131297073;

    public static final int ll_nick = 2131297074;

    public static final int ll_no_data = 2131297075;

    public static final int ll_one = 2131297076;

    public static final int ll_other = 2131297077;

    public static final int ll_owner_manager = 2131297078;

    public static final int ll_play_menu = 2131297079;

    public static final int ll_protocol = 2131297081;

    public static final int ll_ranking = 2131297082;

    public static final int ll_recommend = 2131297083;

    public static final int ll_right = 2131297084;

    public static final int ll_room_info = 2131297085;

    public static final int ll_room_min = 2131297086;

    public static final int ll_room_nick = 2131297087;

    public static final int ll_room_type = 2131297088;

    public static final int ll_search_history_bg = 2131297089;

    public static final int ll_search_top = 2131297090;

    public static final int ll_select_num = 2131297091;

    public static final int ll_select_pk_time = 2131297092;

    public static final int ll_select_pk_type = 2131297093;

    public static final int ll_select_value = 2131297094;

    public static final int ll_send_gift = 2131297095;

    public static final int ll_sex_level = 2131297096;

    public static final int ll_shake = 2131297097;

    public static final int ll_single_head = 2131297098;

    public static final int ll_tit_info = 2131297101;

    public static final int ll_title = 2131297102;

    public static final int ll_user_info = 2131297103;

    public static final int ll_view = 2131297104;

    public static final int llt_bottom_layout = 2131297108;

    public static final int llt_end_invalid = 2131297109;

    public static final int llt_send = 2131297110;

    /**
     * The four load_more_ fields hold 2131297111 to 2131297114. load_more_loading_view comes last
     * because the underscore in load_more_load_ has a lower character code than the i in loading.
     */
    public static final int load_more_load_complete_view = 2131297111;

    public static final int load_more_load_end_view = 2131297112;

    public static final int load_more_load_fail_view = 2131297113;

    public static final int load_more_loading_view = 2131297114;

    public static final int loading = 2131297115;

    public static final int loading_progress = 2131297116;

    public static final int loading_text = 2131297117;

    public static final int m3_side_sheet = 2131297135;

    public static final int magical = 2131297136;

    public static final int main = 2131297137;

    public static final int main_container = 2131297138;

    public static final int main_fragment = 2131297139;

    public static final int mainframe_error_container_id = 2131297140;

    public static final int mainframe_error_viewsub_id = 2131297141;

    public static final int manager_logo = 2131297142;

    public static final int marquee = 2131297158;

    public static final int masked = 2131297159;

    public static final int match_constraint = 2131297160;

    public static final int match_parent = 2131297161;

    public static final int material_clock_display = 2131297162;

    public static final int material_clock_display_and_toggle = 2131297163;

    public static final int material_clock_face = 2131297164;

    public static final int material_clock_hand = 2131297165;

    public static final int material_clock_level = 2131297166;

    public static final int material_clock_period_am_button = 2131297167;

    public static final int material_clock_period_pm_button = 2131297168;

    public static final int material_clock_period_toggle = 2131297169;

    public static final int material_hour_text_input = 2131297170;

    public static final int material_hour_tv = 2131297171;

    public static final int material_label = 2131297172;

    public static final int material_minute_text_input = 2131297173;

    public static final int material_minute_tv = 2131297174;

    public static final int material_textinput_timepicker = 2131297175;

    public static final int material_timepicker_cancel_button = 2131297176;

    public static final int material_timepicker_container = 2131297177;

    public static final int material_timepicker_mode_button = 2131297178;

    public static final int material_timepicker_ok_button = 2131297179;

    public static final int material_timepicker_view = 2131297180;

    public static final int material_value_index = 2131297181;

    public static final int matrix = 2131297182;

    public static final int media_actions = 2131297183;

    public static final int menu_crop = 2131297188;

    public static final int menu_loader = 2131297190;

    public static final int message = 2131297192;

    public static final int message_view = 2131297211;

    public static final int micro_layout = 2131297212;

    public static final int micro_view = 2131297213;

    public static final int middle = 2131297214;

    public static final int min = 2131297215;

    public static final int mini = 2131297216;

    public static final int month = 2131297217;

    public static final int month_grid = 2131297218;

    public static final int month_navigation_bar = 2131297219;

    public static final int month_navigation_fragment_toggle = 2131297220;

    public static final int month_navigation_next = 2131297221;

    public static final int month_navigation_previous = 2131297222;

    public static final int month_title = 2131297223;

    public static final int motion_base = 2131297224;

    public static final int msg_number = 2131297226;

    public static final int mtrl_anchor_parent = 2131297228;

    public static final int mtrl_calendar_day_selector_frame = 2131297229;

    public static final int mtrl_calendar_days_of_week = 2131297230;

    public static final int mtrl_calendar_frame = 2131297231;

    public static final int mtrl_calendar_main_pane = 2131297232;

    public static final int mtrl_calendar_months = 2131297233;

    public static final int mtrl_calendar_selection_frame = 2131297234;

    public static final int mtrl_calendar_text_input_frame = 2131297235;

    public static final int mtrl_calendar_year_selector_frame = 2131297236;

    public static final int mtrl_card_checked_layer_id = 2131297237;

    public static final int mtrl_child_content_container = 2131297238;

    public static final int mtrl_internal_children_alpha_tag = 2131297239;

    public static final int mtrl_motion_snapshot_view = 2131297240;

    public static final int mtrl_picker_fullscreen = 2131297241;

    public static final int mtrl_picker_header = 2131297242;

    public static final int mtrl_picker_header_selection_text = 2131297243;

    public static final int mtrl_picker_header_title_and_selection = 2131297244;

    public static final int mtrl_picker_header_toggle = 2131297245;

    public static final int mtrl_picker_text_input_date = 2131297246;

    public static final int mtrl_picker_text_input_range_end = 2131297247;

    public static final int mtrl_picker_text_input_range_start = 2131297248;

    public static final int mtrl_picker_title_text = 2131297249;

    public static final int mtrl_view_tag_bottom_padding = 2131297250;

    public static final int multiply = 2131297251;

    public static final int multiply_pk = 2131297252;

    public static final int music_seek_bar = 2131297253;

    public static final int name_text = 2131297259;

    public static final int navigation_bar_item_active_indicator_view = 2131297260;

    public static final int navigation_bar_item_icon_container = 2131297261;

    public static final int navigation_bar_item_icon_view = 2131297262;

    public static final int navigation_bar_item_labels_group = 2131297263;

    public static final int navigation_bar_item_large_label_view = 2131297264;

    public static final int navigation_bar_item_small_label_view = 2131297265;

    public static final int navigation_header_container = 2131297266;

    public static final int nest_scroll = 2131297267;

    public static final int neverCompleteToEnd = 2131297269;

    public static final int neverCompleteToStart = 2131297270;

    /**
     * noState, none, off (2131297297) and on (2131297300) are ids rather than states. on and off
     * are not 1 and 0, are not adjacent, and cannot be toggled by arithmetic.
     */
    public static final int noState = 2131297274;

    public static final int no_data_icon = 2131297276;

    public static final int no_data_text = 2131297277;

    public static final int none = 2131297278;

    public static final int normal = 2131297279;

    public static final int north = 2131297280;

    public static final int notification_background = 2131297282;

    public static final int notification_main_column = 2131297283;

    public static final int notification_main_column_container = 2131297284;

    public static final int nowrap = 2131297287;

    public static final int number = 2131297288;

    public static final int numberPassword = 2131297289;

    /**
     * number_1 to number_99 are ordered by text, so number_10 (2131297291) comes before
     * number_1314 (2131297292), and number_99 (2131297296) is last. The count in each name has no
     * relation to the int value; for example, number_520 is 2131297294. Any mapping from these ids
     * to the counts in their names has to be written out explicitly.
     */
    public static final int number_1 = 2131297290;

    public static final int number_10 = 2131297291;

    public static final int number_1314 = 2131297292;

    public static final int number_188 = 2131297293;

    public static final int number_520 = 2131297294;

    public static final int number_66 = 2131297295;

    public static final int number_99 = 2131297296;

    public static final int off = 2131297297;

    public static final int on = 2131297300;

    public static final int open_search_bar_text_view = 2131297302;

    public static final int open_search_view_background = 2131297303;

    public static final int open_search_view_clear_button = 2131297304;

    public static final int open_search_view_content_container = 2131297305;

    public static final int open_search_view_divider = 2131297306;

    public static final int open_search_view_dummy_toolbar = 2131297307;

    public static final int open_search_view_edit_text = 2131297308;

    public static final int open_search_view_header_container = 2131297309;

    public static final int open_search_view_root = 2131297310;

    public static final int open_search_view_scrim = 2131297311;

    public static final int open_search_view_search_prefix = 2131297312;

    public static final int open_search_view_status_bar_spacer = 2131297313;

    public static final int open_search_view_toolbar = 2131297314;

    public static final int open_search_view_toolbar_container = 2131297315;

    public static final int options1 = 2131297316;

    public static final int options2 = 2131297317;

    public static final int options3 = 2131297318;

    public static final int optionspicker = 2131297319;

    public static final int outline = 2131297322;

    public static final int outmost_container = 2131297323;

    public static final int outward = 2131297324;

    public static final int overshoot = 2131297325;

    public static final int packed = 2131297327;

    public static final int pag_view = 2131297328;

    public static final int parallax = 2131297329;

    public static final int parent = 2131297330;

    public static final int parentPanel = 2131297331;

    public static final int parentRelative = 2131297332;

    public static final int parent_matrix = 2131297333;

    public static final int password_toggle = 2131297334;

    public static final int path = 2131297335;

    public static final int pathRelative = 2131297336;

    public static final int percent = 2131297339;

    public static final int pic_login_title = 2131297340;

    public static final int pin = 2131297341;

    public static final int point = 2131297352;

    public static final int position = 2131297355;

    public static final int postLayout = 2131297356;

    public static final int pressed = 2131297357;

    public static final int preview_image = 2131297358;

    public static final int progress = 2131297359;

    /**
     * progressBar (2131297360), progress_bar (2131297361) and progress (2131297359) are
     * neighbouring but distinct ids. They sort together only because they share a prefix, and one
     * spelling never matches another.
     */
    public static final int progressBar = 2131297360;

    public static final int progress_bar = 2131297361;

    public static final int progress_circular = 2131297363;

    public static final int progress_horizontal = 2131297364;

    public static final int ps_complete_select = 2131297365;

    public static final int ps_iv_arrow = 2131297366;

    public static final int ps_iv_delete = 2131297367;

    public static final int ps_iv_left_back = 2131297368;

    public static final int ps_rl_album_bg = 2131297369;

    public static final int ps_rl_album_click = 2131297370;

    public static final int ps_tv_cancel = 2131297371;

    public static final int ps_tv_complete = 2131297372;

    public static final int ps_tv_editor = 2131297373;

    public static final int ps_tv_photo = 2131297374;

    public static final int ps_tv_preview = 2131297375;

    public static final int ps_tv_select_num = 2131297376;

    public static final int ps_tv_selected = 2131297377;

    public static final int ps_tv_selected_word = 2131297378;

    public static final int ps_tv_title = 2131297379;

    public static final int ps_tv_video = 2131297380;

    public static final int radio = 2131297381;

    public static final int radio_1 = 2131297382;

    public static final int radio_2 = 2131297383;

    public static final int radio_group = 2131297384;

    public static final int radio_time = 2131297385;

    /**
     * rb_10 (2131297387), rb_120 (2131297388), rb_30 (2131297389) and rb_60 (2131297390) are in
     * text order, so rb_120 falls between rb_10 and rb_30. Mapping them to 10, 120, 30 and 60 has
     * to go name by name, not by sorting the ids.
     */
    public static final int rb_10 = 2131297387;

    public static final int rb_120 = 2131297388;

    public static final int rb_30 = 2131297389;

    public static final int rb_60 = 2131297390;

    public static final int rb_all_msg = 2131297391;

    public static final int rb_confession_heart = 2131297392;

    public static final int rb_custom = 2131297393;

    public static final int rb_declare_wealth = 2131297394;

    public static final int rb_gift_msg = 2131297395;

    /**
     * rb_tab_day, rb_tab_month, rb_tab_total and rb_tab_week hold 2131297396 to 2131297399 in
     * alphabetical order. Their numeric order therefore does not follow the length of the period
     * the names mention.
     */
    public static final int rb_tab_day = 2131297396;

    public static final int rb_tab_month = 2131297397;

    public static final int rb_tab_total = 2131297398;

    public static final int rb_tab_week = 2131297399;

    public static final int rb_text_msg = 2131297400;

    public static final int rd_charm = 2131297402;

    public static final int rd_exper = 2131297403;

    public static final int rectangles = 2131297412;

    /**
     * recycler (2131297413), recyclerView (2131297414), recycler_gallery (2131297415) and
     * recycler_view (2131297416) are all distinct. recyclerView and recycler_view differ only by
     * camel case versus underscore and are two apart.
     */
    public static final int recycler = 2131297413;

    public static final int recyclerView = 2131297414;

    public static final int recycler_gallery = 2131297415;

    public static final int recycler_view = 2131297416;

    public static final int remove_opration = 2131297417;

    public static final int report_drawn = 2131297421;

    public static final int reverseSawtooth = 2131297424;

    public static final int rg_msg_filter = 2131297425;

    public static final int rg_rank = 2131297426;

    public static final int rg_rich_charm_top = 2131297427;

    public static final int right = 2131297428;

    public static final int rightToLeft = 2131297429;

    public static final int right_icon = 2131297430;

    public static final int right_side = 2131297431;

    public static final int rl_all_mic = 2131297432;

    public static final int rl_av = 2131297433;

    public static final int rl_bg = 2131297434;

    public static final int rl_content_view = 2131297439;

    public static final int rl_copper = 2131297440;

    public static final int rl_df = 2131297441;

    public static final int rl_dynamic_face_dialog_root = 2131297442;

    public static final int rl_edit = 2131297443;

    public static final int rl_emperor = 2131297444;

    public static final int rl_explain = 2131297445;

    public static final int rl_gensui = 2131297446;

    public static final int rl_gift = 2131297447;

    public static final int rl_gift_container = 2131297448;

    public static final int rl_gift_header = 2131297449;

    public static final int rl_gift_send = 2131297450;

    public static final int rl_gold = 2131297451;

    public static final int rl_headlines_content = 2131297452;

    public static final int rl_headlines_publich = 2131297453;

    public static final int rl_item = 2131297454;

    public static final int rl_left_info = 2131297456;

    public static final int rl_m = 2131297457;

    public static final int rl_min = 2131297458;

    public static final int rl_my_rank = 2131297459;

    public static final int rl_one = 2131297460;

    public static final int rl_right_info = 2131297461;

    public static final int rl_room_chat = 2131297462;

    public static final int rl_room_top_bar = 2131297463;

    public static final int rl_root = 2131297464;

    public static final int rl_silver = 2131297466;

    public static final int rl_title_bar = 2131297467;

    public static final int rl_top = 2131297468;

    public static final int rl_top_1 = 2131297469;

    public static final int rl_win = 2131297472;

    public static final int room_owner_logo = 2131297478;

    public static final int room_rank_view = 2131297479;

    public static final int rootView = 2131297482;

    public static final int rootViewBg = 2131297483;

    public static final int rotate_scroll_wheel = 2131297486;

    public static final int round_group = 2131297487;

    public static final int rounded = 2131297488;

    public static final int row = 2131297489;

    public static final int row_index_key = 2131297490;

    public static final int row_reverse = 2131297491;

    public static final int rv_account = 2131297492;

    public static final int rv_avatars = 2131297496;

    public static final int rv_bg = 2131297497;

    public static final int rv_bottom_function = 2131297500;

    public static final int rv_bottom_more = 2131297501;

    public static final int rv_count = 2131297503;

    public static final int rv_d_list = 2131297504;

    public static final int rv_data = 2131297505;

    public static final int rv_emperor = 2131297507;

    public static final int rv_gift = 2131297511;

    public static final int rv_gift_king = 2131297512;

    public static final int rv_grid = 2131297513;

    public static final int rv_group = 2131297514;

    public static final int rv_head = 2131297516;

    public static final int rv_history = 2131297517;

    public static final int rv_hot = 2131297518;

    public static final int rv_invite = 2131297519;

    public static final int rv_king = 2131297520;

    public static final int rv_left = 2131297521;

    public static final int rv_left_meili = 2131297522;

    public static final int rv_left_shenghao = 2131297523;

    public static final int rv_list = 2131297524;

    public static final int rv_managr = 2131297526;

    public static final int rv_max = 2131297527;

    public static final int rv_meili = 2131297528;

    public static final int rv_mic = 2131297531;

    public static final int rv_min = 2131297532;

    public static final int rv_new_rank = 2131297534;

    public static final int rv_old_rank = 2131297535;

    public static final int rv_photo = 2131297537;

    public static final int rv_pk_history = 2131297538;

    public static final int rv_rank = 2131297539;

    public static final int rv_right = 2131297541;

    public static final int rv_right_meili = 2131297542;

    public static final int rv_right_shenghao = 2131297543;

    public static final int rv_room_list = 2131297544;

    public static final int rv_search_list = 2131297545;

    public static final int rv_sheet = 2131297546;

    public static final int rv_shenghao = 2131297547;

    public static final int rv_success = 2131297548;

    public static final int rv_tab = 2131297549;

    public static final int rv_tab_layout = 2131297550;

    public static final int rv_topbar = 2131297552;

    public static final int rv_view = 2131297554;

    public static final int rv_xianding = 2131297555;

    public static final int save_non_transition_alpha = 2131297556;

    public static final int save_overlay_view = 2131297557;

    public static final int sawtooth = 2131297558;

    public static final int sb_ef = 2131297559;

    public static final int sb_hh = 2131297560;

    public static final int scale = 2131297561;

    public static final int scale_scroll_wheel = 2131297562;

    public static final int screen = 2131297564;

    public static final int scrollIndicatorDown = 2131297566;

    public static final int scrollIndicatorUp = 2131297567;

    public static final int scrollView = 2131297568;

    public static final int scrollable = 2131297569;

    public static final int search_badge = 2131297574;

    public static final int search_bar = 2131297575;

    public static final int search_button = 2131297576;

    public static final int search_close_btn = 2131297577;

    public static final int search_edit_frame = 2131297578;

    public static final int search_go_btn = 2131297579;

    public static final int search_mag_icon = 2131297580;

    public static final int search_plate = 2131297581;

    public static final int search_src_text = 2131297582;

    public static final int search_voice_btn = 2131297583;

    public static final int second = 2131297584;

    public static final int seekBar_thmub = 2131297585;

    public static final int seek_min_result_progress = 2131297586;

    public static final int seek_min_thumb = 2131297587;

    public static final int seekbar_mai = 2131297588;

    public static final int seekbar_yin = 2131297589;

    public static final int select_click_area = 2131297590;

    public static final int select_dialog_listview = 2131297591;

    public static final int selected = 2131297592;

    public static final int selection_type = 2131297593;

    public static final int sex = 2131297595;

    public static final int shape = 2131297596;

    public static final int sharedValueSet = 2131297597;

    public static final int sharedValueUnset = 2131297598;

    public static final int shortcut = 2131297599;

    public static final int sin = 2131297604;

    public static final int skb_pk_result_progress = 2131297605;

    public static final int skipped = 2131297607;

    public static final int slide = 2131297608;

    public static final int smart_refresh = 2131297610;

    public static final int snackbar_action = 2131297611;

    public static final int snackbar_text = 2131297612;

    public static final int south = 2131297616;

    public static final int space_around = 2131297617;

    public static final int space_between = 2131297618;

    public static final int space_evenly = 2131297619;

    public static final int spacer = 2131297620;

    public static final int special_effects_controller_view_tag = 2131297621;

    public static final int spline = 2131297623;

    public static final int split_action_bar = 2131297624;

    public static final int spread = 2131297625;

    public static final int spread_inside = 2131297626;

    public static final int spring = 2131297627;

    public static final int square = 2131297628;

    public static final int src_atop = 2131297629;

    public static final int src_in = 2131297630;

    public static final int src_over = 2131297631;

    public static final int srl_classics_arrow = 2131297632;

    public static final int srl_classics_center = 2131297633;

    public static final int srl_classics_progress = 2131297634;

    public static final int srl_classics_title = 2131297635;

    public static final int srl_classics_update = 2131297636;

    public static final int srl_tag = 2131297637;

    public static final int standard = 2131297638;

    public static final int start = 2131297639;

    public static final int startHorizontal = 2131297640;

    public static final int startToEnd = 2131297641;

    public static final int startVertical = 2131297642;

    public static final int state_aspect_ratio = 2131297644;

    public static final int state_rotate = 2131297645;

    public static final int state_scale = 2131297646;

    public static final int staticLayout = 2131297647;

    public static final int staticPostLayout = 2131297648;

    public static final int status_bar_latest_event_content = 2131297650;

    public static final int stop = 2131297655;

    public static final int stretch = 2131297656;

    public static final int submenuarrow = 2131297657;

    public static final int submit_area = 2131297658;

    public static final int support_container = 2131297660;

    public static final int svga_float_screen = 2131297661;

    public static final int svga_flow_light = 2131297662;

    public static final int svga_gift = 2131297664;

    public static final int svga_head = 2131297665;

    public static final int svga_headwear = 2131297666;

    public static final int svga_image = 2131297667;

    public static final int svga_iv = 2131297668;

    public static final int svga_level_quanfu = 2131297669;

    public static final int svga_level_room = 2131297670;

    public static final int svga_noble = 2131297671;

    public static final int svga_soundwave = 2131297673;

    public static final int swipe_refresh = 2131297676;

    public static final int tabMode = 2131297679;

    public static final int tab_layout = 2131297681;

    public static final int tag_accessibility_actions = 2131297682;

    public static final int tag_accessibility_clickable_spans = 2131297683;

    public static final int tag_accessibility_heading = 2131297684;

    public static final int tag_accessibility_pane_title = 2131297685;

    public static final int tag_on_apply_window_listener = 2131297686;

    public static final int tag_on_receive_content_listener = 2131297687;

    public static final int tag_on_receive_content_mime_types = 2131297688;

    public static final int tag_screen_reader_focusable = 2131297689;

    public static final int tag_state_description = 2131297690;

    public static final int tag_transition_group = 2131297691;

    public static final int tag_unhandled_key_event_manager = 2131297692;

    public static final int tag_unhandled_key_listeners = 2131297693;

    public static final int tag_window_insets_animation_callback = 2131297694;

    public static final int text = 2131297696;

    public static final int text2 = 2131297697;

    public static final int textPassword = 2131297699;

    public static final int textSpacerNoButtons = 2131297700;

    public static final int textSpacerNoTitle = 2131297701;

    public static final int text_input_end_icon = 2131297704;

    public static final int text_input_error_icon = 2131297705;

    public static final int text_input_start_icon = 2131297706;

    public static final int text_tips_one = 2131297707;

    public static final int text_tips_three = 2131297708;

    public static final int text_tips_two = 2131297709;

    public static final int text_view_crop = 2131297710;

    public static final int text_view_rotate = 2131297711;

    public static final int text_view_scale = 2131297712;

    public static final int textinput_counter = 2131297713;

    public static final int textinput_error = 2131297714;

    public static final int textinput_helper_text = 2131297715;

    public static final int textinput_placeholder = 2131297716;

    public static final int textinput_prefix_text = 2131297717;

    public static final int textinput_suffix_text = 2131297718;

    public static final int time = 2131297720;

    public static final int timepicker = 2131297722;

    public static final int title = 2131297723;

    public static final int titleDividerNoCustom = 2131297726;

    public static final int title_bar = 2131297728;

    public static final int title_bar_layout = 2131297730;

    public static final int title_bar_line = 2131297731;

    public static final int title_template = 2131297738;

    public static final int toolbar = 2131297740;

    public static final int toolbar_title = 2131297741;

    public static final int top = 2131297742;

    public static final int topPanel = 2131297744;

    public static final int top_line = 2131297746;

    public static final int top_status_bar = 2131297747;

    public static final int touch_outside = 2131297748;

    public static final int transition_current_scene = 2131297751;

    public static final int transition_layout_save = 2131297752;

    public static final int transition_position = 2131297753;

    public static final int transition_scene_layoutid_cache = 2131297754;

    public static final int transition_transform = 2131297755;

    public static final int triangle = 2131297756;

    public static final int ture_video = 2131297757;

    public static final int tv = 2131297758;

    public static final int tvCamera = 2131297759;

    public static final int tvCheck = 2131297761;

    public static final int tvTitle = 2131297767;

    public static final int tv_add = 2131297769;

    public static final int tv_agreement = 2131297771;

    public static final int tv_aite = 2131297772;

    public static final int tv_attention = 2131297773;

    public static final int tv_attentioned = 2131297774;

    public static final int tv_audio_name = 2131297776;

    public static final int tv_balance = 2131297778;

    public static final int tv_bao = 2131297781;

    public static final int tv_bg = 2131297782;

    public static final int tv_birth = 2131297785;

    public static final int tv_black = 2131297786;

    public static final int tv_bottom_function = 2131297787;

    public static final int tv_boy = 2131297788;

    public static final int tv_buttom_content = 2131297790;

    public static final int tv_cancel = 2131297793;

    public static final int tv_cha_value = 2131297795;

    public static final int tv_charge = 2131297797;

    public static final int tv_charm = 2131297798;

    public static final int tv_charm_value = 2131297799;

    public static final int tv_chat = 2131297800;

    public static final int tv_choose_account = 2131297802;

    public static final int tv_click = 2131297804;

    public static final int tv_close = 2131297805;

    public static final int tv_close_teenager_model = 2131297806;

    public static final int tv_code_down = 2131297807;

    public static final int tv_coin = 2131297808;

    public static final int tv_concealed = 2131297810;

    /**
     * tv_confirm (2131297811), tv_ok (2131297972) and btnOk (2131296416) are separate ids. Since
     * all three are compile-time constants with different values, they can appear as separate case
     * labels in one switch without a duplicate-label error.
     */
    public static final int tv_confirm = 2131297811;

    public static final int tv_content = 2131297812;

    public static final int tv_content_a = 2131297813;

    public static final int tv_copy = 2131297814;

    public static final int tv_count = 2131297815;

    public static final int tv_countdown_max = 2131297816;

    public static final int tv_countdown_min = 2131297817;

    public static final int tv_current_data_time = 2131297822;

    public static final int tv_current_time = 2131297823;

    public static final int tv_current_top_price = 2131297824;

    public static final int tv_customize = 2131297825;

    public static final int tv_data_empty = 2131297826;

    public static final int tv_del = 2131297829;

    public static final int tv_desc = 2131297831;

    public static final int tv_disparity = 2131297837;

    public static final int tv_dq = 2131297838;

    public static final int tv_dress = 2131297839;

    public static final int tv_duration = 2131297840;

    public static final int tv_edit = 2131297841;

    public static final int tv_em_gold = 2131297842;

    public static final int tv_em_name = 2131297843;

    public static final int tv_email_login = 2131297845;

    public static final int tv_emperor = 2131297846;

    public static final int tv_empty = 2131297847;

    public static final int tv_erban = 2131297848;

    public static final int tv_error_pw = 2131297849;

    public static final int tv_explain = 2131297854;

    public static final int tv_fans = 2131297855;

    public static final int tv_fans_hz_level = 2131297856;

    public static final int tv_fans_hz_name = 2131297857;

    public static final int tv_fans_info_level = 2131297858;

    public static final int tv_fans_info_name = 2131297859;

    public static final int tv_fans_level = 2131297860;

    public static final int tv_fans_number = 2131297863;

    public static final int tv_find_ta = 2131297866;

    public static final int tv_folder_name = 2131297867;

    /**
     * tv_follew (2131297868) and tv_follow (2131297869) differ by one letter and by one in value.
     * Each is its own id; the two names are not aliases.
     */
    public static final int tv_follew = 2131297868;

    public static final int tv_follow = 2131297869;

    public static final int tv_forget_pw = 2131297871;

    public static final int tv_free_gift_count = 2131297872;

    public static final int tv_from_nick = 2131297875;

    public static final int tv_gensui_title = 2131297876;

    public static final int tv_get_code = 2131297877;

    public static final int tv_gift_income = 2131297878;

    public static final int tv_gift_name = 2131297881;

    public static final int tv_gift_number_text = 2131297882;

    public static final int tv_girl = 2131297883;

    public static final int tv_go_setting = 2131297884;

    public static final int tv_gold = 2131297885;

    public static final int tv_gonghui = 2131297889;

    public static final int tv_headlines_content_content = 2131297892;

    public static final int tv_headlines_content_name = 2131297893;

    public static final int tv_headlines_go = 2131297894;

    public static final int tv_headlines_price = 2131297895;

    public static final int tv_headlines_publich_name = 2131297896;

    public static final int tv_height = 2131297897;

    public static final int tv_hint = 2131297899;

    public static final int tv_history = 2131297900;

    public static final int tv_hot = 2131297901;

    public static final int tv_hot_count = 2131297902;

    public static final int tv_hour_chart = 2131297903;

    public static final int tv_i_known = 2131297906;

    public static final int tv_id = 2131297907;

    public static final int tv_invite = 2131297911;

    public static final int tv_invite_code = 2131297912;

    public static final int tv_join_black = 2131297916;

    public static final int tv_join_fans = 2131297917;

    public static final int tv_label_description = 2131297919;

    public static final int tv_label_hot = 2131297920;

    public static final int tv_left_count = 2131297922;

    public static final int tv_left_id = 2131297923;

    public static final int tv_left_name = 2131297924;

    public static final int tv_left_num = 2131297925;

    public static final int tv_line = 2131297929;

    public static final int tv_login = 2131297930;

    public static final int tv_login_one = 2131297931;

    public static final int tv_mai = 2131297933;

    public static final int tv_manage_count = 2131297935;

    public static final int tv_manager = 2131297936;

    public static final int tv_media_tag = 2131297937;

    public static final int tv_mic = 2131297940;

    public static final int tv_mic_gender = 2131297941;

    public static final int tv_micro_charm = 2131297942;

    public static final int tv_min_dowm = 2131297943;

    public static final int tv_minute = 2131297944;

    public static final int tv_mp_content = 2131297948;

    public static final int tv_mp_name = 2131297949;

    public static final int tv_msg_content = 2131297951;

    public static final int tv_my_rank = 2131297955;

    public static final int tv_name = 2131297956;

    public static final int tv_next = 2131297961;

    public static final int tv_nick = 2131297962;

    public static final int tv_no = 2131297964;

    public static final int tv_no_data = 2131297965;

    public static final int tv_no_search_history = 2131297966;

    public static final int tv_note = 2131297969;

    public static final int tv_num = 2131297970;

    public static final int tv_number = 2131297971;

    public static final int tv_ok = 2131297972;

    public static final int tv_one_gold = 2131297973;

    public static final int tv_one_login = 2131297974;

    public static final int tv_one_nice = 2131297975;

    public static final int tv_online_num = 2131297976;

    public static final int tv_open = 2131297977;

    public static final int tv_other = 2131297978;

    public static final int tv_permission_description_message = 2131297982;

    public static final int tv_phone = 2131297983;

    public static final int tv_phone_login = 2131297984;

    public static final int tv_phone_pwd_login = 2131297985;

    public static final int tv_pk_create_time = 2131297987;

    public static final int tv_pk_duration = 2131297988;

    public static final int tv_pk_submit = 2131297989;

    public static final int tv_pk_time = 2131297990;

    public static final int tv_pk_type = 2131297991;

    public static final int tv_praise = 2131297993;

    public static final int tv_promotion_item_time = 2131297996;

    public static final int tv_publish = 2131297997;

    public static final int tv_pw = 2131297998;

    public static final int tv_rank = 2131298002;

    public static final int tv_rank_reward = 2131298003;

    public static final int tv_ranking_count = 2131298005;

    public static final int tv_ranking_name = 2131298006;

    public static final int tv_record = 2131298008;

    public static final int tv_ren_num = 2131298010;

    public static final int tv_ren_num_pk = 2131298011;

    public static final int tv_report = 2131298013;

    public static final int tv_right_count = 2131298015;

    public static final int tv_right_id = 2131298016;

    public static final int tv_right_name = 2131298017;

    public static final int tv_right_num = 2131298018;

    public static final int tv_rongyu = 2131298020;

    public static final int tv_room = 2131298021;

    public static final int tv_room_desc = 2131298022;

    public static final int tv_room_id = 2131298023;

    public static final int tv_room_owner = 2131298024;

    public static final int tv_room_send_msg = 2131298025;

    public static final int tv_room_tag = 2131298026;

    public static final int tv_room_title = 2131298027;

    public static final int tv_save = 2131298028;

    public static final int tv_scope = 2131298029;

    public static final int tv_search = 2131298030;

    public static final int tv_second = 2131298031;

    public static final int tv_select_bg_name = 2131298032;

    public static final int tv_select_tag = 2131298033;

    public static final int tv_send = 2131298034;

    public static final int tv_send_number = 2131298036;

    public static final int tv_sex = 2131298038;

    public static final int tv_shouji = 2131298039;

    public static final int tv_shuom = 2131298040;

    public static final int tv_single_nick = 2131298041;

    public static final int tv_sms_code_login = 2131298042;

    public static final int tv_sms_get_code = 2131298043;

    public static final int tv_song = 2131298044;

    public static final int tv_star = 2131298047;

    public static final int tv_start = 2131298048;

    public static final int tv_state = 2131298049;

    public static final int tv_submit = 2131298051;

    public static final int tv_success_name = 2131298052;

    public static final int tv_tab = 2131298055;

    public static final int tv_tag = 2131298056;

    public static final int tv_temp = 2131298057;

    public static final int tv_three_gold = 2131298065;

    public static final int tv_three_nice = 2131298066;

    public static final int tv_ti = 2131298067;

    public static final int tv_time = 2131298068;

    public static final int tv_time_dowm = 2131298069;

    public static final int tv_time_tiao = 2131298070;

    public static final int tv_tip = 2131298071;

    public static final int tv_tit_id = 2131298072;

    public static final int tv_tit_name = 2131298073;

    /**
     * tv_title (2131298074), tvTitle (2131297767) and title (2131297723) are three distinct ids
     * despite their similar names. tvTitle has the smaller value of the first two because T sorts
     * before the underscore.
     */
    public static final int tv_title = 2131298074;

    public static final int tv_to_nick = 2131298075;

    public static final int tv_total = 2131298077;

    public static final int tv_total_duration = 2131298078;

    public static final int tv_two_gold = 2131298079;

    public static final int tv_two_nice = 2131298080;

    public static final int tv_type = 2131298081;

    public static final int tv_type_name = 2131298082;

    public static final int tv_union = 2131298083;

    public static final int tv_update = 2131298084;

    public static final int tv_user_agreement = 2131298085;

    public static final int tv_user_info_chat = 2131298087;

    public static final int tv_user_name = 2131298088;

    public static final int tv_user_policy = 2131298089;

    public static final int tv_user_room = 2131298090;

    public static final int tv_value = 2131298091;

    public static final int tv_value_pk = 2131298092;

    public static final int tv_version = 2131298093;

    public static final int tv_weight = 2131298095;

    public static final int tv_win_nick = 2131298096;

    public static final int tv_win_scope = 2131298097;

    public static final int tv_xianding = 2131298099;

    public static final int tv_yin = 2131298100;

    public static final int ucrop = 2131298104;

    public static final int ucrop_frame = 2131298105;

    public static final int ucrop_multiple = 2131298106;

    public static final int ucrop_photobox = 2131298107;

    public static final int unchecked = 2131298108;

    public static final int uniform = 2131298109;

    public static final int unlabeled = 2131298110;

    public static final int up = 2131298112;

    public static final int user_name = 2131298115;

    public static final int v1 = 2131298117;

    public static final int v_tip_line = 2131298119;

    public static final int vap_player = 2131298121;

    public static final int vertical_only = 2131298124;

    public static final int video_line = 2131298125;

    public static final int viewBorder = 2131298133;

    public static final int view_bg = 2131298135;

    public static final int view_current_select = 2131298136;

    public static final int view_headlines_content_bg = 2131298137;

    public static final int view_height = 2131298138;

    public static final int view_offset_helper = 2131298141;

    public static final int view_overlay = 2131298142;

    /**
     * view_page2 (2131298143) and view_pager2 (2131298144) differ by one letter and hold adjacent
     * values. Each names a different id.
     */
    public static final int view_page2 = 2131298143;

    public static final int view_pager2 = 2131298144;

    public static final int view_star = 2131298145;

    public static final int view_tab_bg = 2131298146;

    public static final int view_transition = 2131298148;

    public static final int view_tree_lifecycle_owner = 2131298149;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131298150;

    public static final int view_tree_saved_state_registry_owner = 2131298151;

    public static final int view_tree_view_model_store_owner = 2131298152;

    public static final int view_weight = 2131298154;

    public static final int viewpager = 2131298155;

    public static final int viewpager_inner = 2131298156;

    public static final int visible = 2131298157;

    public static final int visible_removing_fragment_view_tag = 2131298158;

    public static final int waveview = 2131298164;

    public static final int web_parent_layout_id = 2131298165;

    public static final int web_view = 2131298166;

    public static final int west = 2131298168;

    public static final int with_icon = 2131298170;

    public static final int withinBounds = 2131298171;

    public static final int wrap = 2131298172;

    /**
     * wrap (2131298172), wrap_content (2131298173) and wrap_content_constrained (2131298174) are
     * adjacent only because each name extends the one before it. They are separate ids.
     */
    public static final int wrap_content = 2131298173;

    public static final int wrap_content_constrained = 2131298174;

    public static final int wrap_reverse = 2131298175;

    public static final int wrapper_controls = 2131298176;

    public static final int wrapper_reset_rotate = 2131298177;

    public static final int wrapper_rotate_by_angle = 2131298178;

    public static final int wrapper_states = 2131298179;

    public static final int x_left = 2131298180;

    public static final int x_right = 2131298181;

    /**
     * Highest value in the table, 2131298182. Any int above it or below 2131296257 matches no
     * field here, which gives a quick range check. A value inside that span can still land on an
     * unused gap such as 2131296269.
     */
    public static final int year = 2131298182;

    /**
     * Private and empty: its only effect is to stop instances from being created outside this
     * class, and nothing inside the class creates one.
     */
    private R$id() {}
}
