/*
 * Single-method callback: onSubmit takes no arguments and returns nothing.
 */
package eltafen;

public interface OnSubmitListener {
    void onSubmit();
}
