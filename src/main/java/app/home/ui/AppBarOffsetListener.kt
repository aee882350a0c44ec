/*
 * Toggles the user-info header's look as the app bar scrolls: past the fragment's scrollThreshold
 * the top background and title appear and the container uses the second drawable, otherwise the
 * first.
 */
package app.home.ui

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.daldevel.home.R

class AppBarOffsetListener(private val fragment: UserInfoFragment) :
    AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset is 0 when expanded and goes negative while collapsing, so with threshold
        // 100 an offset of -150 counts as scrolled.
        fragment.mBinding.topBgView.visibility =
            if (verticalOffset < -fragment.scrollThreshold) View.VISIBLE else View.GONE
        fragment.mBinding.titleText.visibility =
            if (verticalOffset >= -fragment.scrollThreshold) View.GONE else View.VISIBLE
        val resId = if (verticalOffset < -fragment.scrollThreshold) {
             R.drawable.shape_user_mh_top_bg_2
        } else {
             R.drawable.shape_user_mh_top_bg_1
        }
        fragment.mBinding.topContainer.setBackgroundResource(resId)
    }
}
