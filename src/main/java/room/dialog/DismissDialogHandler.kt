/*
 * Callback that, for a non-null string result, shows a toast and dismisses the headlines dialog.
 */
package room.dialog

import com.daldevel.yybase.utils.ToastUtils2

class DismissDialogHandler(private val fragment: HeadlinesDialog) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val msg = result as String?
        if (msg != null) {
            ToastUtils2.show("")
            fragment.dismiss()
        }
    }
}
