package com.daldevel.yangyang.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A nick that hides whose it is: a member with concealed entry shows "神秘人" and the rank index
 * instead of the nick.
 */
class ConcealTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Shows this view's text as [Companion.setConcealText] does. */
    fun setConcealText(nick: String?, concealedEntry: Int, concealedRankIndex: String?, activityName: String = "") =
        setConcealText(this, nick, concealedEntry, concealedRankIndex, activityName)

    /** Shows [prefix], the nick as [setConcealText] gives it, then [suffix]. */
    fun applyConceal(concealedEntry: Int, nick: String?, concealedRankIndex: String?, prefix: String, suffix: String) {
        setConcealText(nick, concealedEntry, concealedRankIndex)
        text = prefix + text + suffix
    }

    companion object {
        /**
         * Shows [nick], or "神秘人[index]" when [conceatEntry] is 1; a [maxLength] above 0 cuts a
         * longer nick to that many characters and "...". [activityName] is not shown.
         */
        @JvmStatic
        @JvmOverloads
        fun setConcealText(
            textView: ConcealTextView,
            nick: String?,
            conceatEntry: Int,
            index: String?,
            activityName: String = "",
            maxLength: Int = 0
        ) {
            if (conceatEntry == 1) {
                textView.text = "神秘人${index ?: ""}"
                return
            }
            val name = nick ?: ""
            textView.text = if (maxLength > 0 && name.length > maxLength) name.take(maxLength) + "..." else name
        }
    }
}
