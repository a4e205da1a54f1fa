package com.quick.im;

public final class R {
  public static final class layout {
    public static final int activity_account_setting = 0x7f0b001c;

    public static final int activity_add_friends = 0x7f0b001d;

    public static final int activity_chat_bg = 0x7f0b001e;

    public static final int activity_clear_message = 0x7f0b001f;

    public static final int activity_contact_detail = 0x7f0b0020;

    public static final int activity_conversation = 0x7f0b0021;

    public static final int activity_conversation2 = 0x7f0b0022;

    public static final int activity_feed_back = 0x7f0b0023;

    public static final int activity_forward = 0x7f0b0024;

    public static final int activity_forward_select = 0x7f0b0025;

    public static final int activity_group_create = 0x7f0b0026;

    public static final int activity_group_detail = 0x7f0b0027;

    public static final int activity_group_manage = 0x7f0b0028;

    public static final int activity_group_member_list = 0x7f0b0029;

    public static final int activity_group_member_select = 0x7f0b002a;

    public static final int activity_group_noticer = 0x7f0b002b;

    public static final int activity_id_real_name = 0x7f0b002c;

    public static final int activity_location_search = 0x7f0b002d;

    public static final int activity_login = 0x7f0b002e;

    public static final int activity_main = 0x7f0b002f;

    public static final int activity_manage_fund = 0x7f0b0030;

    public static final int activity_mm_preview = 0x7f0b0031;

    public static final int activity_modify_group_info = 0x7f0b0032;

    public static final int activity_modify_my_info = 0x7f0b0033;

    public static final int activity_my_group_list = 0x7f0b0034;

    public static final int activity_my_info = 0x7f0b0035;

    public static final int activity_my_location = 0x7f0b0036;

    public static final int activity_my_location_show = 0x7f0b0037;

    public static final int activity_new_friends_list = 0x7f0b0038;

    public static final int activity_new_msg_no = 0x7f0b0039;

    public static final int activity_qrcode = 0x7f0b003a;

    public static final int activity_qrcode_scan = 0x7f0b003b;

    public static final int activity_red_env_histroy = 0x7f0b003c;

    public static final int activity_register = 0x7f0b003d;

    public static final int activity_reset_pwd = 0x7f0b003e;

    public static final int activity_search_message = 0x7f0b003f;

    public static final int activity_send_red_env = 0x7f0b0040;

    public static final int activity_set_no_msg_notifi = 0x7f0b0041;

    public static final int activity_set_pay_pwd = 0x7f0b0042;

    public static final int activity_set_remark_desc = 0x7f0b0043;

    public static final int activity_sign = 0x7f0b0044;

    public static final int activity_single_chat_detail = 0x7f0b0045;

    public static final int activity_single_conversation_detail = 0x7f0b0046;

    public static final int activity_splash = 0x7f0b0047;

    public static final int activity_take_photo = 0x7f0b0048;

    public static final int activity_test = 0x7f0b0049;

    public static final int activity_tixian = 0x7f0b004a;

    public static final int activity_transfer_money = 0x7f0b004b;

    public static final int activity_transfer_money_detail = 0x7f0b004c;

    public static final int activity_user = 0x7f0b004d;

    public static final int audio_popup_wi_vo = 0x7f0b004f;

    public static final int conversatioin_ext_example_layout = 0x7f0b0054;

    public static final int conversation_ext_layout = 0x7f0b0055;

    public static final int conversation_input_panel = 0x7f0b0056;

    public static final int conversation_item_article = 0x7f0b0057;

    public static final int conversation_item_articles = 0x7f0b0058;

    public static final int conversation_item_audio_receive = 0x7f0b0059;

    public static final int conversation_item_audio_send = 0x7f0b005a;

    public static final int conversation_item_conference_invite_receive = 0x7f0b005b;

    public static final int conversation_item_conference_invite_send = 0x7f0b005c;

    public static final int conversation_item_file_receive = 0x7f0b005d;

    public static final int conversation_item_file_send = 0x7f0b005e;

    public static final int conversation_item_image_receive = 0x7f0b005f;

    public static final int conversation_item_image_send = 0x7f0b0060;

    public static final int conversation_item_link_receive = 0x7f0b0061;

    public static final int conversation_item_link_send = 0x7f0b0062;

    public static final int conversation_item_loading = 0x7f0b0063;

    public static final int conversation_item_location_receive = 0x7f0b0064;

    public static final int conversation_item_location_send = 0x7f0b0065;

    public static final int conversation_item_message_container_receive = 0x7f0b0066;

    public static final int conversation_item_message_container_send = 0x7f0b0067;

    public static final int conversation_item_notification_containr = 0x7f0b0068;

    public static final int conversation_item_poke_receive = 0x7f0b0069;

    public static final int conversation_item_poke_send = 0x7f0b006a;

