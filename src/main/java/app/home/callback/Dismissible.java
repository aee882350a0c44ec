/*
 * Callback contract with one no-argument method, dismiss, that returns nothing.
 */
package app.home.callback;

public interface Dismissible {
    void dismiss();
}
