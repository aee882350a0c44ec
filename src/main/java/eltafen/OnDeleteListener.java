/*
 * Callback type with one method, onDelete, that takes no arguments and returns nothing.
 */
package eltafen;

public interface OnDeleteListener {
    void onDelete();
}
