package eltafen;

/**
 * Injection hook of the activity component; no screen in the tree casts to it yet.
 */
public interface ActivityInjectorC {
    void injectContent();
}
