package ext

import android.content.res.Resources

/** [value] density-independent pixels in pixels, rounded. */
fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
