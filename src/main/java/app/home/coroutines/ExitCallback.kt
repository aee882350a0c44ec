package app.home.coroutines

import com.daldevel.home.socket.IMProCallBack
import com.daldevel.home.socket.IMReportBean

/**
 * The answer to leaving a room that is being given up (after an error): nothing waits on it.
 */
class ExitCallback : IMProCallBack() {
    override fun onSuccessPro(reportResult: IMReportBean?) {
    }

    override fun onError(errCode: Int, errorMsg: String?) {
    }
}
