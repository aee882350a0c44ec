package com.daldevel.yybase.utils

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/** Status bar look of a screen: drawn over by the content, with dark or light icons. */
object StatusBarUtils {
    fun setTransparent(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /** dark: dark icons (for a light background); otherwise light icons. */
    fun setDarkMode(activity: Activity, dark: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = dark
    }
}
