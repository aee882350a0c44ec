/*
 * Callback interface with one no-argument onAction method that returns nothing.
 */
package app.home.ui;

public interface OnActionListener {
    void onAction();
}
