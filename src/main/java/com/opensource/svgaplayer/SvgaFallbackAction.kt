/*
 * Wraps a no-argument action that calls f on the parser with the stored callback, source and
 * cacheKey, in that order.
 */
package com.opensource.svgaplayer

import app.lifecycle.SvgaSource

internal class SvgaFallbackAction(
    private val parser: SVGAParser,
    private val source: SvgaSource,
    private val callback: SVGAParser.ParseCompletion,
    private val cacheKey: String,
) : () -> Unit {
    override fun invoke() {
        with(parser) {
            f(callback, source, cacheKey)
        }
    }
}
