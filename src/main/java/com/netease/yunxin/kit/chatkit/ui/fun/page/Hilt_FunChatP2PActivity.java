package com.netease.yunxin.kit.chatkit.ui.fun.page;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.netease.yunxin.kit.chatkit.ui.page.ChatBaseActivity;

import dagger.hilt.android.internal.managers.a_2;

abstract class Hilt_FunChatP2PActivity extends ChatBaseActivity implements ca.b_2 {
    private volatile a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public ca.b_2 componentManager() {
        return componentManagerInternal();
    }

    public final a_2 componentManagerInternal() {
        // Double-checked locking. The volatile field lets other threads see a fully built manager,
        // and the lock makes createComponentManager run at most once.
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
        // Injection waits until the activity's context is available instead of running in the
        // constructor.
        addOnContextAvailableListener(new a.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_FunChatP2PActivity.this.inject();
            }
        });
    }

    public a_2 createComponentManager() {
        return new a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return aa.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so repeated calls inject only once.
        if (!this.injected) {
            this.injected = true;
            ((FunChatP2PActivity_GeneratedInjector) generatedComponent()).injectFunChatP2PActivity((FunChatP2PActivity) this);
        }
    }
}