    public static final int conversation_item_recall_notification = 0x7f0b006b;

    public static final int conversation_item_red_env_receive = 0x7f0b006c;

    public static final int conversation_item_red_env_send = 0x7f0b006d;

    public static final int conversation_item_rich_notification = 0x7f0b006e;

    public static final int conversation_item_rich_notification_data_item = 0x7f0b006f;

    public static final int conversation_item_simple_notification = 0x7f0b0070;

    public static final int conversation_item_sticker_receive = 0x7f0b0071;

    public static final int conversation_item_sticker_send = 0x7f0b0072;

    public static final int conversation_item_text_receive = 0x7f0b0073;

    public static final int conversation_item_text_send = 0x7f0b0074;

    public static final int conversation_item_trans_receive = 0x7f0b0075;

    public static final int conversation_item_trans_send = 0x7f0b0076;

    public static final int conversation_item_unknown_receive = 0x7f0b0077;

    public static final int conversation_item_unknown_send = 0x7f0b0078;

    public static final int conversation_item_user_card_receive = 0x7f0b0079;

    public static final int conversation_item_user_card_send = 0x7f0b007a;

    public static final int conversation_item_video_send = 0x7f0b007b;

    public static final int conversation_item_voice_call_receive = 0x7f0b007c;

    public static final int conversation_item_voice_call_send = 0x7f0b007d;

    public static final int dialog_notice = 0x7f0b008e;

    public static final int forward_prompt_dialog = 0x7f0b0091;

    public static final int fragment_contact = 0x7f0b0092;

    public static final int fragment_conversation = 0x7f0b0093;

    public static final int fragment_conversation_list = 0x7f0b0094;

    public static final int fragment_discover = 0x7f0b0095;

    public static final int fragment_forward_contact_select = 0x7f0b0096;

    public static final int fragment_me = 0x7f0b0097;

    public static final int fragment_my_conversation = 0x7f0b0098;

    public static final int include_avatar = 0x7f0b0099;

    public static final int include_error = 0x7f0b009a;

    public static final int include_title = 0x7f0b009b;

    public static final int item_address_info = 0x7f0b009c;

    public static final int item_chat_bg = 0x7f0b009d;

    public static final int item_clear_message_record = 0x7f0b009e;

    public static final int item_contact_abc = 0x7f0b009f;

    public static final int item_contact_content = 0x7f0b00a0;

    public static final int item_contact_content2 = 0x7f0b00a1;

    public static final int item_contact_head = 0x7f0b00a2;

    public static final int item_conv_extend = 0x7f0b00a3;

    public static final int item_conversation_list = 0x7f0b00a4;

    public static final int item_detail_head = 0x7f0b00a5;

    public static final int item_discovery = 0x7f0b00a6;

    public static final int item_discovery2 = 0x7f0b00a7;

    public static final int item_feed_back = 0x7f0b00a8;

    public static final int item_forward_content = 0x7f0b00a9;

    public static final int item_main_tab_contact = 0x7f0b00aa;

    public static final int item_main_tab_conversation_list = 0x7f0b00ab;

    public static final int item_main_tab_discover = 0x7f0b00ac;

    public static final int item_main_tab_me = 0x7f0b00ad;

    public static final int item_manage_fund = 0x7f0b00ae;

    public static final int item_money_record = 0x7f0b00af;

    public static final int item_new_friend = 0x7f0b00b0;

    public static final int item_red_env_his_list = 0x7f0b00b1;

    public static final int item_search_empty_view = 0x7f0b00b2;

    public static final int item_search_message = 0x7f0b00b3;

    public static final int item_setting = 0x7f0b00b4;

    public static final int layout_home_notice = 0x7f0b00bb;

    public static final int layout_home_sign_dialog = 0x7f0b00bc;

    public static final int layout_input_dialog = 0x7f0b00bd;

    public static final int layout_sign_item = 0x7f0b00be;

    public static final int pop_alert_dialog = 0x7f0b0114;

    public static final int pop_conversation_list_add = 0x7f0b0115;

    public static final int pop_default = 0x7f0b0116;

    public static final int pop_down_window = 0x7f0b0117;

    public static final int pop_loading = 0x7f0b0118;

    public static final int pop_red_env = 0x7f0b0119;

    public static final int pop_sign = 0x7f0b011a;

    public static final int pop_up_window = 0x7f0b011b;

    public static final int preview_photo = 0x7f0b011c;

    public static final int preview_photo2 = 0x7f0b011d;

    public static final int preview_video = 0x7f0b011e;

    public static final int recycle_list = 0x7f0b0135;

    public static final int search_view = 0x7f0b0136;

    public static final int simple_tips_pop_default = 0x7f0b013a;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int a_logo_jy = 0x7f0d0000;

    public static final int a_splash_jy = 0x7f0d0001;

