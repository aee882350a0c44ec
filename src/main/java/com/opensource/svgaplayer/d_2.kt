/*
 * When invoked, forwards its stored c, b and d to c_2.f.
 */
package com.opensource.svgaplayer

import app.lifecycle.SvgaSource

class d_2(
    val a: c_2,
    val b: SvgaSource,
    val c: c_2.b_2,
    val d: String
) : Function0<Unit> {
    override fun invoke() {
        c_2.f(c, b, d)
    }
}
