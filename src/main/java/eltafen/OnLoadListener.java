/*
 * Single no-argument callback, onLoad, with no return value.
 */
package eltafen;

public interface OnLoadListener {
    void onLoad();
}
