/*
 * Builds client init parameters from device, network and app version data, signs them with the
 * current timestamp, and returns the repository request flow that emits the init data.
 */
package app.home.coroutines

import app.util.result.ResultHandler
import app.core.App
import app.util.click.DeviceUtils
import app.util.click.ParamSigner
import app.util.click.SignUtils
import app.util.click.VersionUtils
import app.home.coroutines.HomeRepository
import com.daldevel.yangyang.bean.InitBean
import kotlinx.coroutines.flow.Flow
import java.util.HashMap

suspend fun HomeRepository.initClientCoroutine2(): Flow<InitBean> = request {
    val param = HashMap<String, String>()
    param["os"] = "android"
    param["osVersion"] = android.os.Build.VERSION.RELEASE
    param["appid"] = "xchat"
    param["ispType"] = ParamSigner.ispType().toString()
    param["netType"] = ParamSigner.netType().toString()
    param["model"] = android.os.Build.MODEL
    param["appVersion"] = VersionUtils.getVersionName(App.context)
    param["appCode"] = "" + VersionUtils.getVersionCode(App.context)
    param["deviceId"] = DeviceUtils.getDeviceId(App.context)
    param["appName"] = "xml"
    // The same timestamp is sent as t and also passed to SignUtils.sign, so the two values always
    // match.
    val t=System.currentTimeMillis()
    param["t"]=t.toString()
    // sn is computed after every other key is set, so all of them are in the map passed to the
    // signer.
    param["sn"] = SignUtils.sign(param,t.toString())

    // 调用接口
    val response = api.initClient(param)
    ResultHandler.handle(response.code,response.message,{
       emit(response.data)
    },)
}
