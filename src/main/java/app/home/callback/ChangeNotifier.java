/*
 * Callback contract with one no-argument method, notifyChanged, that returns nothing.
 */
package app.home.callback;

public interface ChangeNotifier {
    void notifyChanged();
}
