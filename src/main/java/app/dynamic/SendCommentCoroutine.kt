/*
 * Posts a comment on a dynamic, sending the signed dynamic id and content, plus a stored IP
 * address when one exists, to the repository API; ResultHandler.handle's block emits true.
 */
package app.dynamic

import app.util.result.ResultHandler
import app.util.click.ParamSigner
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.FlowCollector

/**
 * 发布动态评论
 *
 * @param dynamicId 动态id
 * @param content 评论内容
 * @param repository 动态仓库
 */
class SendCommentCoroutine(
    private val dynamicId: Long,
    private val content: String,
    private val repository: DynamicRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        val mapParams = hashMapOf<String, String>()
        mapParams["dynamicId"] = dynamicId.toString()
        mapParams["content"] = content
        // If MMKV gives no instance or IP_ADDRESS is empty, no ip key is added and the request
        // goes out without it.
        val mmkv = MMKV.defaultMMKV()
        val ipAddress = mmkv?.decodeString("IP_ADDRESS", "")
        if (!ipAddress.isNullOrEmpty()) mapParams["ip"] = ipAddress
        repository.api.sendComment(ParamSigner.sign(mapParams)).apply {
            ResultHandler.handle(code, message) {
                collector.emit(true)
            }
        }
    }
}
