/*
 * Runs one deferred action picked by an integer code, casting target and arg to the types that
 * code expects before calling into fonts, fragment strict mode, messaging, SVGA, file caching,
 * sockets, Alipay or PAG loading. Both fields are fixed at construction, so an instance repeats
 * the same action each time it runs. If type and the runtime classes of target and arg disagree,
 * the run fails with ClassCastException.
 */
package app.dispatch

import android.content.Context
import android.graphics.Typeface
import android.os.Message
import android.util.Log
import app.lifecycle.SvgaFileCache
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.Violation
import com.opensource.svgaplayer.SVGAVideoEntity
import app.util.click.JsonWrapper
import com.alipay.sdk.app.PayTask
import com.netease.nimlib.biz.e.d.q_2
import com.netease.nimlib.net.trace.TraceRoute
import com.netease.nimlib.task.l_2
import com.netease.nimlib.task.s_2
import com.netease.nimlib.sdk.NotificationFoldStyle
import com.opensource.svgaplayer.SVGAImageView
import com.daldevel.home.socket.SocketImpl
import com.daldevel.me.activity.ChargeActivity
import java.io.FileOutputStream
import org.libpag.PAGFile

class ActionRunnable(
    val type: Int,
    val target: Any?,
    val arg: Any?
) : Runnable {
    override fun run() {
        // Codes 0 through 14 match explicitly; every other value, negatives included, falls
        // through to the PAG loading branch.
        when (type) {
            0 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(arg as Typeface)
            1 -> {
                val fragmentName = target as String
                val violation = arg as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", violation)
                // Rethrowing after the log crashes whichever thread runs this, which is what the
                // death penalty needs.
                throw violation
            }
            2 -> com.netease.nimlib.apm.event.a_2.d(target as com.netease.nimlib.apm.event.a_2, arg as Context)
            3 -> com.netease.nimlib.biz.c.b_2.a(target as com.netease.nimlib.biz.c.b_2, arg as com.netease.nimlib.biz.e.a_2)
            4 -> com.netease.nimlib.biz.c.c.i_2.d(target as q_2, arg as com.netease.nimlib.biz.e.a_2)
            5 -> com.netease.nimlib.m.d_2.c(target as com.netease.nimlib.m.d_2, arg as NotificationFoldStyle)
            6 -> TraceRoute.a(target as TraceRoute, arg as TraceRoute.b_2)
            7 -> TraceRoute.b(target as TraceRoute, arg as String)
            8 -> l_2.b(target as l_2, arg as com.netease.nimlib.o.c.i_2)
            9 -> s_2.a(target as s_2, arg as String)
            10 -> s_2.c(target as s_2, arg as com.netease.nimlib.o.c.i_2)
            // The roles are swapped here: arg is the view and target is the entity it shows.
            11 -> (arg as SVGAImageView).setVideoItem(target as SVGAVideoEntity)
            12 -> {
                val url = target as String
                val byteArray = arg as ByteArray
                val cacheUrl = SvgaFileCache.cacheFile(url)
                try {
                    if (!cacheUrl.exists()) cacheUrl.createNewFile()
                    FileOutputStream(cacheUrl).use { it.write(byteArray) }
                    // The URL is marked cached only after the whole write returns, so a failed
                    // write never leaves it marked and the catch deletes the partial file.
                    SvgaFileCache.markCached(url)
                } catch (err: Exception) {
                    cacheUrl.delete()
                }
            }

            // With no listener attached, the safe call drops the message.
            13 -> (target as SocketImpl).iSocketListener?.onNoticeMessage((arg as JsonWrapper).toString())
            14 -> {
                val t = target as ChargeActivity
                val orderInfo = arg as String

                val alipay = PayTask(t)
                // payV2 blocks until payment ends, so the result reaches the activity through its
                // handler.
                val result = alipay.payV2(orderInfo, true)
                val msg = Message()
                msg.what = t.messageWhat
                msg.obj = result
                t.payHandler.sendMessage(msg)
            }

            else -> PAGFile.b(target as String, arg as PAGFile.LoadListener)
        }
    }
}
