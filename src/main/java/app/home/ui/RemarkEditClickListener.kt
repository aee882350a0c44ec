/*
 * On a click that passes the same 800 ms debounce stored on the view, opens an EditNoteDialog. It
 * is prefilled with the user's current remark, or with a prompt when there is none, and the
 * entered text goes to RemarkInputCallback.
 */
package app.home.ui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import app.util.click.getClickTime
import app.util.click.setClickTime
import room.dialog.EditNoteDialog

class RemarkEditClickListener(
    view: ImageView,
    private val fragment: UserInfoFragment,
) : View.OnClickListener {
    private val view: View = view

    override fun onClick(v: View?) {
        val nowTime: Long = System.currentTimeMillis()

        // 1. 【防抖逻辑】
        // 如果是开关类控件，不管间隔多久，每次点击都放行。
        if (nowTime - view.getClickTime() > 800L || view is Checkable) {

            // 2. 记录时间戳
            view.setClickTime(nowTime)

            // =================================================
            // 以下是业务逻辑
            // =================================================

            val img = view as ImageView
            val editNum = fragment.userBean?.userLikeRemark
            // Both a null userBean and an empty remark take the prompt branch. requireActivity
            // throws if the fragment is not attached.
            EditNoteDialog(fragment.requireActivity(), if (!editNum.isNullOrEmpty()) fragment.userBean?.userLikeRemark.toString() else "请输入备注名称", RemarkInputCallback(fragment)).show()

        }
    }
}
