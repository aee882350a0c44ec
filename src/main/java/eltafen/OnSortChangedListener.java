/*
 * Callback type with one no-argument void method, onSortChanged.
 */
package eltafen;

public interface OnSortChangedListener {
    void onSortChanged();
}
