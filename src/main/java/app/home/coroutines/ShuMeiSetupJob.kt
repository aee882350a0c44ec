/*
 * Fetches the device's IP address, stores it without newlines in MMKV, then reports it to the
 * anti-fraud service. The report is an SMBean carrying the token, the anti-fraud device id, the IP
 * and a user agent chosen from the proxy and VPN state.
 */
package app.home.coroutines

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import app.core.App
import com.ishumei.smantifraud.SmAntiFraud
import com.daldevel.home.bean.SMBean
import com.daldevel.home.vm.MainVM
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.catch
import proxy.ProxyConfig

internal suspend fun ShuMeiSetupJob(vm: MainVM, tokenId: Long) {
	vm.repository.request { IpAddressLoader(repository = vm.repository).invokeSuspend(this) }.catch { }.collect {
		// An empty IP result skips both the MMKV write and the report.
		if (it.isNotEmpty()) {
			val replace = it.replace("\n", "")
			val mmkv = MMKV.defaultMMKV()
			mmkv?.encode("IP_ADDRESS", replace)
			val smBean = SMBean()
			val smData = SMBean.SmData()
			smData.tokenId = tokenId.toString()
			smData.deviceId = SmAntiFraud.getDeviceId()
			// Unlike the stored value, the reported IP keeps any newlines.
			smData.ip = it
			val context = App.Session.getContext()
			ProxyConfig.proxyHost = System.getProperty("http.proxyHost")
			// A missing port property becomes -1, which the first branch below treats as no proxy.
			val proxyPort = Integer.parseInt(System.getProperty("http.proxyPort") ?: "-1")
			// Reports the proxy host; the IP is kept only when a VPN is up without a proxy host
			smData.userAgent =
				if (!TextUtils.isEmpty(ProxyConfig.proxyHost) && proxyPort != -1) {
					ProxyConfig.proxyHost
				} else if ((context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
						.getNetworkInfo(ConnectivityManager.TYPE_VPN)
						?.isConnected == true
				) {
					if (ProxyConfig.proxyHost.isNullOrEmpty()) it else ProxyConfig.proxyHost
				} else {
					ProxyConfig.proxyHost
				}
			smBean.data = smData
			vm.repository.shumei(smBean).catch { }
				.collect {
				}
		}
	}
}
