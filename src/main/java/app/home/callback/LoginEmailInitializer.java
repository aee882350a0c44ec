/*
 * Declares initLoginEmail, which LoginEmailContextListener calls on the generated component during
 * injection.
 */
package app.home.callback;

public interface LoginEmailInitializer {
    void initLoginEmail();
}
