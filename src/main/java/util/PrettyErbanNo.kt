package util

import android.graphics.Color
import android.widget.TextView

/** Pretty-number level colours: levels 1..6 are the special ("pretty") numbers. */
private val PRETTY_LEVEL_COLORS = intArrayOf(
    0xFFB0B0B0.toInt(), 0xFF4CAF50.toInt(), 0xFF2196F3.toInt(),
    0xFF9C27B0.toInt(), 0xFFFF9800.toInt(), 0xFFF44336.toInt()
)

/**
 * Shows a user's number as "ID:erbanNo" in [textView]; a pretty number (level 1..6) gets its
 * level's badge background and white text, any other level no background.
 */
fun setPrettyErbanNo(erbanNo: String, prettyErbanNoLevel: Int, textView: TextView) {
    textView.text = "ID:$erbanNo"
    if (prettyErbanNoLevel in 1..6) {
        textView.setBackgroundColor(PRETTY_LEVEL_COLORS[prettyErbanNoLevel - 1])
        textView.setTextColor(Color.WHITE)
    } else {
        textView.setBackgroundResource(0)
    }
}
