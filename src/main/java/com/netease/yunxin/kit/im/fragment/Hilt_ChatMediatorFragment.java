/*
 * Gives a BaseFragment subclass, which must be ChatMediatorFragment, Hilt field injection and a
 * Hilt-wrapped context. On attach it creates a ContextWrapper once. It then injects once through
 * the component of a lazily built FragmentComponentManager. getContext and the layout inflater
 * return that wrapper rather than the host context. The default ViewModel factory goes through
 * Hilt so injected ViewModels can be created. The view-binding hooks remain abstract.
 */
package com.netease.yunxin.kit.im.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import base.BaseViewModel;

public abstract class Hilt_ChatMediatorFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManagerImpl().generatedComponent();
  }

  public GeneratedComponentManager<Object> componentManager() {
    return componentManagerImpl();
  }

  /**
   * The volatile field checked twice, once outside and once inside the lock, ensures a single
   * manager even under concurrent first calls; after that no locking occurs.
   */
  public final FragmentComponentManager componentManagerImpl() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Only the first attach builds the wrapper, so reattaching this instance to another activity
    // would leave a wrapper for the old one; this check fails in that case.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // The flag defaults to false until initializeComponentContext reads it. This makes getContext
    // return null before attach and, while the fix is enabled, after detach.
    if (super.getContext() ==  null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    // Setting the flag before injecting makes repeated onAttach calls inject only once. The casts
    // fail with ClassCastException if this is not a ChatMediatorFragment or the component lacks
    // the injector interface.
    if (!injected) {
      injected = true;
      ((ChatMediatorFragment_GeneratedInjector) generatedComponent()).injectChatMediatorFragment((ChatMediatorFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public abstract VB createVB();

  @Override
  public abstract void initObserve();

  @Override
  public abstract void initRequestData();

  @Override
  public abstract void initView(VB binding);
}
