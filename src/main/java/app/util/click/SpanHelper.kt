package app.util.click

import android.text.style.ClickableSpan
import android.view.View

object SpanHelper {

    /** A clickable piece of text whose tap runs [onSpanClick]. */
    abstract class ClickableSpanAlias(val text: String) : ClickableSpan() {

        abstract fun onSpanClick()

        override fun onClick(widget: View) = onSpanClick()
    }
}
