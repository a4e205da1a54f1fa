/*
 * Holds the integer IDs of the app's string resources as compile-time constants, one field per
 * entry, so code can name a string without embedding its text. Nothing here runs: each field is a
 * literal, and a caller turns an ID into text through the Android resource system, for example
 * Context.getString(int) or TextView.setText(int). The values rise in step with the field names
 * sorted by character code, but not by a fixed step, so each ID has to be used by its name.
 * Because the fields are static final literals, javac copies their values into every class that
 * reads them.
 */
package com.quick.im;

public final class R$string {
    /**
     * An int, not text: string concatenation such as "" + account yields the digits 2131755322,
     * while getResources().getString(account) yields the stored string.
     */
    public static final int account = 2131755322;
    /**
     * Names sort by character code and IDs rise in that order, so add_black (2131755323) sits just
     * below add_black_yet (2131755324) because its name is a prefix of the other.
     */
    public static final int add_black = 2131755323;
    public static final int add_black_yet = 2131755324;
    public static final int add_friend = 2131755325;
    /**
     * app_name is 2131755353 while add_friend just above is 2131755325, a gap of 28, so adding an
     * offset to one ID to reach another gives a wrong or unrelated number.
     */
    public static final int app_name = 2131755353;
    public static final int bei_zhu = 2131755355;
    /**
     * bei_zhu and bei_zhu2 are separate IDs, 2131755355 and 2131755356; choosing the wrong one
     * compiles fine and only shows up as different text at run time.
     */
    public static final int bei_zhu2 = 2131755356;
    public static final int card_num = 2131755364;
    /**
     * Each field is a constant expression, so a class compiled against an older value keeps that
     * old number until it is rebuilt; changing a value here without recompiling its readers makes
     * them resolve a different string.
     */
    public static final int confirm_edit = 2131755371;
    public static final int confirm_new_pwd = 2131755372;
    public static final int default_username = 2131755383;
    public static final int delete_contact = 2131755384;
    public static final int delete_user_yet = 2131755385;
    public static final int discovery = 2131755386;
    public static final int feed_back_describe = 2131755391;
    public static final int feed_back_tip = 2131755392;
    public static final int feed_back_title = 2131755393;
    public static final int feed_back_upload_tip = 2131755394;
    public static final int feedback = 2131755395;
    public static final int file = 2131755396;
    public static final int first_day = 2131755397;
    public static final int group_allow_add_friend = 2131755398;
    public static final int group_allow_add_manage_tip = 2131755399;
    /**
     * Sorting is by character code, so group_allow_add_manager (2131755400) comes before
     * group_allow_add_tip (2131755401) because 'm' precedes 't'.
     */
    public static final int group_allow_add_manager = 2131755400;
    public static final int group_allow_add_tip = 2131755401;
    /**
     * These fields can serve as case labels in a switch over an ID, because each is a static final
     * int with a literal initializer; two labels with equal values would fail to compile, and
     * every value in this class is distinct since they strictly rise.
     */
    public static final int group_chat = 2131755402;
    public static final int group_create_ok = 2131755403;
    public static final int group_detail = 2131755404;
    public static final int group_detail_clear_chat_history = 2131755405;
    public static final int group_detail_delete = 2131755406;
    public static final int group_detail_find_record = 2131755407;
    public static final int group_detail_head = 2131755408;
    public static final int group_detail_manage = 2131755409;
    public static final int group_detail_members = 2131755410;
    public static final int group_detail_msg_no_notifi = 2131755411;
    public static final int group_detail_name = 2131755412;
    public static final int group_detail_notice = 2131755413;
    public static final int group_detail_set_top = 2131755414;
    public static final int group_invisible_member = 2131755415;
    public static final int group_invisible_member_tip = 2131755416;
    public static final int group_manage_set_success = 2131755417;
    public static final int group_manager = 2131755418;
    public static final int group_member = 2131755419;
    public static final int group_mute_all = 2131755420;
    public static final int group_mute_all_tip = 2131755421;
    public static final int group_name = 2131755422;
    public static final int group_owner_transfer = 2131755423;
    public static final int group_remove_manage = 2131755424;
    public static final int group_set_manage = 2131755425;
    /**
     * Looking up an ID that the packaged resources do not contain throws
     * Resources.NotFoundException, so a value here that no longer matches the built resources
     * fails at run time rather than at compile time.
     */
    public static final int hint_account = 2131755427;
    public static final int hint_card_num = 2131755428;
    public static final int hint_kai_hu_hang = 2131755429;
    public static final int hint_pay_pwd = 2131755430;
    public static final int hint_pwd = 2131755431;
    public static final int hint_real_name = 2131755432;
    public static final int hint_tixian_jine = 2131755433;
    public static final int hint_tixian_jine_max = 2131755434;
    public static final int hint_tixian_remark = 2131755435;
    public static final int hint_valid = 2131755436;
    public static final int id_check = 2131755438;
    public static final int input_feed_back_title_hint = 2131755439;
    public static final int input_invite_code = 2131755440;
    public static final int input_new_pwd = 2131755441;
    public static final int input_new_pwd_again = 2131755442;
    public static final int input_old_pwd = 2131755443;
    public static final int input_user_account = 2131755444;
    public static final int input_user_remark = 2131755445;
    public static final int invite_code = 2131755446;
    public static final int jine = 2131755448;
    public static final int kai_hu_hang = 2131755449;
    public static final int location = 2131755451;
    public static final int login = 2131755452;
    /**
     * The jump from login (2131755452) to me_acc_real (2131755488) is 36; resource IDs are
     * assigned at build time and can differ between builds, so storing these numbers, for example
     * in saved state or on disk, ties that data to one build.
     */
    public static final int me_acc_real = 2131755488;
    public static final int me_acc_setting = 2131755489;
    public static final int me_money_manage = 2131755490;
    public static final int me_opinion = 2131755491;
    public static final int me_qrcode = 2131755492;
    public static final int me_sign = 2131755493;
    public static final int me_version = 2131755494;
    public static final int me_wallet = 2131755495;
    public static final int my_qr_code = 2131755532;
    public static final int new_confirm_not_like = 2131755533;
    public static final int new_pwd = 2131755534;
    public static final int old_pwd = 2131755536;
    public static final int old_pwd_error = 2131755537;
    public static final int password = 2131755540;
    public static final int please_input_account = 2131755546;
    public static final int please_to_talk = 2131755547;
    public static final int postscript_tip = 2131755548;
    /**
     * real_name (2131755625) is 77 above postscript_tip (2131755548), the largest jump between
     * neighbouring fields in this class.
     */
    public static final int real_name = 2131755625;
    public static final int register = 2131755626;
    public static final int register_acc_pwd_tip = 2131755627;
    public static final int register_hint_set_ver_code = 2131755628;
    public static final int register_login_account = 2131755629;
    public static final int register_login_pwd = 2131755630;
    public static final int register_nike = 2131755631;
    public static final int register_phone = 2131755632;
    public static final int register_set_account = 2131755633;
    public static final int register_set_nike = 2131755634;
    public static final int register_set_phone = 2131755635;
    public static final int register_set_pwd = 2131755636;
    public static final int register_title = 2131755637;
    public static final int register_ver_code = 2131755638;
    public static final int reset_pwd_success = 2131755640;
    public static final int rmb = 2131755641;
    public static final int save_to_pic = 2131755642;
    public static final int scan_qrcode_tip = 2131755643;
    public static final int send = 2131755645;
    public static final int send_red = 2131755646;
    public static final int set_group_name = 2131755647;
    public static final int set_no_msg_notifi = 2131755648;
    public static final int set_no_msg_notifi_tip = 2131755649;
    /**
     * set_pay_pwd (2131755650) and setting_set_pay_pwd (2131755660) are distinct IDs despite the
     * similar names, as is str_pay_pwd further down; each must be picked by its exact name.
     */
    public static final int set_pay_pwd = 2131755650;
    public static final int set_success = 2131755651;
    public static final int setting_change_line = 2131755652;
    public static final int setting_chat_bg = 2131755653;
    public static final int setting_clear_cache = 2131755654;
    public static final int setting_clear_message = 2131755655;
    public static final int setting_edit_pay_pwd = 2131755656;
    public static final int setting_edit_pwd = 2131755657;
    public static final int setting_login_out = 2131755658;
    public static final int setting_new_message = 2131755659;
    public static final int setting_set_pay_pwd = 2131755660;
    public static final int setting_upload_log = 2131755661;
    public static final int sex = 2131755662;
    public static final int shot = 2131755663;
    public static final int sign = 2131755664;
    /**
     * sign3day to sign7day are consecutive (2131755665 to 2131755669), but first_day is 2131755397
     * and two_day is 2131755909, so turning a day number into an ID needs an explicit lookup, not
     * a base plus an offset.
     */
    public static final int sign3day = 2131755665;
    public static final int sign4day = 2131755666;
    public static final int sign5day = 2131755667;
    public static final int sign6day = 2131755668;
    public static final int sign7day = 2131755669;
    public static final int sign_get_money = 2131755670;
    public static final int sign_rule = 2131755672;
    public static final int signed_today = 2131755673;
    public static final int single_chat_detail = 2131755674;
    public static final int start_chat = 2131755692;
    public static final int start_time = 2131755693;
    public static final int start_time_before_end_time = 2131755694;
    public static final int stop_time = 2131755696;
    /**
     * The str_ fields form one unbroken run, str_accept_punk_msg at 2131755697 to
     * str_withdraw__fail at 2131755828, 132 values stepping by one.
     */
    public static final int str_accept_punk_msg = 2131755697;
    public static final int str_account_setting_title = 2131755698;
    public static final int str_add_friends_btn_search = 2131755699;
    public static final int str_add_friends_input_title = 2131755700;
    public static final int str_add_friends_title = 2131755701;
    public static final int str_all_people = 2131755702;
    public static final int str_btn_remark_desc = 2131755703;
    public static final int str_cancel = 2131755704;
    public static final int str_clean_tip = 2131755705;
    public static final int str_confirm = 2131755706;
    public static final int str_confirm_pay_pwd = 2131755707;
    public static final int str_confirm_pay_pwd_not_like = 2131755708;
    public static final int str_confirm_pay_pwd_tip = 2131755709;
    public static final int str_contact_list_title = 2131755710;
    public static final int str_conv_delete_chat_tip = 2131755711;
    public static final int str_conv_message_title = 2131755712;
    public static final int str_conv_read_tip = 2131755713;
    public static final int str_conv_top_tip = 2131755714;
    public static final int str_conv_unread_tip = 2131755715;
    public static final int str_conv_untop_tip = 2131755716;
    public static final int str_default_name = 2131755717;
    public static final int str_delete_local_msg = 2131755718;
    public static final int str_ext_business_card = 2131755719;
    public static final int str_ext_file = 2131755720;
    public static final int str_ext_mini_video = 2131755721;
    public static final int str_ext_pic = 2131755722;
    public static final int str_ext_poke = 2131755723;
    public static final int str_ext_red_env = 2131755724;
    public static final int str_ext_take_photo = 2131755725;
    public static final int str_ext_trans_account = 2131755726;
    public static final int str_ext_voice = 2131755727;
    public static final int str_feed_back_desc_hint = 2131755728;
    public static final int str_feed_back_desc_title = 2131755729;
    public static final int str_feed_back_hint_title = 2131755730;
    public static final int str_feed_back_title = 2131755731;
    public static final int str_feed_back_title_tip = 2131755732;
    public static final int str_feed_back_up_pic_title = 2131755733;
    public static final int str_forward_title_select = 2131755734;
    public static final int str_forward_title_single_select = 2131755735;
    public static final int str_get_fail = 2131755736;
    public static final int str_goto_set_pay_pwd = 2131755737;
    public static final int str_goto_set_pay_pwd_title = 2131755738;
    public static final int str_group_info_fail = 2131755739;
    public static final int str_group_info_no_notice = 2131755740;
    public static final int str_group_member_select = 2131755741;
    /**
     * The str_im_desc_ entries run from 2131755742 to 2131755756 without gaps, fifteen IDs; being
     * consecutive does not make them an ordered list, so a caller should choose among them by
     * explicit mapping.
     */
    public static final int str_im_desc_audio = 2131755742;
    public static final int str_im_desc_card = 2131755743;
    public static final int str_im_desc_draft = 2131755744;
    public static final int str_im_desc_file = 2131755745;
    public static final int str_im_desc_general_notify = 2131755746;
    public static final int str_im_desc_image = 2131755747;
    public static final int str_im_desc_location = 2131755748;
    public static final int str_im_desc_red = 2131755749;
    public static final int str_im_desc_red_notify = 2131755750;
    public static final int str_im_desc_trans = 2131755751;
    public static final int str_im_desc_trans_notify = 2131755752;
    public static final int str_im_desc_unknown = 2131755753;
    public static final int str_im_desc_video = 2131755754;
    public static final int str_im_desc_video_call = 2131755755;
    public static final int str_im_desc_voice_call = 2131755756;
    public static final int str_input_all_prohibition = 2131755757;
    public static final int str_input_pay_pwd = 2131755758;
    public static final int str_login_conn_fail = 2131755759;
    public static final int str_login_conn_im_fail = 2131755760;
    public static final int str_manage_fund_cash = 2131755761;
    public static final int str_manage_fund_title = 2131755762;
    public static final int str_modify_name_equals_tip = 2131755763;
    public static final int str_modify_name_limit = 2131755764;
    public static final int str_modify_name_null_tip = 2131755765;
    public static final int str_modify_tip = 2131755766;
    public static final int str_money_unit = 2131755767;
    public static final int str_mute_notification = 2131755768;
    public static final int str_my_info = 2131755769;
    public static final int str_my_info_head = 2131755770;
    public static final int str_my_info_name = 2131755771;
    public static final int str_new_msg_no_receive = 2131755772;
    public static final int str_new_msg_no_title = 2131755773;
    public static final int str_no_search_result = 2131755774;
    public static final int str_open_no_tip = 2131755775;
    public static final int str_pay_pwd = 2131755776;
    public static final int str_pop_red_title = 2131755777;
    public static final int str_recall_msg = 2131755778;
    public static final int str_red_env_most = 2131755779;
    public static final int str_red_notify_msg = 2131755780;
    public static final int str_red_notify_my_msg = 2131755781;
    /**
     * str_red_status_0 and str_red_status_1 are adjacent (2131755782, 2131755783), but adding a
     * status number to the first ID relies on that adjacency, which ordering by name does not keep
     * once another name sorts between them.
     */
    public static final int str_red_status_0 = 2131755782;
    public static final int str_red_status_1 = 2131755783;
    public static final int str_remark_desc_title = 2131755784;
    public static final int str_request_fail = 2131755785;
    public static final int str_save_file_fail = 2131755786;
    public static final int str_save_file_success = 2131755787;
    public static final int str_save_pic_fail = 2131755788;
    public static final int str_select_contact = 2131755789;
    public static final int str_select_more = 2131755790;
    public static final int str_send_env_fight = 2131755791;
    public static final int str_send_env_normal = 2131755792;
    public static final int str_send_env_password = 2131755793;
    public static final int str_send_red_all_money = 2131755794;
    public static final int str_send_red_all_people = 2131755795;
    public static final int str_send_red_be_claimed = 2131755796;
    public static final int str_send_red_default = 2131755797;
    public static final int str_send_red_hint = 2131755798;
    public static final int str_send_red_p_unit = 2131755799;
    public static final int str_send_red_password_default = 2131755800;
    public static final int str_send_red_password_desc = 2131755801;
    public static final int str_send_red_tip = 2131755802;
    public static final int str_send_red_title = 2131755803;
    public static final int str_send_red_type_tip = 2131755804;
    public static final int str_send_red_unit = 2131755805;
    public static final int str_set_desc_num = 2131755806;
    public static final int str_set_desc_title = 2131755807;
    public static final int str_set_desc_title_hint = 2131755808;
    public static final int str_set_my_info_name = 2131755809;
    public static final int str_set_remark_title = 2131755810;
    public static final int str_set_remark_title_hint = 2131755811;
    /**
     * The three str_sys_friend_type IDs run 2131755812 to 2131755814; type0 plus 3 lands on
     * 2131755815, which is str_sys_no, so any computed index must stay within 0 to 2.
     */
    public static final int str_sys_friend_type0 = 2131755812;
    public static final int str_sys_friend_type1 = 2131755813;
    public static final int str_sys_friend_type2 = 2131755814;
    public static final int str_sys_no = 2131755815;
    public static final int str_trans_finish_receive = 2131755816;
    public static final int str_trans_notify_msg = 2131755817;
    public static final int str_trans_notify_my_msg = 2131755818;
    public static final int str_trans_out_time = 2131755819;
    public static final int str_trans_remark_title = 2131755820;
    public static final int str_trans_time_title = 2131755821;
    public static final int str_trans_wait_collect = 2131755822;
    public static final int str_transfor_leader = 2131755823;
    public static final int str_up_pic_fail = 2131755824;
    public static final int str_will_add_black_friend = 2131755825;
    public static final int str_will_delete_friend = 2131755826;
    public static final int str_will_delete_image = 2131755827;
    /**
     * The name contains a doubled underscore, and every reference must spell it the same way; at
     * 2131755828 it is the last str_ entry.
     */
    public static final int str_withdraw__fail = 2131755828;
    public static final int submit = 2131755829;
    public static final int time_like_one_no_set = 2131755831;
    public static final int title_frag_me = 2131755835;
    public static final int title_user_detail = 2131755836;
    public static final int tixian = 2131755837;
    public static final int transfer_money = 2131755838;
    public static final int transfer_money_amount = 2131755839;
    public static final int transfer_money_remark = 2131755840;
    public static final int transfer_now = 2131755841;
    /**
     * tv_feed_back_up (2131755908) is 67 above transfer_now (2131755841); its tv_ prefix sorts it
     * between transfer_now and two_day.
     */
    public static final int tv_feed_back_up = 2131755908;
    public static final int two_day = 2131755909;
    public static final int user_detail_set_remark = 2131755920;
    public static final int voice_cancel = 2131755922;
    public static final int voice_rec = 2131755923;
    /**
     * The last field and the largest ID in the class, 2131755924.
     */
    public static final int voice_short = 2131755924;

    /**
     * Private and empty, so nothing outside the class can create an instance; together with the
     * final class it leaves only static access to the fields.
     */
    private R$string() {
    }
}
