/*
 * Holds the int identifier of a single plurals resource for Android lookups.
 */
package com.daldevel.me;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755008;

    private R$plurals() {
    }
}
