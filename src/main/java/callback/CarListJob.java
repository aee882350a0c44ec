package callback;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BindingHost;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for the splash screen, which runs before the agreement is accepted and so before
 * ARouter and the other SDKs are set up: it inflates the screen's binding and runs its hooks, and
 * gives it its activity component and the view-model factory that builds its view model with a
 * repository. onResumeCheck runs at every resume.
 */
public abstract class CarListJob extends AppCompatActivity
        implements BindingHost<ViewBinding>, GeneratedComponentManager<Object> {

    public final Object lock = new Object();
    public volatile ActivityComponentManager component;
    private ViewBinding binding;

    public final ViewBinding getMBinding() {
        return binding;
    }

    public abstract void onAgreementChecked(boolean checked);

    public abstract void onResumeCheck();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createVB();
        setContentView(binding.getRoot());
        initView(binding);
        initObserve();
        initRequestData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResumeCheck();
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
