/*
 * Declares one void, no-argument callback, onClick, passing no view or data.
 */
package app.home.callback;

public interface ClickCallback {
    void onClick();
}
