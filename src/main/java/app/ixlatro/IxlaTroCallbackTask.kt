package app.ixlatro

import androidx.lifecycle.t_2
import app.callback.TaggedCallback
import listener.SlimListener
import org.json.JSONObject
import response.SlimResult
import java.util.concurrent.CountDownLatch

/**
 * Runs once per result; callback.target must be a SlimListener or the cast throws
 * ClassCastException.
 */
class IxlaTroCallbackTask(
    val callback: TaggedCallback, id: String,
    val result: SlimResult,
    val json: JSONObject,
    val latch: t_2) : Runnable {
    override fun run() {
        val listener = callback.target as SlimListener
        if (!result.isOk()) {
            listener.onError(result.error)
        } else {
            // For key "a/b.jpg" the listener receives "a/b.jpg?ixlatro"; getString throws when
            // "key" is absent.
            listener.onSuccess("${json.getString("key")}?ixlatro")
        }
        // 通知等待方结果已回调
        (latch.b as CountDownLatch).countDown()
    }


}
