/*
 * Holds int IDs for animation resources; callers pass them to Android APIs such as
 * AnimationUtils.loadAnimation or overridePendingTransition, which resolve each ID to the
 * animation itself.
 */
package com.quick.im;

public final class R$anim {
  public static final int anim_dialog_bottom_enter = 0x7f01000c;
  public static final int anim_dialog_bottom_exit = 0x7f01000d;
  public static final int fade_in = 0x7f01001f;
  public static final int fade_out = 0x7f010020;
  public static final int pop_action_sheet_enter = 0x7f010025;
  public static final int pop_action_sheet_exit = 0x7f010026;
  public static final int pop_alert_enter = 0x7f010027;
  public static final int pop_alert_exit = 0x7f010028;
  public static final int pop_alpha_enter = 0x7f010029;
  public static final int pop_alpha_exit = 0x7f01002a;
  public static final int translate_center_to_left = 0x7f01003f;
  public static final int translate_center_to_right = 0x7f010040;
  public static final int translate_left_to_center = 0x7f010041;
  public static final int translate_right_to_center = 0x7f010042;

  /**
   * Private so the class is never instantiated; it serves only as a namespace for the static ID
   * constants.
   */
  private R$anim() {
  }
}
