/*
 * Declares one void, no-argument callback, onTitle, passing no title text.
 */
package app.home.callback;

public interface TitleListener {
    void onTitle();
}
