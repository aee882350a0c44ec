/*
 * Routes view model creation by class name. Classes whose names are in the key set go to a scoped
 * factory built around the injected factory, and all others go to the delegate factory passed in.
 */
package app.di.viewmodel;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.k0_2;

import com.google.common.collect.t_2;

import java.util.Set;

import q0.c_2;
import z9.a_2;

public final class DelegatingViewModelFactory implements k0_2.b_2 {
    public final Set<String> viewModelKeys;
    public final k0_2.b_2 delegate;
    public final ScopedViewModel scopedFactory;

    public DelegatingViewModelFactory(Set viewModelKeys, k0_2.b_2 delegate, a_2 factory) {
        super();
        this.viewModelKeys = viewModelKeys;
        this.delegate = delegate;
        this.scopedFactory = new ScopedViewModel(factory);
    }

    @Override
    public final <T extends h0_2> T a(Class<T> aClass) {
        String name = aClass.getName();
        // Routing checks the key set on every call, so the set must hold fully qualified names in
        // the form Class.getName returns.
        if (this.viewModelKeys.contains(name)) {
            this.scopedFactory.a(aClass);
            throw null;
        }
        return this.delegate.a(aClass);
    }

    @Override
    public final h0_2 b(Class aClass, c_2 extras) {
        String name = aClass.getName();
        if (this.viewModelKeys.contains(name)) {
            return this.scopedFactory.b(aClass, extras);
        }
        return this.delegate.b(aClass, extras);
    }

    public interface FactoryEntryPoint {
        t_2 getEntryPoint();

    }
}
