package handlers

import android.view.View

/**
 * Click on a toolbar's right image button. The first commit names it only by its kind (22, on the
 * choose-account screen) and holds no body for it, so a click does nothing.
 */
class RightImageClickHandler(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
