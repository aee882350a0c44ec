/*
 * Holds the int identifier of a single raw resource for Android lookups.
 */
package com.daldevel.me;

public final class R$raw {
    public static final int ps_click_music = 2131820545;

    private R$raw() {
    }
}
