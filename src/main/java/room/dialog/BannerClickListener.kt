/*
 * Hands a banner page click to the adapter's onPhotoClick, with all photos and that page's
 * position.
 */
package room.dialog

import android.view.View

class BannerClickListener(
    val adapter: UserPhotoBannerAdapter,

    val position: Int

) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onPhotoClick(adapter.photos, position)
    }
}
