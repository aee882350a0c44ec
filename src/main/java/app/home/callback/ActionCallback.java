/*
 * Callback contract with one no-argument method, performAction, that returns nothing.
 */
package app.home.callback;

public interface ActionCallback {
    void performAction();
}
