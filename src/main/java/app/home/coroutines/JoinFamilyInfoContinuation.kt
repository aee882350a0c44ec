/*
 * Requests the joined-family info with an empty signed parameter map and emits its data only when
 * the call succeeds.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.home.coroutines.HomeRepository
import com.daldevel.home.bean.HomeFamilyBean
import kotlinx.coroutines.flow.FlowCollector

/** 已加入家族信息。 */
suspend fun FlowCollector<HomeFamilyBean?>.getJoinFamilyInfo(repo: HomeRepository) {
    val params = HashMap<String, String>()
    val res = repo.api.getJoinFamilyInfo(ParamSigner.sign(params))
    // A failed call emits nothing.
    if (res.isSuccess ) {
        emit(res.data)
    }
}
