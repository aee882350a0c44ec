/*
 * Builds an asynchronous Handler on the main looper and wraps it in a HandlerDispatcher when the
 * object is initialised. If creation throws anything, runCatching turns it into a null
 * mainDispatcher, so callers must expect null.
 */
package ui.dispatch2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlers {

    val mainDispatcher = runCatching {
        val handler = createMainHandler(Looper.getMainLooper())
        return@runCatching HandlerDispatcher(
            handler = handler,
        )
    }.getOrNull()

    // Prefers an async handler: Handler.createAsync on API 28+, otherwise the hidden async constructor.
    fun createMainHandler(mainLooper: Looper): Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // createAsync is looked up by reflection. Because it is static, null is passed as the
        // receiver when it is invoked.
        val createAsync = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        )
        createAsync(null, mainLooper) as Handler
    } else {
        // The constructor that takes Looper, Callback and boolean is looked up. If it is absent, a
        // plain synchronous Handler is returned instead.
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (ignored: NoSuchMethodException) {
            return Handler(mainLooper)
        }
        // null means no callback, and true marks the handler's messages as asynchronous.
        constructor.newInstance(mainLooper, null, true)
    }

    @Volatile
    private var choreographer: Choreographer? = null
}
