package app.dynamic2;

/**
 * Injection hook of the activity component; no screen in the tree casts to it yet.
 */
public interface DressUpFragment {
    void injectAvatar();
}
