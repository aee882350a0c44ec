/*
 * Opens the aristocrat privilege page as a web dialog over the gift sheet. Clicks are throttled by
 * a timestamp stored on the image view. The dialog is built through an ARouter route with a URL
 * and a height of four fifths of the screen, for example 1920 px on a 2400 px display, and shown
 * in the sheet's child fragment manager.
 */
package app.gift.effect

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import app.dialog.click.WebDialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import utils.ScreenUtils
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.widget.gfit.GiftBottomSheet

class PrivilegeDialogClick(
    private val view: ImageView,
    private val fragment: GiftBottomSheet
) : View.OnClickListener {
    override fun onClick(v: View) {
        val cur = System.currentTimeMillis()
        // Ignores repeated clicks within 800 ms
        if (cur - view.getClickTime() > 800 || view is Checkable) {
            view.setClickTime(cur)
            view.let {
                ARouter.getInstance()
                // The navigation result is cast to WebDialogFragment, so any other type throws
                // here.
                val webDialogFragment = ARouter.getInstance().build("/web/dialog_fragment")
                    .withString("URL", "https://m.gift.example#/AristocratPrivilege?isHalfScreen=true")
                    .withInt("HEIGHT", ScreenUtils.getDisplayMetrics().heightPixels * 4 / 5)
                    .navigation() as WebDialogFragment
                webDialogFragment.show(fragment.childFragmentManager, "webdiang")


            }

        }
    }
}
