/*
 * Declares the single callback, injectWallet, that WalletInjectorListener calls on the component.
 */
package eltafen;

public interface WalletInjector {
    void injectWallet();
}
