package app.util.result

import com.daldevel.yybase.utils.ToastUtils2

/** Reads the server's answer: 200 is success, any other code is shown to the user and fails the request. */
object ResultHandler {

    class ServiceException(val code: Int, message: String?) : RuntimeException(message)

    suspend fun handle(code: Int, message: String?, syncEmit: suspend () -> Unit) {
        if (code != 200) {
            ToastUtils2.postToast(message ?: "")
            throw ServiceException(code, message)
        }
        syncEmit()
    }
}
