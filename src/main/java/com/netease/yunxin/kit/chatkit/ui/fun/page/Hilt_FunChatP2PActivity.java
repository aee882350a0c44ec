/*
 * Gives FunChatP2PActivity its Hilt dependency injection. An ActivityComponentManager is built
 * lazily to hold the activity's component, and the constructor registers a listener so that
 * injection runs once the activity's context becomes available. inject() casts the generated
 * component to the activity's injector and fills the subclass's fields. The default ViewModel
 * factory is wrapped so that Hilt can supply view models.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.page;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.netease.yunxin.kit.chatkit.ui.page.ChatBaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_FunChatP2PActivity extends ChatBaseActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public GeneratedComponentManager<Object> componentManager() {
        return componentManagerInternal();
    }

    public final ActivityComponentManager componentManagerInternal() {
        // Double-checked locking lets concurrent callers create only one manager. The volatile
        // field makes the fully built manager visible to threads that skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Hilt_FunChatP2PActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Runs before the subclass's onCreate code, so injected fields are set before the
                // activity uses them.
                Hilt_FunChatP2PActivity.this.inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the framework's own factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag keeps repeated calls, such as a second context callback, from injecting twice.
        if (!this.injected) {
            this.injected = true;
            ((FunChatP2PActivity_GeneratedInjector) generatedComponent()).injectFunChatP2PActivity((FunChatP2PActivity) this);
        }
    }
}
