/*
 * Callback contract with one no-argument method, clear, that returns nothing.
 */
package app.home.callback;

public interface Clearable {
    void clear();
}
