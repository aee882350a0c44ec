package app.util.click

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan

/** Builds one text from pieces: each a map with its "string", its "color" and, for a link, a "click" span. */
object ChatMessageBuilder {

    fun createItem(color: Int, text: String): HashMap<String, Any> =
        hashMapOf("string" to text, "color" to color)

    fun build(items: List<Map<String, Any>>): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        for (item in items) {
            val start = builder.length
            builder.append(item["string"] as String)
            (item["click"] as? ClickableSpan)?.let {
                builder.setSpan(it, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            builder.setSpan(ForegroundColorSpan(item["color"] as Int), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
