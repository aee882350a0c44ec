/*
 * Single-method callback: onRefresh takes no arguments and returns nothing.
 */
package eltafen;

public interface OnRefreshListener {
    void onRefresh();
}
