/*
 * Holds int constants used as drawable resource IDs; the class is final and has a private
 * constructor, so it cannot be instantiated or subclassed and only serves as a namespace for
 * static values referenced as R$drawable.NAME.
 */
package com.quick.emojilibrary;

public final class R$drawable {
  public static final int ic_collect_icon = 2131165313;

  public static final int ic_collect_icon_press = 2131165314;

  public static final int ic_emoji_del = 2131165315;

  public static final int ic_emotion_setting = 2131165316;

  public static final int ic_tab_add = 2131165329;

  public static final int ic_tab_emoji = 2131165330;

  public static final int ic_tab_emoji_press = 2131165331;

  public static final int page_selected = 2131165447;

  public static final int page_unselected = 2131165448;

  public static final int selector_view_pager_indicator = 2131165533;

  public static final int shape_tab_normal = 2131165546;

  public static final int shape_tab_press = 2131165547;

  private R$drawable() {}
}
