/*
 * Likes a dynamic: the id and type string are signed and sent to the repository API, and
 * ResultHandler.handle's block emits the same dynamicId back.
 */
package app.dynamic

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

/**
 * 点赞动态
 *
 * @param dynamicId 动态id
 * @param type 点赞类型
 * @param repository 动态仓库
 */
class LikeDynamicCoroutine(
    private val dynamicId: Long,
    private val type: String,
    private val repository: DynamicRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Long?>) {
        val mapParams = hashMapOf<String, String>()
        mapParams["dynamicId"] = dynamicId.toString()
        mapParams["type"] = type
        repository.api.likeDynamic(ParamSigner.sign(mapParams)).apply {
            // Emitting the id rather than a flag lets a collector tell which dynamic the result
            // belongs to.
            ResultHandler.handle(code, message) { collector.emit(dynamicId) }
        }
    }
}
