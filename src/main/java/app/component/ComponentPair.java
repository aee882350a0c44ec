/*
 * Activity-component builder returned by SingletonComponentImpl.activityComponentBuilder; build
 * turns the stored pair into a new ActivityComponentImpl.
 */
package app.component;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Holds the two references that activityComponentBuilder passes in; both are final.
 */
public final class ComponentPair implements ActivityComponentBuilder {
    public final NetworkComponent appModule;
    public final SingletonComponentImpl singletonImpl;

    public ComponentPair(NetworkComponent networkComponent, SingletonComponentImpl singleton) {
        this.appModule = networkComponent;
        this.singletonImpl = singleton;
    }

    @Override
    public ComponentPair activity(Activity activity) {
        // The activity is not stored; returning this keeps Hilt's chained builder calls working.
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Each call creates a separate ActivityComponentImpl sharing the same two references.
        return new ActivityComponentImpl(appModule, singletonImpl);
    }
}
