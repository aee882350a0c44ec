/*
 * Declares one void, no-argument callback, onPhotoPicked, passing no photo data.
 */
package app.home.callback;

public interface PhotoPickListener {
    void onPhotoPicked();
}
