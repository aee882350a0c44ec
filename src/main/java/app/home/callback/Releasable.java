/*
 * Callback contract with one no-argument method, release, that returns nothing.
 */
package app.home.callback;

public interface Releasable {
    void release();
}
