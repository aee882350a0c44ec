/*
 * Callback contract with one no-argument method, initContent, that returns nothing.
 */
package app.home.callback;

public interface ContentInitializer {
    void initContent();
}
