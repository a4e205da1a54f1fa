/*
 * Holds int IDs for drawable resources: images, shapes, selectors, spinner frames and bubble
 * backgrounds for chat, tabs, dialogs and pop-ups. Callers resolve an ID with
 * ContextCompat.getDrawable or hand it to setImageResource or setBackgroundResource, which load
 * the drawable for the current configuration. Each member is a static final int, and the class
 * holds nothing else.
 */
package com.quick.im;

public final class R$drawable {
  /**
   * Every ID here carries type byte 0x07; 0x7f070055 reads as package 0x7f, type 0x07, entry
   * 0x0055.
   */
  public static final int anim_loading = 0x7f070055;
  public static final int audio_animation_left_list = 0x7f070057;
  public static final int audio_animation_right_list = 0x7f070058;
  public static final int baseline_refresh_24 = 0x7f07005b;
  public static final int bc_conversation_input = 0x7f07005c;
  public static final int bc_discover_grid_divider = 0x7f07005d;
  public static final int bc_loading = 0x7f07005e;
  public static final int bc_receive_xml = 0x7f07005f;
  public static final int bc_select_friend_et = 0x7f070060;
  public static final int bc_send_xml = 0x7f070061;
  public static final int bc_shape_add_friend_et = 0x7f070062;
  public static final int bc_shape_contact_btn = 0x7f070063;
  public static final int bc_shape_contact_btn2 = 0x7f070064;
  public static final int bc_white_color = 0x7f070065;
  public static final int bc_white_color2 = 0x7f070066;
  public static final int bg_dialog = 0x7f070067;
  public static final int bg_voice_popup = 0x7f070068;
  public static final int checkbox_style = 0x7f070074;
  public static final int corner_voice_style = 0x7f070077;
  public static final int ic_camera_enhance_black_24dp = 0x7f07007f;
  public static final int image_chat_placeholder = 0x7f070096;
  /**
   * Drawables loaded from the same ID can share constant state with other users of that ID, so
   * call mutate before tinting or otherwise changing a bubble drawable, or the change can show up
   * elsewhere.
   */
  public static final int img_bubble_receive = 0x7f070097;
  public static final int img_bubble_send = 0x7f070098;
  public static final int img_bubble_send_white = 0x7f070099;
  public static final int img_location_send = 0x7f07009a;
  public static final int layout_shape_back = 0x7f0700c9;
  public static final int layout_shape_conversationlist_more = 0x7f0700ca;
  public static final int layout_shape_edit = 0x7f0700cb;
  public static final int layout_shape_login_btn = 0x7f0700cc;
  public static final int layout_shape_page_bg = 0x7f0700cd;
  public static final int layout_shape_send_red = 0x7f0700ce;
  public static final int layout_shape_transfer_now = 0x7f0700cf;
  public static final int message_receipt_progressbar = 0x7f0700ef;
  public static final int pop_selector_bottom = 0x7f070109;
  public static final int pop_selector_cancel = 0x7f07010a;
  public static final int pop_selector_cancel_square = 0x7f07010b;
  public static final int pop_selector_center = 0x7f07010c;
  public static final int pop_selector_top = 0x7f07010d;
  public static final int pop_shape_bg = 0x7f07010e;
  public static final int progress_bar = 0x7f07010f;
  public static final int ps_image_placeholder = 0x7f07013c;
  /**
   * The eight round_spinner_fade_ entries, 00 to 07, have consecutive IDs 0x7f07014e to
   * 0x7f070155; even so, code should list the IDs rather than add an index to the first, since
   * nothing here guarantees that the run stays contiguous.
   */
  public static final int round_spinner_fade_00 = 0x7f07014e;
  public static final int round_spinner_fade_01 = 0x7f07014f;
  public static final int round_spinner_fade_02 = 0x7f070150;
  public static final int round_spinner_fade_03 = 0x7f070151;
  public static final int round_spinner_fade_04 = 0x7f070152;
  public static final int round_spinner_fade_05 = 0x7f070153;
  public static final int round_spinner_fade_06 = 0x7f070154;
  public static final int round_spinner_fade_07 = 0x7f070155;
  public static final int select_sex_female = 0x7f070156;
  public static final int select_sex_male = 0x7f070157;
  public static final int selector_check_box_green = 0x7f070158;
  public static final int selector_common_item = 0x7f070159;
  public static final int selector_edit_focus = 0x7f07015a;
  public static final int selector_item_grey = 0x7f07015b;
  public static final int selector_reedit_textview = 0x7f07015c;
  public static final int shape_bottom_gray = 0x7f07015e;
  public static final int shape_bottom_green = 0x7f07015f;
  public static final int shape_cricle_white = 0x7f070160;
  public static final int shape_edit_transfer_money = 0x7f070161;
  public static final int shape_loc_btn = 0x7f070162;
  public static final int shape_message_ref_bg = 0x7f070163;
  public static final int shape_notification_bg = 0x7f070164;
  public static final int shape_notification_bg_white = 0x7f070165;
  public static final int shape_red_dot = 0x7f070166;
  public static final int shape_session_btn_send = 0x7f070167;
  public static final int shape_session_btn_voice_normal = 0x7f070168;
  public static final int shape_session_btn_voice_pressed = 0x7f070169;
  public static final int shape_unread_message_count_label_bg = 0x7f07016c;
  /**
   * The tab_main_ entries are separate IDs for each tab name; the class stores no mapping from tab
   * to ID, so callers must pair them up themselves.
   */
  public static final int tab_main_contact = 0x7f07016d;
  public static final int tab_main_conversation_list = 0x7f07016e;
  public static final int tab_main_discover = 0x7f07016f;
  public static final int tab_main_me = 0x7f070170;
  public static final int tab_text_select = 0x7f070171;
  /**
   * No entry here is 0, since every value carries the 0x7f package byte; code that treats 0 as
   * meaning no drawable can therefore tell it apart from all these IDs.
   */
  public static final int toolbar_back = 0x7f070173;

  /**
   * Private so no instance exists; fields are only read statically.
   */
  private R$drawable() {
  }
}
