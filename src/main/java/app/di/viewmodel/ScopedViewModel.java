/*
 * Keeps the injected factory as its only state, set once at construction.
 */
package app.di.viewmodel;

public final class ScopedViewModel extends androidx.lifecycle.a_2 {
    public final z9.a_2 factory;

    public ScopedViewModel(z9.a_2 factory) {
        super();
        this.factory = factory;
    }
}
