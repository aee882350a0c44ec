package com.opensource.svgaplayer

import kotlin.jvm.internal.Ref

// Sets the shared flag once invoked.
class b_2(val a: Ref.BooleanRef) : Function0<Unit> {
    /**
     * Repeat calls keep the flag true; nothing here resets it.
     */
    override fun invoke() {
        a.element = true
    }
}
