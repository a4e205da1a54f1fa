/*
 * Int constant used as a string resource ID; not instantiable.
 */
package com.quick.emojilibrary;

public final class R$string {
  public static final int app_name = 2131755353;

  private R$string() {}
}
