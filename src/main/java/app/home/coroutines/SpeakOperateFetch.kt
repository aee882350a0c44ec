package app.home.coroutines

import app.util.click.ParamSigner

/**
 * 麦位开关请求，返回结果不做处理。
 */
internal suspend fun HomeRepository.speakOperateFetch(
    open: Boolean,
    position: Int,
    roomUid: String,
) {
    val data = HashMap<String, String>()
    // open sends state "0" and closed sends "1".
    data["state"] = if (open) "0" else "1"
    data["position"] = position.toString()
    data["roomUid"] = roomUid
    // The isSuccess result is discarded, so callers cannot tell whether it worked.
    api.lockMic(ParamSigner.sign(data)).isSuccess
}
