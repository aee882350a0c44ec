/*
 * Handles the pay button on the charge screen. After the 800 ms gate, a true TeenagerModel flag in
 * the default MMKV store opens TeenagerModeFragment instead of paying. Otherwise a selected
 * product with a non-empty chargeProdId is required. The payment option at activity.pendingFlag in
 * mPayAdapter is then dispatched on payType and payTypeChannel: type 0 opens a link in a VIEW
 * intent, type 1 starts a wx or sand_wx order, and type 2 an alipay or sand_alipay order.
 */
package eltafen

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.viewModelScope
import app.coroutine.ChargeCommitAlipayCoroutine
import app.coroutine.commitWxpayCoroutine2
import app.coroutine.getCommitShanDeAlipay
import app.coroutine.getCommitShanDeWxpay
import app.dialog.TeenagerModeFragment
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.me.activity.ChargeActivity
import com.daldevel.yangyang.widget.DrawableTextView
import com.daldevel.yybase.utils.ToastUtils2
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChargePayClick(
    private val view: DrawableTextView,
    private val activity: ChargeActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val targetView: View = view
        // 800ms 内的重复点击不处理
        if (currentTime - targetView.getClickTime() > 800 || targetView is Checkable) {
            setClickTime(currentTime, targetView)
            // A null MMKV or a missing key counts as off, because only an exact true passes the ==
            // true test.
            if (MMKV.defaultMMKV()?.decodeBool("TeenagerModel", false) == true)
                TeenagerModeFragment().show(activity.supportFragmentManager, "TeenagerDialog")
            else {
                val selectedBean = activity.selectedBean
                var chargeProdId = selectedBean?.chargeProdId
                if (chargeProdId.isNullOrEmpty()) ToastUtils2.postToast("请选择要充值的金币")
                else {
                    // pendingFlag is used directly as an index, so it must be a valid position in
                    // mPayAdapter.items.
                    val bean = activity.mPayAdapter.items[activity.pendingFlag]
                    // A payType other than 0, 1 or 2, or a channel not named in a branch, does
                    // nothing and shows no message.
                    when (bean.payType) {
                        0 -> {
                            val link = bean.url.toString()
                            if (link.isNotEmpty()) {
                                // 按 "#######" 拆分，去掉末尾空段后取第一段作为跳转地址
                                val array = Regex("#######").split(link, 0)
                                    .dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                                // Example: "abc#######def#######" splits into ["abc", "def", ""].
                                // The trailing empty piece is dropped, and "abc" becomes the
                                // intent's Uri.
                                val startIntent = Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse(array[0])
                                )
                                activity.startActivity(startIntent)
                            }
                        }
                        1 -> {
                            when {
                                bean.payTypeChannel == "wx" -> {
                                    // Every channel branch builds the same three arguments:
                                    // activity.phone (or "" when null), the selected chargeProdId
                                    // as text, and the channel name.
                                    val vm = activity.chargeVM
                                    val scope = vm.viewModelScope
                                    val defaultId = activity.phone.orEmpty()
                                    // selectedBean was non-null when chargeProdId was checked
                                    // above, since a null bean yields a null id, which
                                    // isNullOrEmpty rejects.
                                    val selectedItem = activity.selectedBean!!
                                    val productId = selectedItem.chargeProdId.toString()
                                    val channel = bean.payTypeChannel.toString()
                                    // The order call runs in the view model's scope on
                                    // Dispatchers.IO, so its lifetime follows the view model, not
                                    // the click.
                                    scope.launch(Dispatchers.IO) { vm.commitWxpayCoroutine2(defaultId, productId, channel) }
                                }
                                bean.payTypeChannel == "sand_wx" -> {
                                    val vm = activity.chargeVM
                                    val scope = vm.viewModelScope
                                    val defaultId = activity.phone.orEmpty()
                                    val selectedItem = activity.selectedBean!!
                                    val productId = selectedItem.chargeProdId.toString()
                                    val channel = bean.payTypeChannel.toString()
                                    scope.launch(Dispatchers.IO) { vm.getCommitShanDeWxpay(defaultId, productId, channel) }
                                }
                            }
                        }
                        2 -> {
                            when {
                                bean.payTypeChannel == "alipay" -> {
                                    val vm = activity.chargeVM
                                    val scope = vm.viewModelScope
                                    val defaultId = activity.phone.orEmpty()
                                    val selectedItem = activity.selectedBean!!
                                    val productId = selectedItem.chargeProdId.toString()
                                    val channel = bean.payTypeChannel.toString()
                                    scope.launch(Dispatchers.IO) { ChargeCommitAlipayCoroutine(vm, defaultId, productId, channel) }
                                }
                                bean.payTypeChannel == "sand_alipay" -> {
                                    val vm = activity.chargeVM
                                    val scope = vm.viewModelScope
                                    val defaultId = activity.phone.orEmpty()
                                    val selectedItem = activity.selectedBean!!
                                    val productId = selectedItem.chargeProdId.toString()
                                    val channel = bean.payTypeChannel.toString()
                                    vm.getCommitShanDeAlipay(defaultId, productId, channel)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
