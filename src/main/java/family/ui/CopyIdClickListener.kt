/*
 * Handles taps on the ID image in MeFragment. Taps less than 800 ms after the last accepted one
 * are dropped unless the view is Checkable. Otherwise it copies the text of tvId to the clipboard
 * and shows a success toast, or shows a failure toast if that text is empty.
 */
package family.ui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.me.R
import com.daldevel.yybase.utils.ClipboardUtils
import com.daldevel.yybase.utils.ToastUtils2

/**
 * 复制ID
 */
class CopyIdClickListener(view: ImageView, private val fragment: MeFragment) : View.OnClickListener {
    private val view: View = view

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime: Long = view.getClickTime()
        val timeInterval = currentTime - lastClickTime
        // ignore repeated clicks within 800 ms
        if (timeInterval > 800L || view is Checkable) {
            view.setClickTime(currentTime)
            view as ImageView

            ToastUtils2.postToast(if (fragment.mBinding.tvId.text.toString().isEmpty()) {
                fragment.getString(R.string.me_copy_id_failed)
            } else {
                // Every "ID:" in the text is removed, not only a leading one, so "ID:12345" is
                // copied as "12345".
                ClipboardUtils.copyToClipboard(fragment.mBinding.tvId.text.toString().replace("ID:", ""))
                fragment.getString(R.string.me_copy_id_success)
            })
        }
    }
}
