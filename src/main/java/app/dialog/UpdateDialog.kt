/*
 * Builds the update prompt once, at construction, from a CheckUpdataBean. It fills the version and
 * description texts and wires the update and dismiss actions.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import app.download.DownloadHelper
import com.daldevel.yangyang.R
import com.daldevel.yangyang.bean.CheckUpdataBean
import com.daldevel.yangyang.widget.DrawableTextView

/**
 * Description: 新版本提示：版本号与说明，立即更新（下载安装包）或以后再说（记下关闭时间）
 */
class UpdateDialog(context: Context, bean: CheckUpdataBean) : Dialog(context, R.style.common_dialog) {

    init {
        setContentView(R.layout.dialog_update)
        findViewById<TextView>(R.id.tv_version).text = bean.updateVersion
        findViewById<TextView>(R.id.tv_desc).text = bean.updateVersionDesc
        findViewById<TextView>(R.id.tv_update).setOnClickListener {
            // A null updateVersion is passed as an empty string. The completion block is empty,
            // and the dialog closes as soon as startDownload returns.
            DownloadHelper.startDownload(context, bean.downloadUrl, bean.updateVersion ?: "", false) {}
            dismiss()
        }
        val tvDismiss = findViewById<DrawableTextView>(R.id.tv_dismiss)
        // The listener gets both the text view and this dialog.
        tvDismiss.setOnClickListener(UpdateDismissClickListener(tvDismiss, this))
    }
}
