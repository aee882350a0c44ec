/*
 * Declares a single no-argument callback, injectScreen, returning nothing.
 */
package eltafen;

public interface ScreenInjector {
    void injectScreen();
}
