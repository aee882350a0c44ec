/*
 * Turns a handler that takes an InputStream into a call of c on the parser with the stream,
 * svgaName, callback, a fixed false and cacheKey.
 */
package com.opensource.svgaplayer

import java.io.InputStream

internal class SvgaStreamParseAction(
    private val parser: SVGAParser,
    private val svgaName: String,
    private val callback: SVGAParser.ParseCompletion,
    private val cacheKey: String,
) : (InputStream) -> Unit {
    override fun invoke(input: InputStream) {
        with(parser) {
            c(input, svgaName, callback, false, cacheKey)
        }
    }
}
