/*
 * Loads a page of dynamic items for a target user: the session uid, type, target uid and page go
 * into a string map with a fixed page size, which is signed and sent to the repository API, and
 * ResultHandler.handle's block emits the returned list.
 */
package app.dynamic

import app.core.App
import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.daldevel.dynamic.bean.DynamicItemBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取动态视频列表
 *
 * @param type 获取动态的类型
 * @param targetUid 目标用户的uid
 * @param page 页数
 * @param repository 动态仓库
 */
class GetDynamicVideoListCoroutine(
    private val type: Int,
    private val targetUid: Long,
    private val page: Int,
    private val repository: DynamicRepository
) {
    suspend operator fun invoke(collector: FlowCollector<List<DynamicItemBean>>) {
        val mapParams = hashMapOf<String, String>()
        // The uid is read from App.Session each time invoke runs, so it reflects whoever is logged
        // in at that moment.
        mapParams["uid"] = App.Session.getUserUid().toString()
        mapParams["type"] = type.toString()
        mapParams["targetUid"] = targetUid.toString()
        mapParams["page"] = page.toString()
        // Page size is fixed at 20 here, unlike the reply query, which takes it from the caller.
        mapParams["pageSize"] = 20.toString()
        repository.api.getDynamicList(ParamSigner.sign(mapParams)).apply {
            ResultHandler.handle(code, message) { collector.emit(data) }
        }
    }
}
