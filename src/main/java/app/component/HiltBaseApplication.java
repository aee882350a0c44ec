package app.component;

import app.core.App;

import com.daldevel.yyapp.AppApplication;

public abstract class HiltBaseApplication extends App implements ca.b_2 {

    public boolean injected = false;

    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {

            });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag is set before injecting, so a second onCreate skips injection. Injecting before
        // super.onCreate gives App its dependencies before its own onCreate runs.
        if (!injected) {
            injected = true;
            MessageHistory component = (MessageHistory) generatedComponent();
            // fails fast if this is not the app's own application class
            AppApplication application = (AppApplication) this;
            component.injectDeps();
        }
        super.onCreate();
    }
}
