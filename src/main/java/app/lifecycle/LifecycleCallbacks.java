/*
 * Callback contract for a view's setup, data loading, teardown and pause stages.
 */
package app.lifecycle;

public interface LifecycleCallbacks {
    void prepareView();

    void loadData();

    void releaseResources();

    void onPause();
}
