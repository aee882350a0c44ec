/*
 * Declares the single callback, injectFamilyMember, that FamilyMemberInjectorListener calls on the
 * component.
 */
package eltafen;

public interface FamilyMemberInjector {
    void injectFamilyMember();
}
