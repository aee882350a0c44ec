/*
 * Lets the user exchange diamonds for gold: it shows both balances, reacts to the amount typed
 * into etDiamondAmount, and submits from tvConfirm. createVB builds the binding, initView attaches
 * the text watcher and the confirm listener, and initRequestData loads the wallet through
 * ExchangeGoldVM. The view model's LiveData then drives the screen. Wallet updates fill the two
 * balances, a successful exchange reloads the wallet and clears the input, and lazyLiveData opens
 * either the password screen or the email-binding screen. ResultHandler writes result strings
 * posted to it into tvExchangeGoldResult.
 */
package com.daldevel.me.activity

import androidx.viewbinding.ViewBindings
import eltafen.ExchangeGoldClickListener
import eltafen.HiltExchangeGoldActivity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.coroutine.getWalletInfo
import com.daldevel.me.R
import com.daldevel.me.vm.ExchangeGoldVM
import com.daldevel.yangyang.bean.WalletBean
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yangyang.widget.DrawableTextView
import com.daldevel.yangyang.widget.MarqueeTextView
import com.daldevel.yybase.utils.ToastUtils2
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.daldevel.me.databinding.ExchangeGoldBinding
import java.lang.ref.WeakReference
import java.util.Locale

class ExchangeGoldActivity : HiltExchangeGoldActivity() {
    /**
     * Holds the last non-null wallet; a null update resets the labels to 0.00 but keeps this
     * value.
     */
    var wallet: WalletBean? = null
    val exchangeVM: ExchangeGoldVM by viewModels()
    /**
     * The only what code that ResultHandler applies to tvExchangeGoldResult.
     */
    val messageWhat = 1
    /**
     * Built on first access, and the handler holds the activity only through a weak reference.
     */
    val handlerLazy: Lazy<ResultHandler> = lazy {
        ResultHandler(this)
    }

    override fun createVB(): ExchangeGoldBinding {
        // Binds the layout's views, failing on the first required view that is missing
        val view = layoutInflater.inflate(R.layout.activity_exchange_gold, null, false)
        // id follows the view being checked, so the exception names the first missing one.
        var id = R.id.et_diamond_amount
        val etDiamondAmount = ViewBindings.findChildViewById<EditText>(view, id)
        if (etDiamondAmount != null) {
            id = R.id.toolbar
            // toolbar must be present, but it is not kept in the binding.
            if (ViewBindings.findChildViewById<AppToolBar>(view, id) != null) {
                id = R.id.tv_confirm
                val tvConfirm = ViewBindings.findChildViewById<DrawableTextView>(view, id)
                if (tvConfirm != null) {
                    id = R.id.tv_diamondNum
                    val tvDiamondNum = ViewBindings.findChildViewById<MarqueeTextView>(view, id)
                    if (tvDiamondNum != null) {
                        id = R.id.tv_exchange_gold_result
                        val tvExchangeGoldResult = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvExchangeGoldResult != null) {
                            id = R.id.tv_gold
                            val tvGold = ViewBindings.findChildViewById<MarqueeTextView>(view, id)
                            if (tvGold != null) {
                                // The root must be a LinearLayout for this cast to succeed.
                                return ExchangeGoldBinding(
                                    view as LinearLayout, etDiamondAmount, tvConfirm, tvDiamondNum,
                                    tvExchangeGoldResult, tvGold
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initObserve() {
        // A null wallet shows 0.00 for both diamonds and gold.
        exchangeVM.walletLiveData.observe(this@ExchangeGoldActivity, Observer { walletBean ->
            if (null == walletBean) {
                (binding as ExchangeGoldBinding).tvDiamondNum.text = "0.00"
                (binding as ExchangeGoldBinding).tvGold.text = "0.00"
            } else {
                wallet = walletBean
                (binding as ExchangeGoldBinding).run {
                    // Two decimals in the device locale, so 12.5 shows as 12.50, or as 12,50 where
                    // the comma is the decimal separator.
                    tvDiamondNum.text = String.format(Locale.getDefault(), "%.2f", walletBean.diamondNum)
                    tvGold.text = String.format(Locale.getDefault(), "%.2f", walletBean.goldNum)
                }
            }
        })
        // Every result, successful or not, first dismisses the loading dialog.
        exchangeVM.exchangeResultLiveData.observe(this@ExchangeGoldActivity, Observer { serviceResult ->
            dismissLoadDialog()

            // Success needs both non-null data and isSuccess. It reloads the wallet so both
            // balances refresh, then clears the amount and resets the result to 0.
            if (null != serviceResult && null != serviceResult.data && serviceResult.isSuccess) {
                initRequestData()
                ToastUtils2.showToast("兑换成功")
                (binding as ExchangeGoldBinding).etDiamondAmount.setText("")
                (binding as ExchangeGoldBinding).tvExchangeGoldResult.text = "0"
            } else if (null != serviceResult && null != serviceResult.data) {
                when (serviceResult.code) {
                    else -> {
                    }
                }
            }
        })
        (exchangeVM.lazyLiveData).observe(this@ExchangeGoldActivity, Observer { pass ->
            dismissLoadDialog()
            if (pass) {
                startActivity(
                    Intent(this, SettingPassWordActivity::class.java)
                        .putExtra("PassWordType", 2)
                )
            } else {
                startActivity(
                    Intent(this, BinderEmailActivity::class.java)
                        .putExtra("TYPE", 1)
                )
            }
        })
    }

    override fun initRequestData() {
        val vm = exchangeVM
        // Runs on the IO dispatcher, and is called again after each successful exchange to refresh
        // the balances.
        vm.viewModelScope.launch(Dispatchers.IO) { vm.getWalletInfo(true) }
    }

    /**
     * Attaches ExchangeGoldTextWatcher to the amount field and an ExchangeGoldClickListener, which
     * receives both the button and the binding, to tvConfirm.
     */
    override fun ExchangeGoldBinding.initView() {
        val binding = this as ExchangeGoldBinding

        (this@ExchangeGoldActivity.binding as ExchangeGoldBinding).etDiamondAmount.addTextChangedListener(ExchangeGoldTextWatcher(this@ExchangeGoldActivity))
        binding.tvConfirm.setOnClickListener(ExchangeGoldClickListener(binding.tvConfirm, binding, this@ExchangeGoldActivity))

    }

    /**
     * Runs on the main looper, so messages sent from any thread can update views. A cleared
     * reference or a different what drops the message, and msg.obj must be a String or the cast
     * throws.
     */
    class ResultHandler(obj: ExchangeGoldActivity) : Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<ExchangeGoldActivity> = WeakReference(obj)

        override fun handleMessage(msg: Message) {
            val activity = activityRef.get()
            if (activity != null && msg.what == activity.messageWhat) {
                (activity.binding as ExchangeGoldBinding).tvExchangeGoldResult.text = msg.obj as String
            }
        }
    }

}
