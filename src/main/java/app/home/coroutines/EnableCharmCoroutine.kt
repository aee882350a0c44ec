/*
 * Sends a room's charm-value switch setting to the server as a signed parameter map and shows a
 * failure toast when the response is not successful; nothing is returned to the caller.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.ServiceResult
import com.daldevel.yybase.utils.ToastUtils2

class EnableCharmCoroutine(roomId: String, enable_charm: Int, repository: HomeRepository) {
    private val roomId = roomId
    private val enable_charm = enable_charm
    private val repository = repository

    suspend operator fun invoke(){
        val filedMap = HashMap<String, String>()
        filedMap["roomId"] = roomId
        // The flag goes out as its decimal text, so 1 is sent as "1".
        filedMap["enableCharm"] = enable_charm.toString()
        val mResponse: ServiceResult<*> =
            repository.api.enableRoomCharm(ParamSigner.sign(filedMap))
        if (!mResponse.isSuccess) ToastUtils2.postToast("控制魅力值开关失败")
    }



}
