package notice

import android.app.AlertDialog
import android.content.Context

/** Asks the user to turn on notifications, with a cancel and a go-to-settings button. */
class CheckAlertDialog(
    context: Context,
    onCancel: () -> Unit,
    onSetting: () -> Unit
) : AlertDialog(context) {
    init {
        setMessage("请开启通知权限，以便在后台保持语音房连接")
        setButton(BUTTON_NEGATIVE, "取消") { _, _ -> onCancel() }
        setButton(BUTTON_POSITIVE, "去设置") { _, _ -> onSetting() }
    }
}
