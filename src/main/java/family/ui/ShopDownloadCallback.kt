package family.ui

import app.download.DownloadHelper
import java.io.File

/** Plays a downloaded dress-up mp4 on the shop page's VAP player once the download is done. */
class ShopDownloadCallback(private val fragment: ShopMallFragment) : DownloadHelper.DownloadCallback {
    override fun onSuccess(file: File) {
        fragment.view?.post { fragment.mBinding.vapPlayer.startPlay(file) }
    }

    override fun onFailure2() {}
}
