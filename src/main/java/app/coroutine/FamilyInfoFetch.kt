/*
 * Signs a one-entry map holding the family id, requests family info through the repository's API
 * and emits the result to the collector.
 */
package app.coroutine

import app.util.click.ParamSigner
import com.daldevel.me.bean.UnionSortBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 代码块：家族信息网络请求（MeRepository.getFamilyInfo）
 */
suspend fun getFamilyInfo(
    familyId: String,
    repository: MeRepository,
    collector: FlowCollector<Any?>
) {
    val map = HashMap<String, String>().apply {
        put("familyId", familyId)
    }
    val signedMap = ParamSigner.sign(map)
    val result = repository.api.getFamilyInfo(signedMap)
    if (result.isSuccess) {
        collector.emit(result.data)
    } else if (result.code == 4201) {
        collector.emit(UnionSortBean.FamilyListBean())
    }
}
