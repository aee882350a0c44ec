/*
 * Builds a routing view model factory for an activity or a fragment. It fetches the host's
 * component through that host's entry point interface, then pairs the component's key set and
 * factory with the caller's fallback factory.
 */
package app.di.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.k0_2;

import com.google.common.collect.z_2;

import java.util.Set;

import app.component.ServiceComponentImpl;
import p5.b_2;
import z9.a_2;

public final class ViewModelFactories {
    public static DelegatingViewModelFactory forActivity(ComponentActivity activity, k0_2.b_2 delegate) {
        ViewModelContext component = ((ActivityEntryPoint) b_2.n(ActivityEntryPoint.class, activity)).getComponent();
        // Calling getClass on a null component throws a NullPointerException here rather than
        // later inside the routing factory; the same holds for the delegate below.
        component.getClass();
        if (activity.getIntent() != null) {
            activity.getIntent().getExtras();
        }
        delegate.getClass();
        return new DelegatingViewModelFactory(component.keys, delegate, component.factory);
    }

    public static DelegatingViewModelFactory forFragment(Fragment fragment, k0_2.b_2 delegate) {
        ViewModelContext component = ((FragmentEntryPoint) b_2.n(FragmentEntryPoint.class, fragment)).getComponent();
        component.getClass();
        fragment.getArguments();
        delegate.getClass();
        return new DelegatingViewModelFactory(component.keys, delegate, component.factory);
    }

    public interface ActivityEntryPoint {
        ViewModelContext getComponent();
    }

    public interface FragmentEntryPoint {
        ViewModelContext getComponent();
    }

    /**
     * Carries the key set and the factory from the injected component to each new routing factory,
     * so both builders pass the same pair.
     */
    public static final class ViewModelContext {
        public final Set<String> keys;
        public final a_2 factory;

        public ViewModelContext(z_2 keys, ServiceComponentImpl factory) {
            this.keys = keys;
            this.factory = factory;
        }
    }
}
