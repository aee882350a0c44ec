/*
 * Declares one void, no-argument method, reload, with no parameters or result.
 */
package app.home.callback;

public interface ReloadListener {
    void reload();
}
