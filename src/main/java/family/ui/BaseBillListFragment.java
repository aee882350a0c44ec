package family.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import app.ui.base.BaseListFragment;
import com.daldevel.yangyang.bean.BaseAdapterBean;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import base.BaseViewModel;

/**
 * @description 账单列表fragment基类
 */
public abstract class BaseBillListFragment<VB extends c1.a_2, VM extends BaseViewModel, VA extends BaseAdapterBean> extends BaseListFragment<VB, VM, VA> implements ca.b_2 {

    public ContextWrapper contextWrapper;

    public boolean isHiltContext;

    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final k0_2.b_2 getDefaultViewModelProviderFactory() {
        return aa.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.isHiltContext = y9.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        p5.b_2.g(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            BaseBillListFragmentComponent component = (BaseBillListFragmentComponent) generatedComponent();
            BillFragment fragment = (BillFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            BaseBillListFragmentComponent component = (BaseBillListFragmentComponent) generatedComponent();
            BillFragment fragment = (BillFragment) this;
            component.inject();
        }
    }
}
