/*
 * Implements SelectorCallback without declaring any members of its own.
 */
package ui.permission;

import listener.SelectorCallback;

public final class NoopListener implements SelectorCallback {
}
