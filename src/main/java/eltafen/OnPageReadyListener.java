/*
 * Callback type with one method, onPageReady, taking nothing and returning nothing.
 */
package eltafen;

public interface OnPageReadyListener {
    void onPageReady();
}
