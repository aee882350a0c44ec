package annotation.loader

import base.BaseApplication

object DimenUtils {

    /** [dp] density-independent pixels in pixels, rounded. */
    @JvmStatic
    fun dp(dp: Int): Int = (dp * BaseApplication.context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp(dp)

    @JvmStatic
    fun dp2px(dp: Int): Int = dp(dp)

    @JvmStatic
    fun toPx(dp: Int): Int = dp(dp)

    /**
     * A heat / count for display, by the app's rule for counts (see PkHistoryAdapter2.formatCount):
     * up to 10000 as is, above that ten-thousands with one truncated decimal and "w" (15000 -> "1.5w").
     * A text that is no whole number, or a negative count, gives "0". With [keepZeroDecimal] false
     * (what every caller passes) a ".0" decimal is dropped (10000x -> "1w").
     */
    @JvmStatic
    fun formatCount(count: String?, keepZeroDecimal: Boolean): String {
        val n = count?.trim()?.toLongOrNull() ?: return "0"
        if (n < 0) return "0"
        if (n <= 10000) return n.toString()
        val decimal = (n % 10000) / 1000
        return if (decimal == 0L && !keepZeroDecimal) "${n / 10000}w" else "${n / 10000}.${decimal}w"
    }
}
