/*
 * Int constants used as layout resource IDs; not instantiable.
 */
package com.quick.emojilibrary;

public final class R$layout {
  public static final int emotion_layout = 2131427471;

  public static final int emotion_tab = 2131427472;

  private R$layout() {}
}
