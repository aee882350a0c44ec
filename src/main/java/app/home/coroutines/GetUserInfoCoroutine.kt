/*
 * Fetches one user's profile by uid and pushes it into a flow. The class is itself a suspend
 * function over a FlowCollector, so an instance can be passed wherever such a flow block is
 * expected.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.yangyang.bean.ServiceResult
import com.daldevel.yangyang.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class GetUserInfoCoroutine(uid: Long, repository: HomeRepository) : suspend (FlowCollector<UserBean>) -> Unit {
    private val uid = uid
    private val repository = repository
    override suspend operator fun invoke(collector: FlowCollector<UserBean>){
        val hashMap = HashMap<String, String>()
        // The uid is sent as decimal text under queryUid.
        hashMap["queryUid"]="$uid"
        val resultModel: ServiceResult<UserBean> = repository.api.getUser(ParamSigner.sign(hashMap))
        // The user data is emitted only from inside the block handed to ResultHandler along with
        // the response code and message.
        ResultHandler.handle(resultModel.code,resultModel.message){
            collector.emit(resultModel.data)
        }
    }




}
