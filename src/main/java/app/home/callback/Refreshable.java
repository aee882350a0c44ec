/*
 * Callback contract with one no-argument method, refresh, that returns nothing.
 */
package app.home.callback;

public interface Refreshable {
    void refresh();
}
