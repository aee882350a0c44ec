/*
 * Callback that takes a new comment count, shows it on the row's message button and stores it on
 * the row's bean.
 */
package app.fragment

import android.view.View
import com.google.android.material.button.MaterialButton
import com.daldevel.dynamic.bean.DynamicItemBean

class CommentCountBinder(
    val itemView: View,
    val bean: DynamicItemBean
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        itemView.findViewById<MaterialButton>(com.daldevel.dynamic.R.id.tv_msg).text = it.toString()
        bean.countComment = it
    }
}
