/*
 * Turns each WxLoginBean from the flow into a loginThirdParty call on LoginViewModel.
 */
package app.home.coroutines

import com.daldevel.home.bean.WxLoginBean
import com.daldevel.home.vm.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector

class WxLoginCollector(private val viewModel: LoginViewModel) : FlowCollector<WxLoginBean> {

    override suspend fun emit(value: WxLoginBean) {
        val openId = value.openid
        val accessToken = value.access_token
        val unionId = value.unionid
        // The leading 1 is passed unchanged, followed by openid, access_token and unionid in that
        // order.
        viewModel.loginThirdParty(1, openId, accessToken, unionId)
    }

}
