/*
 * Declares the single callback, injectFansFriendAttention, that
 * FansFriendAttentionInjectorListener calls on the component.
 */
package eltafen;

public interface FansFriendAttentionInjector {
    void injectFansFriendAttention();
}
