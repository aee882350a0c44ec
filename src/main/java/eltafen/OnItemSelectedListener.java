/*
 * Callback type with one method, onItemSelected, taking no arguments and returning nothing.
 */
package eltafen;

public interface OnItemSelectedListener {
    void onItemSelected();
}
