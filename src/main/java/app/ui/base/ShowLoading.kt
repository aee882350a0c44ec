package app.ui.base

import android.app.Activity

/**
 * Shows the screen's loading dialog with [text]. Only a BaseActivity has one; on any other
 * activity nothing is shown.
 */
fun Activity.showLoading(text: String = "请稍候") {
    (this as? BaseActivity<*, *>)?.showLoadDialog(text)
}
