/*
 * Turns a failure callback that takes an Exception into a call of g on the parser, passing the
 * stored callback and cacheKey along.
 */
package com.opensource.svgaplayer

import java.net.URL

internal class SvgaDownloadFailureHandler(
    private val url: URL,
    private val parser: SVGAParser,
    private val callback: SVGAParser.ParseCompletion,
    private val cacheKey: String,
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        with(parser) {
            g(exception, callback, cacheKey)
        }
    }
}
