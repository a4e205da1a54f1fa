/*
 * Holds int IDs for dimension resources used for sizes, margins, text sizes and keyboard and
 * pop-up metrics. A caller resolves an ID with Resources.getDimension, getDimensionPixelSize or
 * getDimensionPixelOffset, which convert the stored unit into pixels for the current screen
 * density. The class carries no logic; each member is a static final int constant.
 */
package com.quick.im;

public final class R$dimen {
  /**
   * All IDs here share type byte 0x06; 0x7f060000 is entry zero of that type, and the numbered
   * names run without gaps up to 0x7f060068.
   */
  public static final int _0dp = 0x7f060000;
  /**
   * The numbered names sort as text, not by size, so _100dp comes before _10dp and _108dp; list
   * order says nothing about relative size.
   */
  public static final int _100dp = 0x7f060001;
  public static final int _108dp = 0x7f060002;
  public static final int _109dp = 0x7f060003;
  public static final int _10dp = 0x7f060004;
  public static final int _116dp = 0x7f060005;
  public static final int _11dp = 0x7f060006;
  /**
   * Names ending in sp, such as _11sp, are separate entries from any dp name with the same number;
   * a resource stored in sp is scaled by the user's font scale as well as density, so the two can
   * resolve to different pixel counts.
   */
  public static final int _11sp = 0x7f060007;
  public static final int _121dp = 0x7f060008;
  public static final int _126dp = 0x7f060009;
  public static final int _12dp = 0x7f06000a;
  public static final int _135dp = 0x7f06000b;
  public static final int _13dp = 0x7f06000c;
  public static final int _147dp = 0x7f06000d;
  public static final int _14dp = 0x7f06000e;
  public static final int _15dp = 0x7f06000f;
  public static final int _15sp = 0x7f060010;
  public static final int _160dp = 0x7f060011;
  public static final int _16dp = 0x7f060012;
  public static final int _172dp = 0x7f060013;
  public static final int _17dp = 0x7f060014;
  public static final int _180dp = 0x7f060015;
  public static final int _182dp = 0x7f060016;
  public static final int _18dp = 0x7f060017;
  public static final int _18sp = 0x7f060018;
  public static final int _1dp = 0x7f060019;
  /**
   * getDimension returns a float; getDimensionPixelSize rounds and keeps any non-zero size at
   * least one pixel, which matters for thin values like this one, while getDimensionPixelOffset
   * truncates.
   */
  public static final int _1px = 0x7f06001a;
  public static final int _200dp = 0x7f06001b;
  public static final int _20dp = 0x7f06001c;
  public static final int _20sp = 0x7f06001d;
  public static final int _21dp = 0x7f06001e;
  public static final int _22dp = 0x7f06001f;
  public static final int _22sp = 0x7f060020;
  public static final int _23dp = 0x7f060021;
  public static final int _24dp = 0x7f060022;
  public static final int _258dp = 0x7f060023;
  public static final int _25dp = 0x7f060024;
  public static final int _25sp = 0x7f060025;
  public static final int _260dp = 0x7f060026;
  public static final int _26dp = 0x7f060027;
  public static final int _27dp = 0x7f060028;
  public static final int _280dp = 0x7f060029;
  public static final int _28dp = 0x7f06002a;
  public static final int _291dp = 0x7f06002b;
  public static final int _29dp = 0x7f06002c;
  public static final int _2dp = 0x7f06002d;
  public static final int _300dp = 0x7f06002e;
  public static final int _30dp = 0x7f06002f;
  public static final int _31dp = 0x7f060030;
  public static final int _32dp = 0x7f060031;
  public static final int _33dp = 0x7f060032;
  public static final int _33sp = 0x7f060033;
  public static final int _34dp = 0x7f060034;
  public static final int _35dp = 0x7f060035;
  public static final int _36dp = 0x7f060036;
  public static final int _37dp = 0x7f060037;
  public static final int _39dp = 0x7f060038;
  public static final int _3dp = 0x7f060039;
  public static final int _400dp = 0x7f06003a;
  public static final int _40dp = 0x7f06003b;
  public static final int _41dp = 0x7f06003c;
  public static final int _42dp = 0x7f06003d;
  public static final int _43dp = 0x7f06003e;
  public static final int _43sp = 0x7f06003f;
  public static final int _44dp = 0x7f060040;
  public static final int _453dp = 0x7f060041;
  public static final int _45dp = 0x7f060042;
  public static final int _46dp = 0x7f060043;
  public static final int _47dp = 0x7f060044;
  public static final int _480dp = 0x7f060045;
  public static final int _48dp = 0x7f060046;
  public static final int _49dp = 0x7f060047;
  public static final int _50dp = 0x7f060048;
  public static final int _52dp = 0x7f060049;
  public static final int _53dp = 0x7f06004a;
  public static final int _54dp = 0x7f06004b;
  public static final int _56dp = 0x7f06004c;
  public static final int _57dp = 0x7f06004d;
  public static final int _59dp = 0x7f06004e;
  public static final int _5dp = 0x7f06004f;
  public static final int _60dp = 0x7f060050;
  public static final int _61dp = 0x7f060051;
  public static final int _63dp = 0x7f060052;
  public static final int _65dp = 0x7f060053;
  public static final int _66dp = 0x7f060054;
  public static final int _67dp = 0x7f060055;
  public static final int _68dp = 0x7f060056;
  public static final int _69dp = 0x7f060057;
  public static final int _6dp = 0x7f060058;
  public static final int _70dp = 0x7f060059;
  public static final int _71dp = 0x7f06005a;
  public static final int _72dp = 0x7f06005b;
  public static final int _76dp = 0x7f06005c;
  public static final int _78dp = 0x7f06005d;
  public static final int _7dp = 0x7f06005e;
  public static final int _80dp = 0x7f06005f;
  public static final int _83dp = 0x7f060060;
  public static final int _84dp = 0x7f060061;
  public static final int _85dp = 0x7f060062;
  public static final int _8dp = 0x7f060063;
  public static final int _90dp = 0x7f060064;
  public static final int _93dp = 0x7f060065;
  public static final int _95dp = 0x7f060066;
  public static final int _97dp = 0x7f060067;
  public static final int _9dp = 0x7f060068;
  /**
   * After the last numbered entry at 0x7f060068 the IDs jump to 0x7f0600bb, so named dimensions
   * cannot be reached by counting on from the numbered ones.
   */
  public static final int activity_horizontal_margin = 0x7f0600bb;
  public static final int activity_vertical_margin = 0x7f0600bc;
  public static final int btn_normal_height = 0x7f0600be;
  public static final int default_custom_keyboard_size = 0x7f0600cd;
  public static final int edit_text_normal_height_38 = 0x7f060101;
  public static final int edit_text_size_normal_14 = 0x7f060102;
  public static final int min_custom_keyboard_size = 0x7f0601fd;
  public static final int min_custom_keyboard_top_margin = 0x7f0601fe;
  public static final int min_custom_keyboard_top_margin_landscape_bubble = 0x7f0601ff;
  public static final int min_custom_keyboard_top_margin_portrait = 0x7f060200;
  public static final int min_keyboard_size = 0x7f060201;
  /**
   * These pop-up sizes share names with the pop_ color, animation and drawable entries, but under
   * type 0x06 their IDs never collide with those.
   */
  public static final int pop_action_sheet_text_size_message = 0x7f0602d3;
  public static final int pop_action_sheet_text_size_title = 0x7f0602d4;
  public static final int pop_item_padding = 0x7f0602d5;
  public static final int pop_item_text_size = 0x7f0602d6;
  public static final int pop_line_height = 0x7f0602d7;
  public static final int pop_radius = 0x7f0602d8;
  /**
   * Names like text_normal_size_16 and edit_text_size_normal_14 carry a number only in the name;
   * the pixel result depends on the resource value and the screen density at lookup time.
   */
  public static final int text_normal_size_16 = 0x7f0602ea;
  public static final int text_size_12sp = 0x7f0602eb;

  /**
   * Private so the class is never instantiated; its only use is as a namespace for the constants.
   */
  private R$dimen() {
  }
}
