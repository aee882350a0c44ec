package com.daldevel.yybase.utils.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import netstate.NetChangeListener
import netstate.NetMonitor

/**
 * 随生命周期注册和注销网络变化监听
 */
class AutoRegisterNetListener(listener: NetChangeListener) : LifecycleObserver {
    var listener: NetChangeListener? = null

    init {
        this.listener = listener
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clean() {
        // NetMonitor.holder holds one listener slot, so destroy empties it only while it still
        // holds this observer's listener, then drops this observer's own reference.
        if (NetMonitor.holder.listener === listener) {
            NetMonitor.holder.listener = null
        }
        listener = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun register() {
        // After clean() nulls the listener, a later resume installs nothing, while pause still
        // empties the shared slot.
        if (listener != null) {
            NetMonitor.holder.listener = listener
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregister() {
        NetMonitor.holder.listener = null
    }

}
