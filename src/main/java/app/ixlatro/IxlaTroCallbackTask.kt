/*
 * Passes an upload ResponseInfo to the SlimListener held by a TaggedCallback, then counts down a
 * latch so a waiting thread can go on.
 */
package app.ixlatro

import app.callback.TaggedCallback
import app.upload.SlimListener
import com.qiniu.android.http.ResponseInfo
import org.json.JSONObject
import java.util.concurrent.CountDownLatch

class IxlaTroCallbackTask(
    val callback: TaggedCallback, id: String,
    val result: ResponseInfo,
    val json: JSONObject,
    val latch: CountDownLatch) : Runnable {
    override fun run() {
        try {
            // If target is not a SlimListener, this cast throws ClassCastException, but the
            // finally block still releases the latch.
            val listener = callback.target as SlimListener
            if (!result.isOK) {
                listener.onError(result.error)
            } else {
                // For key "a/b.jpg" the listener receives "a/b.jpg?ixlatro"; getString throws when
                // "key" is absent.
                listener.onSuccess("${json.getString("key")}?ixlatro")
            }
        } finally {
            // 通知等待方结果已回调
            latch.countDown()
        }
    }


}
