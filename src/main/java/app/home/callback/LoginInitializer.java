/*
 * Declares initLogin, which LoginContextListener calls on the generated component during
 * injection.
 */
package app.home.callback;

public interface LoginInitializer {
    void initLogin();
}
