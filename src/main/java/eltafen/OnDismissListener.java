/*
 * Single-method callback: onDismiss takes no arguments and returns nothing.
 */
package eltafen;

public interface OnDismissListener {
    void onDismiss();
}
