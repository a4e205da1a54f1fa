/*
 * Holds int IDs for custom XML attributes used by views in this package. A custom view reads them
 * from an AttributeSet through obtainStyledAttributes and TypedArray getters, where each ID here
 * names one attribute. Nothing in the class has behaviour: it is a table of static final constants
 * shared by every user.
 */
package com.quick.im;

public final class R$attr {
  /**
   * The type byte is 0x03 for every entry, marking attribute resources; for example 0x7f030054
   * splits into package 0x7f, type 0x03 and entry 0x0054.
   */
  public static final int badge_count = 0x7f030054;
  /**
   * IDs rise in the listed order but skip values, for example from 0x7f030083 to 0x7f030169 after
   * this group, so no code may assume that neighbouring names have neighbouring IDs.
   */
  public static final int bubble_angle = 0x7f03007b;
  public static final int bubble_arrowHeight = 0x7f03007c;
  public static final int bubble_arrowLocation = 0x7f03007d;
  public static final int bubble_arrowOffset = 0x7f03007e;
  public static final int bubble_arrowTop = 0x7f03007f;
  public static final int bubble_arrowWidth = 0x7f030080;
  public static final int bubble_showArrow = 0x7f030081;
  public static final int bubble_showShadow = 0x7f030082;
  public static final int bubble_showText = 0x7f030083;
  public static final int desc = 0x7f030169;
  public static final int desc_color = 0x7f03016a;
  public static final int desc_size = 0x7f03016b;
  public static final int divider_align_to_title = 0x7f03017b;
  public static final int end_src = 0x7f0301a0;
  public static final int item_background = 0x7f030258;
  public static final int item_content = 0x7f030259;
  public static final int item_content_text_color = 0x7f03025a;
  public static final int item_content_text_size = 0x7f03025b;
  public static final int item_divider = 0x7f03025c;
  public static final int item_image = 0x7f03025d;
  public static final int item_image_height = 0x7f03025e;
  public static final int item_image_width = 0x7f03025f;
  public static final int item_null_background = 0x7f030260;
  public static final int item_right_image = 0x7f030261;
  public static final int item_right_image_height = 0x7f030262;
  public static final int item_right_image_width = 0x7f030263;
  public static final int item_selected_image = 0x7f030264;
  public static final int item_show_selected = 0x7f030265;
  public static final int item_switch = 0x7f030266;
  public static final int item_tag_image = 0x7f030267;
  public static final int item_tag_image_height = 0x7f030268;
  public static final int item_tag_image_width = 0x7f030269;
  public static final int item_value = 0x7f03026a;
  public static final int item_value_text_color = 0x7f03026b;
  public static final int item_value_text_size = 0x7f03026c;
  /**
   * Because these are compile-time constants, Java copies their values into every class that uses
   * them, so a change of value here reaches those classes only after they are recompiled.
   */
  public static final int maxHeight = 0x7f030329;
  public static final int maxWidth = 0x7f03032e;
  public static final int number = 0x7f030390;
  public static final int option_title = 0x7f030399;
  public static final int right_img = 0x7f0303e2;
  public static final int right_title = 0x7f0303e3;
  public static final int right_title_color = 0x7f0303e4;
  public static final int show_arrow_indicator = 0x7f03040c;
  public static final int show_divider = 0x7f03040d;
  public static final int start_src = 0x7f030467;
  public static final int start_tint = 0x7f030468;
  public static final int title = 0x7f030504;
  public static final int title_color = 0x7f030514;
  public static final int title_size = 0x7f030515;
  /**
   * type and visibility are plain attribute names here; their meaning comes from the view that
   * reads them, not from this class.
   */
  public static final int type = 0x7f030548;
  public static final int visibility = 0x7f030564;

  /**
   * Private and empty so the class cannot be instantiated.
   */
  private R$attr() {
  }
}
