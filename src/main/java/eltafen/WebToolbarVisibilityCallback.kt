/*
 * Hides the toolbar only when the received value is exactly "true"; null or any other text, such
 * as "TRUE", makes it visible.
 */
package eltafen

import android.webkit.ValueCallback
import com.daldevel.me.activity.WebActivity
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible

class WebToolbarVisibilityCallback(
    private val webActivity: WebActivity
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        val hideToolbar = "true" == value
        webActivity.binding.toolbar.let { if (hideToolbar) it.gone() else it.visible() }
    }
}
