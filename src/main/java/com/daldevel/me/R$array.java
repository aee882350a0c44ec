/*
 * Holds the two array resource IDs, based at 0x7F030000, as inlined constants.
 */
package com.daldevel.me;

public final class R$array {
    public static final int me_bank_id = 2130903040;
    public static final int me_bank_name = 2130903041;

    private R$array() {
    }
}