    public static final int audio_animation_list_left_1 = 0x7f0d0002;

    public static final int audio_animation_list_left_2 = 0x7f0d0003;

    public static final int audio_animation_list_left_3 = 0x7f0d0004;

    public static final int audio_animation_list_right_1 = 0x7f0d0005;

    public static final int audio_animation_list_right_2 = 0x7f0d0006;

    public static final int audio_animation_list_right_3 = 0x7f0d0007;

    public static final int block_notification = 0x7f0d0008;

    public static final int check_box_checked_green = 0x7f0d0009;

    public static final int checkbox_checked = 0x7f0d000a;

    public static final int checkbox_checked_disable = 0x7f0d000b;

    public static final int checkbox_normal_black = 0x7f0d000c;

    public static final int default_location = 0x7f0d000d;

    public static final int ic_account = 0x7f0d000e;

    public static final int ic_add_friend = 0x7f0d000f;

    public static final int ic_arrow_back_white_24dp = 0x7f0d0010;

    public static final int ic_bg_login = 0x7f0d0011;

    public static final int ic_bg_login_content = 0x7f0d0012;

    public static final int ic_cancel = 0x7f0d0013;

    public static final int ic_contact_new_friend = 0x7f0d0014;

    public static final int ic_contact_new_room = 0x7f0d0015;

    public static final int ic_conv_list_more = 0x7f0d0016;

    public static final int ic_conv_list_search = 0x7f0d0017;

    public static final int ic_conversation_emoji = 0x7f0d0018;

    public static final int ic_conversation_extend = 0x7f0d0019;

    public static final int ic_conversation_file = 0x7f0d001a;

    public static final int ic_conversation_keyboard = 0x7f0d001b;

    public static final int ic_conversation_poke_receive = 0x7f0d001c;

    public static final int ic_conversation_poke_send = 0x7f0d001d;

    public static final int ic_conversation_red_env_btn = 0x7f0d001e;

    public static final int ic_conversation_trans = 0x7f0d001f;

    public static final int ic_conversation_voice = 0x7f0d0020;

    public static final int ic_create_group = 0x7f0d0021;

    public static final int ic_default_head_icon = 0x7f0d0022;

    public static final int ic_download = 0x7f0d0023;

    public static final int ic_edit = 0x7f0d0024;

    public static final int ic_extend_contact = 0x7f0d0025;

    public static final int ic_extend_envlop = 0x7f0d0026;

    public static final int ic_extend_file = 0x7f0d0027;

    public static final int ic_extend_pic = 0x7f0d0028;

    public static final int ic_extend_poke = 0x7f0d0029;

    public static final int ic_extend_sight = 0x7f0d002a;

    public static final int ic_extend_take_pic = 0x7f0d002b;

    public static final int ic_extend_transfer = 0x7f0d002c;

    public static final int ic_extend_voice = 0x7f0d002d;

    public static final int ic_file = 0x7f0d002e;

    public static final int ic_file_type_audio = 0x7f0d002f;

    public static final int ic_file_type_exe = 0x7f0d0030;

    public static final int ic_file_type_html = 0x7f0d0031;

    public static final int ic_file_type_image = 0x7f0d0032;

    public static final int ic_file_type_pdf = 0x7f0d0033;

    public static final int ic_file_type_ppt = 0x7f0d0034;

    public static final int ic_file_type_text = 0x7f0d0035;

    public static final int ic_file_type_unknown = 0x7f0d0036;

    public static final int ic_file_type_video = 0x7f0d0037;

    public static final int ic_file_type_word = 0x7f0d0038;

    public static final int ic_file_type_xls = 0x7f0d0039;

    public static final int ic_file_type_xml = 0x7f0d003a;

    public static final int ic_file_type_zip = 0x7f0d003b;

    public static final int ic_go = 0x7f0d003c;

    public static final int ic_group_add = 0x7f0d003d;

    public static final int ic_group_delete = 0x7f0d003e;

    public static final int ic_group_vip_mb = 0x7f0d003f;

    public static final int ic_home_activity = 0x7f0d0040;

    public static final int ic_home_notice_bg = 0x7f0d0041;

    public static final int ic_home_sign_bg = 0x7f0d0042;

    public static final int ic_home_signed = 0x7f0d0043;

    public static final int ic_hong_bao = 0x7f0d0044;

    public static final int ic_id_real = 0x7f0d0045;

    public static final int ic_item_conv_extend_album = 0x7f0d0046;

    public static final int ic_launcher = 0x7f0d0047;

    public static final int ic_left_black = 0x7f0d0048;

    public static final int ic_location_bottom = 0x7f0d0049;

    public static final int ic_location_pic = 0x7f0d004a;

    public static final int ic_main_back = 0x7f0d004b;

    public static final int ic_money_manage = 0x7f0d004c;

