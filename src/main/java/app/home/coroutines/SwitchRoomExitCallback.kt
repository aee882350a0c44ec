package app.home.coroutines

import com.daldevel.home.socket.IMProCallBack
import com.daldevel.home.socket.IMReportBean
import com.daldevel.home.vm.MicroRoomVM
import com.daldevel.yangyang.bean.ClientCustomData
import com.daldevel.yangyang.bean.RoomBean

/**
 * The answer to leaving the current room for another: once the old room is left the target room
 * is entered; a failure goes to the view model's error handling like an enter failure.
 */
class SwitchRoomExitCallback(
    private val viewModel: MicroRoomVM,
    private val extraData: ClientCustomData?,
    private val roomBean: RoomBean
) : IMProCallBack() {
    override fun onSuccessPro(reportResult: IMReportBean?) {
        viewModel.enterRoom(roomBean, extraData)
    }

    override fun onError(errCode: Int, errorMsg: String?) {
        viewModel.handleError(Throwable(errCode.toString()))
    }
}
