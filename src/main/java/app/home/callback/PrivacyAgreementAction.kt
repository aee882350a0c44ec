/*
 * A clickable span on the splash screen that opens PrivacyActivity, passing the privacy agreement
 * address in its URL extra.
 */
package app.home.callback

import android.content.Intent
import app.util.click.SpanHelper
import com.daldevel.home.activity.PrivacyActivity
import com.daldevel.home.activity.SplashActivity

class PrivacyAgreementAction(
    private val activity: SplashActivity,
    text: String,
) : SpanHelper.ClickableSpanAlias(text) {

    override fun onSpanClick() {
        val intent = Intent(activity, PrivacyActivity::class.java)
        intent.putExtra("URL", "https://www.app-site.example/front/agreement/agreement.html")
        activity.startActivity(intent)
    }

}
