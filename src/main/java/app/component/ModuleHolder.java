/*
 * Retained-component builder whose build yields a new SingletonComponentImpl wrapping the stored
 * NetworkComponent.
 */
package app.component;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ModuleHolder implements ActivityRetainedComponentBuilder {
    public final NetworkComponent appModule;

    public ModuleHolder(NetworkComponent networkComponent) {
        this.appModule = networkComponent;
    }

    @Override
    public ModuleHolder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // The holder argument is not kept; returning this allows chaining.
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Each build gets its own SingletonComponentImpl and therefore its own retained-lifecycle
        // provider.
        return new SingletonComponentImpl(appModule);
    }
}
