package room.features

import com.daldevel.home.socket.IMProCallBack
import com.daldevel.home.socket.IMReportBean
import com.daldevel.yybase.utils.ToastUtils2

/**
 * 发送表情回调: the face shows on the seat only when the server's echo arrives, so a send the
 * server refuses, or one that fails, is told with a toast.
 */
class FaceSendCallback : IMProCallBack() {
    override fun onSuccessPro(reportResult: IMReportBean?) {
        if (reportResult != null && reportResult.errno != 0) {
            ToastUtils2.postToast("发送表情失败${reportResult.errno}")
        }
    }

    override fun onError(errCode: Int, errorMsg: String?) {
        ToastUtils2.postToast("发送表情失败$errCode")
    }
}
