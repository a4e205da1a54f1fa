/*
 * Holds int constants used as view ID resources; the private constructor keeps the final class
 * from being instantiated.
 */
package com.quick.emojilibrary;

public final class R$id {
  public static final int ivIcon = 2131231210;

  public static final int llPageNumber = 2131231306;

  public static final int llTabContainer = 2131231307;

  public static final int rlEmotionAdd = 2131231562;

  public static final int vpEmotioin = 2131232006;

  private R$id() {}
}
