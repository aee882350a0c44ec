/*
 * Declares the single callback, injectBinderEmail, that BinderEmailInjectorListener calls on the
 * activity component.
 */
package eltafen;

public interface BinderEmailInjector {
    void injectBinderEmail();
}
