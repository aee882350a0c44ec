/*
 * Runs a recharge screen that shows a two-column grid of recharge products, a list of pay channels
 * and the current gold balance, and passes a chosen order to a payment SDK. createVB builds the
 * binding, and initView reads the stored user and wires the adapters and click handlers.
 * initRequestData then starts the product and channel loads, using the erbanNo that initView set.
 * Results arrive through the ChargeVM LiveData observers set in initObserve. They fill the
 * adapters, update tvGold, and turn order, token or WeChat prepay data into a payment request,
 * while onResume reloads the wallet each time the screen comes back.
 */
package com.daldevel.me.activity

import androidx.viewbinding.ViewBindings
import eltafen.BaseVbActivity
import eltafen.ChargePayClick
import eltafen.CloseClickListener
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.internal.h_2
import com.daldevel.me.R
import com.daldevel.me.bean.ChargeBean
import com.daldevel.me.vm.ChargeVM
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yangyang.bean.WalletBean
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yangyang.widget.DrawableTextView
import com.daldevel.yybase.ktx.FunctionObserver
import com.daldevel.yybase.utils.MmkvUtils
import com.daldevel.yybase.utils.ToastUtils2
import com.brivivan.qzf.paytypesdk.base.PayTypeSdk
import com.tencent.mm.opensdk.modelpay.PayReq
import wechat.WxApiHolder
import app.dispatch.ActionRunnable
import app.home.callback.ItemClickListener
import app.callback.TaggedCallback
import app.me.adapter.PayChannelAdapter
import app.me.adapter.RechargeAdapter
import app.coroutine.ChargePayTypeTask
import app.coroutine.ChargeProdLoader
import app.coroutine.WalletInfoFlow
import androidx.viewbinding.ViewBinding
import com.daldevel.me.databinding.ChargeBinding

@Route(path = "/me/charge")
class ChargeActivity : BaseVbActivity() {

    /**
     * Both adapters are created in initView only after a stored user with a non-empty erbanNo is
     * found, so calling submitList before that throws UninitializedPropertyAccessException.
     */
    lateinit var mProAdapter: RechargeAdapter
    lateinit var mPayAdapter: PayChannelAdapter

    /**
     * Set by the product-list observer to the item whose money is 30; it keeps its old value when
     * a list has no such item.
     */
    var selectedBean: ChargeBean? = null
    /**
     * The stored user's erbanNo as text; it gates the setup in initView and is passed to
     * ChargeProdLoader.
     */
    private var erbanNo: String? = null
    var phone: String? = null

    val chargeVM: ChargeVM by viewModels()
    var pendingFlag = NO_ID
    /**
     * The only what code payHandler acts on; messages with any other what are ignored.
     */
    val messageWhat = 1

