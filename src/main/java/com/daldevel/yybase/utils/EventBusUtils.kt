package com.daldevel.yybase.utils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

object EventBusUtils {

    /** Registers [subscriber] with EventBus once, when it has @Subscribe methods. */
    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (!bus.isRegistered(subscriber)) {
            try {
                bus.register(subscriber)
            } catch (e: EventBusException) {
                // no @Subscribe method: nothing to register
            }
        }
    }

    /** With [sticky], hands [subscriber] the sticky events again by registering it anew. */
    fun init(subscriber: Any, sticky: Boolean) {
        if (sticky && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
            register(subscriber)
        }
    }
}