    public static final int ic_multi_msg_delete = 0x7f0d004d;

    public static final int ic_multi_msg_forward = 0x7f0d004e;

    public static final int ic_notice_cancel = 0x7f0d004f;

    public static final int ic_opinion = 0x7f0d0050;

    public static final int ic_pop_red_env_bc = 0x7f0d0051;

    public static final int ic_pop_red_env_btn = 0x7f0d0052;

    public static final int ic_pop_sign_bg = 0x7f0d0053;

    public static final int ic_preview_close = 0x7f0d0054;

    public static final int ic_pwd = 0x7f0d0055;

    public static final int ic_qrcode = 0x7f0d0056;

    public static final int ic_red_env_his_title = 0x7f0d0057;

    public static final int ic_red_env_most = 0x7f0d0058;

    public static final int ic_regist_female_gray = 0x7f0d0059;

    public static final int ic_regist_female_red = 0x7f0d005a;

    public static final int ic_regist_male_blue = 0x7f0d005b;

    public static final int ic_regist_male_gray = 0x7f0d005c;

    public static final int ic_register_head_bg = 0x7f0d005d;

    public static final int ic_register_photo = 0x7f0d005e;

    public static final int ic_right_arrow = 0x7f0d005f;

    public static final int ic_right_point = 0x7f0d0060;

    public static final int ic_save = 0x7f0d0061;

    public static final int ic_scan = 0x7f0d0062;

    public static final int ic_search2 = 0x7f0d0063;

    public static final int ic_service = 0x7f0d0064;

    public static final int ic_setting = 0x7f0d0065;

    public static final int ic_sex_man = 0x7f0d0066;

    public static final int ic_sex_woman = 0x7f0d0067;

    public static final int ic_sign = 0x7f0d0068;

    public static final int ic_sign_bg = 0x7f0d0069;

    public static final int ic_sign_money = 0x7f0d006a;

    public static final int ic_sign_money_bg = 0x7f0d006b;

    public static final int ic_signed_money_bg = 0x7f0d006c;

    public static final int ic_special = 0x7f0d006d;

    public static final int ic_start_chat = 0x7f0d006e;

    public static final int ic_switch_off = 0x7f0d006f;

    public static final int ic_switch_on = 0x7f0d0070;

    public static final int ic_system_noti = 0x7f0d0071;

    public static final int ic_trans_fail = 0x7f0d0072;

    public static final int ic_trans_finish = 0x7f0d0073;

    public static final int ic_trans_waiting = 0x7f0d0074;

    public static final int ic_version = 0x7f0d0075;

    public static final int ic_vip_member = 0x7f0d0076;

    public static final int ic_voice_icon = 0x7f0d0077;

    public static final int ic_volume_1 = 0x7f0d0078;

    public static final int ic_volume_2 = 0x7f0d0079;

    public static final int ic_volume_3 = 0x7f0d007a;

    public static final int ic_volume_4 = 0x7f0d007b;

    public static final int ic_volume_5 = 0x7f0d007c;

    public static final int ic_volume_6 = 0x7f0d007d;

    public static final int ic_volume_7 = 0x7f0d007e;

    public static final int ic_volume_8 = 0x7f0d007f;

    public static final int ic_volume_cancel = 0x7f0d0080;

    public static final int ic_volume_wraning = 0x7f0d0081;

    public static final int ic_wallet = 0x7f0d0082;

    public static final int icon_home_disc = 0x7f0d0083;

    public static final int icon_refresh_disc = 0x7f0d0084;

    public static final int img_error = 0x7f0d0085;

    public static final int img_video_play_session = 0x7f0d0086;

    public static final int location_blue = 0x7f0d0087;

    public static final int location_gps_black = 0x7f0d0088;

    public static final int location_gps_green = 0x7f0d0089;

    public static final int location_on_map = 0x7f0d008a;

    public static final int location_red = 0x7f0d008b;

    public static final int pic_default_bg1 = 0x7f0d008c;

    public static final int pic_default_bg2 = 0x7f0d008d;

    public static final int pic_default_bg3 = 0x7f0d008e;

    public static final int pic_feed_back_up_pic = 0x7f0d008f;

    public static final int receipt = 0x7f0d0090;

    public static final int tab_main_contact_select = 0x7f0d009e;

    public static final int tab_main_contact_unselect = 0x7f0d009f;

    public static final int tab_main_conversation_list_select = 0x7f0d00a0;

    public static final int tab_main_conversation_list_unselect = 0x7f0d00a1;

    public static final int tab_main_discover_select = 0x7f0d00a2;

    public static final int tab_main_discover_unselect = 0x7f0d00a3;

    public static final int tab_main_me_select = 0x7f0d00a4;

    public static final int tab_main_me_unselect = 0x7f0d00a5;

    private mipmap() {
    }
  }
}
