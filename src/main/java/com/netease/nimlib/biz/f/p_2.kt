/*
 * Runnable that does one of two jobs, chosen by the kind each secondary constructor fixes. Kind 0
 * forwards its fields to e_2.c. Kind 1 downloads and decodes an image over HTTP, then posts a
 * z5.f_2 carrying the cache, bitmap and key to a Handler. Kind 1 does network I/O inside run, so
 * it has to run off the Android main thread.
 */
package com.netease.nimlib.biz.f

import android.graphics.BitmapFactory
import android.os.Handler
import java.net.HttpURLConnection
import java.net.URL
import java.util.Objects

/**
 * 抓取网络图片
 */
class p_2 private constructor(val delegate1: Any?,val delegate2: Boolean,val delegate3: Any?,val delegate4: String?,val delegate5: String? , val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> e_2.c(
                delegate1 as e_2?, delegate2, delegate3 as com.netease.nimlib.j.k_2?, delegate4,
                delegate5
            )
            else -> {
                // In kind 1, delegate3 holds the memory cache, delegate4 the address and delegate5
                // the key.
                val cache = delegate3 as z5.h_2
                val url = URL(delegate4)
                // A URL whose connection is not HTTP, such as a file URL, falls through and does
                // nothing.
                when (val tmpConn = url.openConnection()) {
                    is HttpURLConnection -> {
                            try {
                                // The connect timeout is 20000 ms, which is 20 s. The read timeout
                                // uses the same value.
                                tmpConn.setConnectTimeout(20000)
                                tmpConn.setReadTimeout(20000)
                                tmpConn.requestMethod = "GET"
                                tmpConn.connect()
                                // use closes the stream even when decoding throws.
                                val isLegal = tmpConn.inputStream
                                isLegal.use {
                                    val bit =
                                        BitmapFactory.decodeStream(isLegal)
                                    // decodeStream returns null for data it cannot decode, and
                                    // then nothing is posted, so the caller gets no callback at
                                    // all.
                                    if (Objects.nonNull(bit)) {
                                        (delegate1 as Handler).post(
                                            z5.f_2(
                                                cache,
                                                bit,
                                                delegate5,
                                                delegate2
                                            )
                                        )
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                // Network and decode errors are only printed, and they end the
                                // task silently.
                                e.printStackTrace()
                            } finally {
                                try {
                                    // disconnect runs on success and on failure, and any error it
                                    // throws is ignored.
                                    tmpConn.disconnect()
                                } catch (ignored: Throwable) {

                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Builds kind 0 with the arguments in the order e_2.c takes them.
     */
    constructor(
        imageLoader: e_2?,
        isMemory: Boolean,
        listener: com.netease.nimlib.j.k_2?,
        host: String?,
        path: String?
    ) : this(imageLoader, isMemory, listener, host, path,0)
    /**
     * Builds kind 1, storing the handler in delegate1, the address in delegate4 and the key in
     * delegate5, with the flag fixed to true.
     */
    constructor(
        httpAddress: String?,
        handler: Handler?,
        imageMemoryCache: z5.h_2?,
        key: String?
    ) : this(handler, true, imageMemoryCache, httpAddress, key,1)
}
