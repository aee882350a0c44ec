/*
 * Holds one static int id for a plural resource, never instantiated.
 */
package com.daldevel.home;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131755008;

  private R$plurals() {}
}
