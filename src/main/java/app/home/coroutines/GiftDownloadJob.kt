/*
 * Fetches the gift list through the main view model's repository. For each gift whose vgg url
 * starts with "http", it queues a DownloadManager download into the app's external Downloads
 * folder, unless a non-empty file for that url already exists. GiftListFetcher builds the request,
 * and the single GiftDownloadCollector object receives what the flow emits.
 */
package app.home.coroutines

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import app.core.App
import app.download.DownloadHelper
import app.util.click.ImageLoader
import app.util.click.getDownloadFile
import com.daldevel.home.bean.GiftListBean
import com.daldevel.home.vm.MainVM
import kotlinx.coroutines.flow.catch

class GiftDownloadJob(
    private val viewModel: MainVM
) {
    suspend fun run() {
        val request = viewModel.repository.request<GiftListBean> {
            GiftListFetcher(viewModel.repository)(this)
        }

        // The empty catch ends the flow quietly on error, so a failed fetch downloads nothing.
        request
            .catch {}
            .collect(GiftDownloadCollector)
    }

    object GiftDownloadCollector : kotlinx.coroutines.flow.FlowCollector<GiftListBean?> {

        override suspend fun emit(value: GiftListBean?) {
            // A null list or a null gift field ends collection with nothing queued.
            value ?: return

            val gift = value.gift ?: return

            // 获取所有的 vgg url
            val asset = mutableListOf<String>()

            for (item in gift) {
                val vggUrl = item.vggUrl

                vggUrl ?: continue

                asset.add(vggUrl)
            }

            try {
                // 开始下载网络图
                for (url in asset) {

                    if (url.startsWith("http")) {

                        val resolveUrl = ImageLoader.resolveUrl(url)

                        val downloadRequest = DownloadManager.Request(Uri.parse(resolveUrl)).apply {
                            setAllowedNetworkTypes(
                                DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI
                            )
                        }

                        // The file name comes from the original url, not the resolved one, so the
                        // skip check and the destination are both keyed on the gift's own url.
                        val downloadFile = getDownloadFile(url)

                        // 如果该文件存在 并且大小不等于 0
                        if (downloadFile.exists() && downloadFile.length() != 0L) {
                            // A file already on disk is not queued again, but a zero-length file
                            // is queued again.
                            continue
                        }

                        downloadRequest.setDestinationInExternalFilesDir(
                            App.context,
                            Environment.DIRECTORY_DOWNLOADS,
                            downloadFile.name
                        )

                        downloadRequest.setTitle(downloadFile.name)
                        downloadRequest.setVisibleInDownloadsUi(true)

                        downloadRequest.setNotificationVisibility(
                            DownloadManager.Request.VISIBILITY_HIDDEN
                        )

                        DownloadHelper.downloadManager.enqueue(downloadRequest)
                    }
                }

            } catch (e: Throwable) {
                // A failure stops the loop, so urls after the failing one are not queued.
                e.message
            }


        }
    }
}
