/*
 * Int constants used as color resource IDs; the private constructor blocks instantiation.
 */
package com.quick.emojilibrary;

public final class R$color {
  public static final int gray = 2131034366;

  public static final int gray10 = 2131034367;

  public static final int line = 2131034374;

  public static final int white = 2131034995;

  private R$color() {}
}
