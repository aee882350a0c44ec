/*
 * Builds the app's NetworkComponent through an ApplicationComponentManager and runs its inject
 * step once, in onCreate, before the parent class's onCreate.
 */
package app.component;

import app.core.App;

import com.daldevel.yyapp.AppApplication;
import com.netease.yunxin.kit.im.di.DIIMNetServiceModule;

import config.NetworkConfig;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;
import di.ServiceModule;

public abstract class HiltBaseApplication extends App implements GeneratedComponentManager<Object> {

    /**
     * Set before injection runs, so a second onCreate call on the same instance skips the inject
     * block.
     */
    public boolean injected = false;

    /**
     * generatedComponent delegates here; the supplier builds the NetworkComponent from these
     * modules and config when the manager first asks for it.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return new NetworkComponent(new ServiceModule(), new ServiceModule(),
                            new DIIMNetServiceModule(), new ServiceModule(), new NetworkConfig());
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ServiceInjector component = (ServiceInjector) generatedComponent();
            // fails fast if this is not the app's own application class
            AppApplication application = (AppApplication) this;
            component.inject();
        }
        // Runs after the inject block, so App.onCreate starts with the component already injected.
        super.onCreate();
    }
}
