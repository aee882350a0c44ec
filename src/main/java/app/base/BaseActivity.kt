/*
 * Base activity that builds its view binding, sets it as content, then runs a fixed chain in
 * onCreate: router injection, optional EventBus registration, params, view setup, listeners, a
 * network-listener lifecycle observer, observers and the first data request. Subclasses override
 * the open init hooks instead of onCreate. Connectivity changes show a toast, and resources read
 * on the main thread get AutoSize density conversion first.
 */
package app.base

import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import base.BaseViewModel
import netstate.NetChangeListener
import netstate.NetworkType
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter
import com.daldevel.yybase.R
import com.daldevel.yybase.utils.EventBusEnabled
import com.daldevel.yybase.utils.ToastUtils2
import com.daldevel.yybase.utils.network.AutoRegisterNetListener
import me.jessyan.autosize.AutoSizeCompat

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity(), BindingHost<VB>, NetChangeListener {

    /**
     * Built on first access, normally the setContentView call in onCreate; the NONE mode takes no
     * lock, so it must only be touched from the main thread.
     */
    val binding: VB by lazy(LazyThreadSafetyMode.NONE) { createVB() }

    /**
     * Set only when onCreate actually registers this activity, so onDestroy unregisters only what
     * was registered.
     */
    private var registeredEventBus = false

    val mBinding: VB get() = binding

    open fun initParams() {}

    open fun initListener() {}

    open fun initViews() {}

    open fun injectRouter() {
        ARouter.getInstance().inject(this)
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
        val resId = if (isConnected) {
            R.string.base_network_connected
        } else {
            R.string.base_network_disconnected
        }
        ToastUtils2.postToast(getString(resId))
    }

    /**
     * Final and empty, so subclasses cannot react to network type changes through this base.
     */
    final override fun onNetworkTypeChanged(type: NetworkType?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set before the hooks so they find inflated views, and injectRouter runs
        // before initParams so injected fields are already filled when initParams reads them.
        setContentView(mBinding.root)
        injectRouter()
        if (javaClass.isAnnotationPresent(EventBusEnabled::class.java)) {
            registeredEventBus = true
            EventBus.getDefault().register(this)
        }
        initParams()
        mBinding.initView()
        initViews()
        initListener()
        lifecycle.addObserver(AutoRegisterNetListener(this))
        initObserve()
        initRequestData()
    }

    override fun onDestroy() {
        if (registeredEventBus) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    final override fun getResources(): Resources {
        // Conversion runs on every main-thread call before returning; calls from other threads get
        // the resources without it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }
}
