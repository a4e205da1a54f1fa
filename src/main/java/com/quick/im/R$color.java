/*
 * Holds int IDs for color resources used across screens, dialogs, pickers and pop-up menus. An ID
 * is not a color: callers turn it into an ARGB value through Resources.getColor or
 * ContextCompat.getColor, or hand it to a view API that accepts a color resource ID. Every field
 * is a static final int, so values are fixed per build and shared by all readers.
 */
package com.quick.im;

public final class R$color {
  /**
   * All IDs here share type byte 0x05, the color type; 0x7f050034 reads as package 0x7f, type
   * 0x05, entry 0x0034.
   */
  public static final int chat_bg_color1 = 0x7f050034;
  public static final int chat_bg_color2 = 0x7f050035;
  public static final int chat_bg_color3 = 0x7f050036;
  /**
   * The hex text in a cl_ name is only part of the identifier; the color actually drawn is
   * whatever the resource resolves to, so check the resource before relying on the name.
   */
  public static final int cl_00B4FF = 0x7f050038;
  public static final int cl_15B7FA = 0x7f050039;
  public static final int cl_191919_black = 0x7f05003a;
  public static final int cl_1F1C1F = 0x7f05003b;
  public static final int cl_1F1F1F_black = 0x7f05003c;
  public static final int cl_212121_black = 0x7f05003d;
  public static final int cl_2570FF = 0x7f05003e;
  public static final int cl_262626_black = 0x7f05003f;
  public static final int cl_272727_grey = 0x7f050040;
  public static final int cl_2A2A2A_black = 0x7f050041;
  public static final int cl_2C2C2C_black = 0x7f050042;
  public static final int cl_333333_black = 0x7f050043;
  public static final int cl_383838_black = 0x7f050044;
  public static final int cl_3FA862 = 0x7f050045;
  public static final int cl_452509 = 0x7f050046;
  public static final int cl_4F2300_brown = 0x7f050047;
  public static final int cl_505050_black = 0x7f050048;
  public static final int cl_666666_black = 0x7f050049;
  public static final int cl_6F6F6F_grey = 0x7f05004a;
  public static final int cl_737373_grey = 0x7f05004b;
  public static final int cl_88898A_grey = 0x7f05004c;
  public static final int cl_8C8C8C = 0x7f05004d;
  public static final int cl_999999_grey = 0x7f05004e;
  public static final int cl_9A9A9A_grey = 0x7f05004f;
  public static final int cl_9C9C9C_grey = 0x7f050050;
  public static final int cl_A6A6A6_grey = 0x7f050051;
  public static final int cl_B0B4C3 = 0x7f050052;
  public static final int cl_B4B4B4_black = 0x7f050053;
  public static final int cl_B8B8B8_black = 0x7f050054;
  public static final int cl_D1D1D1 = 0x7f050055;
  public static final int cl_D6D6D6 = 0x7f050056;
  public static final int cl_D9D9D9_black = 0x7f050057;
  public static final int cl_DFDFDF_line = 0x7f050058;
  public static final int cl_E02020_red = 0x7f050059;
  public static final int cl_E83928_red = 0x7f05005a;
  public static final int cl_EEF4F7 = 0x7f05005b;
  public static final int cl_EFC224 = 0x7f05005c;
  public static final int cl_F2F2F2_gray = 0x7f05005d;
  public static final int cl_F2FAFF = 0x7f05005e;
  public static final int cl_F4F4F4 = 0x7f05005f;
  public static final int cl_F5D350 = 0x7f050060;
  public static final int cl_F5FAFF = 0x7f050061;
  public static final int cl_F6F6F6 = 0x7f050062;
  public static final int cl_F6F7FB_line = 0x7f050063;
  public static final int cl_F7E4C0_brown = 0x7f050064;
  public static final int cl_F7F8FA_gray = 0x7f050065;
  public static final int cl_F8D347_orange = 0x7f050066;
  /**
   * cl_FDD434 and cl_FDD434_orange are two distinct IDs, 0x7f050067 and 0x7f050068; code that
   * compares IDs treats them as different even if they resolve to the same color.
   */
  public static final int cl_FDD434 = 0x7f050067;
  public static final int cl_FDD434_orange = 0x7f050068;
  public static final int cl_FEF0F1 = 0x7f050069;
  public static final int cl_FF0000 = 0x7f05006a;
  public static final int cl_FF425C_red = 0x7f05006b;
  public static final int cl_FF4A26_red = 0x7f05006c;
  public static final int cl_FF6C18_red = 0x7f05006d;
  public static final int cl_FF9A2F_red = 0x7f05006e;
  public static final int cl_FFA731_orange = 0x7f05006f;
  public static final int cl_FFD2A4_red = 0x7f050070;
  public static final int cl_FFD3A4_brown = 0x7f050071;
  public static final int cl_FFE272 = 0x7f050072;
  public static final int cl_FFF1DA = 0x7f050073;
  public static final int cl_FFF8DB = 0x7f050074;
  public static final int cl_FFF8DE_gray = 0x7f050075;
  public static final int cl_FFFCEA = 0x7f050076;
  public static final int cl_FFFFFF_white = 0x7f050077;
  public static final int cl_bc_gray = 0x7f050078;
  public static final int cl_f3f3f3 = 0x7f050079;
  /**
   * These are color resources like the rest of this class, looked up with getColor, not theme
   * attributes resolved through the current theme.
   */
  public static final int colorAccent = 0x7f05007a;
  public static final int colorPrimary = 0x7f05007b;
  public static final int colorPrimaryDark = 0x7f05007c;
  /**
   * Passing one of these IDs where a color value is expected compiles, since both are int, but
   * paints the wrong color; convert with getColor first.
   */
  public static final int color_000000 = 0x7f05007d;
  public static final int color_999999 = 0x7f05007e;
  public static final int color_a75700 = 0x7f05007f;
  public static final int color_b0b4c3 = 0x7f050080;
  public static final int color_black_2_Text = 0x7f050081;
  public static final int color_d6d6d6 = 0x7f050082;
  public static final int color_e54140 = 0x7f050083;
  public static final int color_ff0000 = 0x7f050084;
  public static final int color_get_valid = 0x7f050085;
  public static final int color_grey_1_Text = 0x7f050086;
  public static final int color_grey_2_Text = 0x7f050087;
  public static final int color_grey_login_Text = 0x7f050088;
  public static final int color_linear_divider = 0x7f050089;
  public static final int color_login_btn = 0x7f05008a;
  public static final int color_login_text = 0x7f05008b;
  public static final int color_register_tip = 0x7f05008c;
  public static final int color_text_black = 0x7f05008d;
  public static final int color_toolbar = 0x7f05008e;
  public static final int color_toolbar_back = 0x7f05008f;
  public static final int color_toolbar_text = 0x7f050090;
  public static final int color_white = 0x7f050091;
  public static final int color_yellow_login_Text = 0x7f050092;
  public static final int hint_stroke = 0x7f050102;
  public static final int hint_text = 0x7f050103;
  public static final int im_new_transparent = 0x7f050104;
  public static final int lightColorPrimary = 0x7f050105;
  /**
   * The jump from entry 0x0105 to 0x02ea shows the IDs are not dense; never compute one ID from
   * another by adding an offset.
   */
  public static final int pickerview_bgColor_default = 0x7f0502ea;
  public static final int pickerview_bgColor_overlay = 0x7f0502eb;
  public static final int pickerview_bg_topbar = 0x7f0502ec;
  public static final int pickerview_timebtn_nor = 0x7f0502ed;
  public static final int pickerview_timebtn_pre = 0x7f0502ee;
  public static final int pickerview_topbar_title = 0x7f0502ef;
  public static final int pickerview_wheelview_textcolor_center = 0x7f0502f0;
  public static final int pickerview_wheelview_textcolor_divider = 0x7f0502f1;
  public static final int pickerview_wheelview_textcolor_out = 0x7f0502f2;
  /**
   * The pop_ names echo pop_ entries in the animation, dimension and drawable tables, but each
   * table has its own type byte, so equal-looking names never share an ID.
   */
  public static final int pop_action_sheet_message = 0x7f0502f3;
  public static final int pop_action_sheet_title = 0x7f0502f4;
  public static final int pop_bg_content = 0x7f0502f5;
  public static final int pop_bg_translucent = 0x7f0502f6;
  public static final int pop_bg_translucent_half = 0x7f0502f7;
  public static final int pop_item_bg_pressed = 0x7f0502f8;
  public static final int pop_item_text_normal_color = 0x7f0502f9;
  public static final int pop_item_text_warning_color = 0x7f0502fa;
  public static final int primary_item_pressed_color = 0x7f0502fd;
  public static final int receive_xml_color = 0x7f050331;
  public static final int send_xml_color = 0x7f050339;
  /**
   * white and color_white hold different IDs, 0x7f050373 and 0x7f050091, so a search for either
   * name alone misses uses of the other.
   */
  public static final int white = 0x7f050373;

  /**
   * Private so no instance is ever made; the class only holds static constants.
   */
  private R$color() {
  }
}
