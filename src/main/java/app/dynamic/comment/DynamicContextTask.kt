/*
 * A menu action that opens the view model's report dialog, but only while the fragment has a
 * context.
 */
package app.dynamic.comment

import android.content.Context

class DynamicContextTask(private val fragment: CommentDialogFragment) : Function0<Unit> {
    override fun invoke() {
        val context: Context? = fragment.context
        if (context != null) {
            fragment.viewModel.showReportDialog(context)
        }
    }
}