    override fun createVB(): ViewBinding {
        // Binds the layout's views, failing on the first required view that is missing
        val view = layoutInflater.inflate(R.layout.activity_charge, null, false)
        // id always holds the view being checked, so the exception below names the first missing
        // one.
        var id = R.id.flt_ok
        // flt_ok must be present, but it is not kept in the binding.
        if (ViewBindings.findChildViewById<FrameLayout>(view, id) != null) {
            id = R.id.rcv_pay
            val rcvPay = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (rcvPay != null) {
                id = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (recyclerView != null) {
                    id = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<AppToolBar>(view, id)
                    if (toolbar != null) {
                        id = R.id.tv_charge
                        val tvCharge = ViewBindings.findChildViewById<DrawableTextView>(view, id)
                        if (tvCharge != null) {
                            id = R.id.tv_gold
                            val tvGold = ViewBindings.findChildViewById<TextView>(view, id)
                            if (tvGold != null) {
                                // The root is cast to RelativeLayout, so the layout's root must be
                                // that type.
                                return ChargeBinding(
                                    view as RelativeLayout, rcvPay, recyclerView, toolbar, tvCharge, tvGold
                                )
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its package:type/name form for the error
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initObserve() {
        chargeVM.chargeListLiveData.observe(this, FunctionObserver { list ->
            if (list != null && list.isNotEmpty()) {
                for (bean in list) {
                    // Every bean's isSelected is reset, so for money values 6, 30, 98 only the
                    // second ends selected. If several beans have money 30, the last one becomes
                    // selectedBean.
                    bean.isSelected = bean.money == 30
                    if (30 == bean.money) {
                        selectedBean = bean
                    }
                }
                mProAdapter.submitList(list)
            }
        })
        chargeVM.payListLiveData.observe(this, FunctionObserver { list ->
            if (list == null || list.isNotEmpty()) {
                mPayAdapter.submitList(list)
            }
        })
        // Writes goldNum into tvGold whenever the wallet updates; a null wallet leaves the text
        // unchanged.
        chargeVM.walletLiveData.observe(this, FunctionObserver { walletBean ->
            showGoldNum(this, walletBean)
        })

        chargeVM.wxDataLiveData.observe(this, FunctionObserver { wxData ->
            if (wxData != null) {
                // Copies each server prepay field into the WeChat SDK PayReq, which sendReq passes
                // to the API instance from WxApiHolder.
                val req = PayReq()
                req.appId = wxData.appid
                req.partnerId = wxData.partnerId
                req.prepayId = wxData.prepayId
                req.packageValue = wxData.packageVal
                req.nonceStr = wxData.nonceStr
                req.timeStamp = wxData.timestamp
                req.sign = wxData.sign

                WxApiHolder.api(this).sendReq(req)

            }
        })

        chargeVM.tokenLiveData.observe(this, FunctionObserver {
            if (it != null) {
                // The token is handed to ActionRunnable on a freshly started thread, so that work
                // runs off the main thread.
                val payRunnable = ActionRunnable(14, this, it)

                val payThread = Thread(payRunnable)
                payThread.start()
            }
        })

        // Order and pay-status strings both go to startPay, which ignores null or empty values.
        chargeVM.orderLiveData.observe(this, FunctionObserver {
            startPay(this, it)
        })

        chargeVM.payStatusLiveData.observe(this, FunctionObserver {
            startPay(this, it)
        })

        chargeVM.walletLiveData.observe(this, FunctionObserver {
            showGoldNum(this, it)
        })
    }

    override fun initRequestData() {
        // Loads the recharge products and the pay channels on the IO dispatcher
        val vm = chargeVM
        // Requires initView to have set erbanNo. If the stored user was missing, initView returned
        // early and nothing is loaded.
        val userNo = erbanNo ?: return
        // The two loads run at the same time, so their results may reach the observers in either
        // order.
        vm.viewModelScope.launch(Dispatchers.IO) { ChargeProdLoader(vm, userNo).load() }
        vm.viewModelScope.launch(Dispatchers.IO) { ChargePayTypeTask(vm).run() }
    }

    override fun ViewBinding.initView() {
        val binding = this as ChargeBinding
        // Reads the UserBean saved in MMKV; without it a toast asks the user to exit and retry,
        // and nothing on the screen is wired.
        val userBean = MmkvUtils.getObject(UserBean::class.java)
        if (userBean == null) {
            ToastUtils2.showToast("获取用户信息错误，请退出app重试")
            return
        }

        erbanNo = userBean.erbanNo.toString()
        phone = userBean.phone

        // Returns before the adapters are created when erbanNo is empty, which leaves both
        // lateinit adapters unset.
        if (erbanNo.isNullOrEmpty()) return
        mProAdapter = RechargeAdapter()
        mPayAdapter = PayChannelAdapter()

        val rcv_product = binding.recyclerView
        // Products are laid out two per row, and pay channels in a single vertical list.
        rcv_product.layoutManager = GridLayoutManager(this@ChargeActivity, 2)
        rcv_product.adapter = mProAdapter

        val rcv = binding.rcvPay
        rcv.layoutManager = LinearLayoutManager(this@ChargeActivity)
        rcv.adapter = mPayAdapter

        binding.toolbar.setOnBackBtnListener(CloseClickListener(2, this@ChargeActivity))
        mProAdapter.setOnItemClickListener(TaggedCallback(7, this@ChargeActivity) as com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener<ChargeBean>)
        mPayAdapter.setOnItemClickListener(ItemClickListener(this@ChargeActivity, 11))
        binding.tvCharge.setOnClickListener(ChargePayClick(binding.tvCharge, this@ChargeActivity))
    }

    /**
     * Reloads the wallet every time the activity returns to the foreground, so tvGold shows the
     * current balance.
     */
    override fun onResume() {
        super.onResume()
        val vm = chargeVM
        vm.viewModelScope.launch(Dispatchers.IO) { WalletInfoFlow(vm, true)() }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity. It
     * reads a result map sent with what equal to messageWhat.
     */
    val payHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == messageWhat) {
                @Suppress("UNCHECKED_CAST")
                val payResult = msg.obj as Map<String?, String?>
                var resultStatus: String? = null
                // Keys are compared with TextUtils.equals, which treats two nulls as equal, so a
                // null key in the map does not throw.
                for (key in payResult.keys) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = payResult[key]
                        continue
                    }
                    if (TextUtils.equals(key, "result") || TextUtils.equals(key, "memo")) {
                        val resultInfo = payResult[key]
                    }
                }
                // 判断resultStatus 为9000则代表支付成功
                if (!TextUtils.equals(resultStatus, "9000")) {
                    // A missing resultStatus stays null and also counts as failure; success shows
                    // no toast here.
                    ToastUtils2.showToast("支付失败！")
                }
            }
        }
    }


    companion object {
        const val NO_ID = 0

        /**
         * Removes every backslash before calling cashierPay, so a string like {\"a\":1} becomes
         * {"a":1}. Null or empty input does nothing.
         */
        fun startPay(activity: ChargeActivity, s: String?) {
            if (null != s && s.isNotEmpty()) {
                val j = s.replace("\\", "")
                PayTypeSdk.getInstance().cashierPay(
                    activity, j, h_2(18)
                )
            }
        }

        /**
         * Formats goldNum through the me_charge_gold string into tvGold. It casts binding to
         * ChargeBinding, so it must run after createVB.
         */
        fun showGoldNum(activity: ChargeActivity, walletBean: WalletBean?) {
            if (null != walletBean) {
                (activity.binding as ChargeBinding).tvGold.text =
                    activity.getString(R.string.me_charge_gold, walletBean.goldNum)
            }
        }

    }
}
