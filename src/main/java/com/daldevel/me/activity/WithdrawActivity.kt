/*
 * Runs the crystal withdrawal screen: it binds the layout by hand, asks WithdrawVM for the limit
 * and withdrawal info, and updates views from the view model's LiveData streams. Typing in the
 * crystal field goes through a debounce path. Each edit clears any pending message, caps the entry
 * at the loaded diamondNum, and posts the text to WithdrawHandler. After 500 ms the handler asks
 * the view model to price it. The bean field set by the withdrawData observer is state the watcher
 * depends on; until it arrives, edits schedule nothing.
 */
package com.daldevel.me.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewbinding.ViewBindings
import com.alibaba.android.arouter.facade.annotation.Route
import com.daldevel.me.R
import com.daldevel.me.bean.WithdrawBean
import com.daldevel.me.vm.WithdrawVM
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yangyang.widget.DrawableTextView
import com.daldevel.yangyang.widget.MarqueeTextView
import com.daldevel.yybase.ktx.FunctionObserver
import com.daldevel.yybase.ktx.visible
import com.daldevel.yybase.utils.EventBusEnabled
import com.daldevel.yybase.utils.ToastUtils2
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import eltafen.BaseAdapterFragmentActivity
import eltafen.WithdrawClickListener
import com.daldevel.me.databinding.WithdrawBinding
import java.lang.ref.WeakReference

@EventBusEnabled
@Route(path = "/me/withdraw")
class WithdrawActivity : BaseAdapterFragmentActivity<WithdrawBinding>() {

    val viewModel: WithdrawVM by viewModels()
    /**
     * Checked and cleared in onResume to reload withdrawal info once when the screen comes back to
     * the foreground.
     */
    var needsRefresh = false
    /**
     * Latest withdrawal info from withdrawData. It is null until the first response, and while it
     * is null the text watcher neither caps the entry nor schedules a request.
     */
    var bean: WithdrawBean? = null

    /**
     * Created on first use; onDestroy also reads it, so the handler may be created there only to
     * be cleared.
     */
    val handlerLazy: Lazy<WithdrawHandler> =
        lazy { WithdrawHandler(this) }

    /**
     * Bound to the main looper so the view-model call runs on the UI thread. It holds the activity
     * weakly so a delayed message does not keep a finished activity reachable.
     */
    class WithdrawHandler(activity: WithdrawActivity) : Handler(Looper.getMainLooper()) {

        val activityRef: WeakReference<WithdrawActivity> = WeakReference(activity)

        // Requests the money amount for the entered crystals once typing has paused
        override fun handleMessage(msg: Message) {
            val activity = activityRef.get() ?: return
            if (msg.what == activity.messageWhat)
                activity.viewModel.getWithMoney(msg.obj as String)
        }

    }

    /**
     * The what code for the debounced amount message, shared by the watcher's remove and send
     * calls and by handleMessage's check.
     */
    val messageWhat = 1

    override fun initRequestData() {
        viewModel.getMax()
        viewModel.withdrawExchange()
    }

    override fun WithdrawBinding.initView() {
        viewModel.getMax()
        viewModel.withdrawExchange()
        mBinding.tvConfirm.setOnClickListener(WithdrawClickListener(mBinding.tvConfirm, this@WithdrawActivity))
        mBinding.flBinder.setOnClickListener {
            startActivity(Intent(this@WithdrawActivity, BankCardListActivity::class.java))
        }
        mBinding.toolbar.setOnBackBtnListener {
            finish()
        }
        mBinding.toolbar.setOnRightTitleClickListener {
            ToastUtils2.postToast("当月可提现的水晶额度=当月收到礼物总价值*0.8*当月审核通过时的汇率，本平台不会限制提现方式，偶尔时的汇率，本平台不会限制提现方式，偶尔会因额度问题提现失败。我们的月额度也有波动哦")
        }
        mBinding.etCrystal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Cancelling first means a run of edits within 500 ms, such as "1", "12", "123",
                // yields a single request for "123".
                handlerLazy.value.removeMessages(messageWhat)
                val length = editable.toString().length
                if (length == 0) {
                    return
                }
                val currentOperation: String =
                    (mBinding.etCrystal.toString())
                if (currentOperation.isEmpty())
                    return
                bean?.apply {
                    val diamondNum = diamondNum ?: return@apply
                    val editableStr = mBinding.etCrystal.getText().toString()
                    // An entry above the balance, such as 450 against 300, is replaced by "300"
                    // with the cursor after it. The setText call runs this watcher again, which
                    // then schedules a request for "300".
                    if (editableStr.toLong() > diamondNum) {
                        mBinding.etCrystal.getText().apply {
                            mBinding.etCrystal.setText("${diamondNum.toLong()}")
                            mBinding.etCrystal.setSelection("${diamondNum.toLong()}".length)
                        }
                        return
                    }
                    val message = Message()
                    message.what = messageWhat
                    message.obj = editableStr
                    handlerLazy.value.sendMessageDelayed(message, 500)
                }
            }
        })
    }

    override fun onDestroy() {
        // Dropping every pending message stops a debounced request from reaching the view model
        // after the screen is gone.
        handlerLazy.value.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // Binds the inflated layout, failing with the id of the first missing child view
    override fun createVB(): WithdrawBinding {
        val view = layoutInflater.inflate(R.layout.activity_withdraw, null, false)
        // id always holds the view currently being looked up, so the exception below names the
        // first child that was not found.
        var id = R.id.et_crystal
        val etCrystal = ViewBindings.findChildViewById<EditText>(view, id)
        if (etCrystal != null) {
            id = R.id.fl_binder
            val flBinder = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (flBinder != null) {
                id = R.id.ll_with_bank
                val llWithBank = ViewBindings.findChildViewById<LinearLayout>(view, id)
                if (llWithBank != null) {
                    id = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<AppToolBar>(view, id)
                    if (toolbar != null) {
                        id = R.id.tv_bank
                        val tvBank = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvBank != null) {
                            id = R.id.tv_confirm
                            val tvConfirm = ViewBindings.findChildViewById<DrawableTextView>(view, id)
                            if (tvConfirm != null) {
                                id = R.id.tv_crystal
                                val tvCrystal = ViewBindings.findChildViewById<MarqueeTextView>(view, id)
                                if (tvCrystal != null) {
                                    id = R.id.tv_result
                                    val tvResult = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tvResult != null) {
                                        id = R.id.tv_sy_money
                                        val tvSyMoney = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (tvSyMoney != null) {
                                            // All nine children were found; the inflated root is
                                            // cast to LinearLayout for the binding.
                                            return WithdrawBinding(
                                                view as LinearLayout, etCrystal, flBinder, llWithBank, toolbar,
                                                tvBank, tvConfirm, tvCrystal, tvResult, tvSyMoney
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Each observer reacts to one WithdrawVM stream. All except withSyMoneyData and pageData close
     * the loading dialog first, even when the value is null or empty.
     */
    override fun initObserve() {
        viewModel.withSyMoneyData.observe(this@WithdrawActivity, FunctionObserver { resp ->
            if (resp == null) return@FunctionObserver
            mBinding.tvSyMoney.text = "当月剩余可提现水晶额度：${resp.remainDiamond}"
        })
        // Stores the response for the text watcher, shows the balance with two decimals, and fills
        // the bank row only when a card is bound.
        viewModel.withdrawData.observe(this@WithdrawActivity, FunctionObserver { resp ->
            dismissLoadDialog()
            val bean = resp ?: return@FunctionObserver
            this@WithdrawActivity.bean = bean
            mBinding.tvCrystal.text = String.format("%.2f", bean.diamondNum)
            if (bean.isBoundBankCard) {
                mBinding.llWithBank.visible()
                val bankName = resources.getStringArray(R.array.me_bank_name)
                val bankId = resources.getStringArray(R.array.me_bank_id)
                // Position of the card's openBankCode in me_bank_id, which lines up by index with
                // me_bank_name. It stays -1 when no code matches.
                var index = -1
                run search@{
                    bankId.forEachIndexed { idx, s ->
                        if (bean.bankCard!!.openBankCode == s) {
                            index = idx
                            return@search
                        }
                    }
                }
                // Only cards of 10 or more characters are shown, as the bank name plus the last
                // four digits. "6222021234567890" with a matched bank gives "Name(7890)", and an
                // unmatched code gives "(7890)". Shorter cards leave tvBank unchanged.
                if (!bean.bankCard!!.bankCard.isNullOrEmpty() && bean.bankCard!!.bankCard!!.length >= 10) {
                    val id = bean.bankCard!!.bankCard!!.run {
                        substring(this.length - 4)
                    }
                    val name = if (index >= 0) bankName[index] else ""
                    mBinding.tvBank.text = "$name($id)"
                }
            }
        })
        viewModel.refreshData.observe(this@WithdrawActivity, FunctionObserver { resp ->
            dismissLoadDialog()
            // A non-empty result counts as a successful withdrawal: a toast is posted and the
            // screen closes.
            if (!resp.isNullOrEmpty()) {
                ToastUtils2.postToast("提现成功，请稍后查看到账情况")
                finish()
            }
        })
        viewModel.pageData.observe(this@WithdrawActivity, FunctionObserver { response ->
            if (response == null) return@FunctionObserver
            mBinding.tvResult.text = response.money.toString()
        })
        viewModel.exchangeStateData.observe(this@WithdrawActivity, FunctionObserver { hasPwd ->
            dismissLoadDialog()
            // true opens password setting with PassWordType 2; false opens email binding with TYPE
            // 1.
            if (hasPwd) {
                val intent = Intent(this, SettingPassWordActivity::class.java)
                intent.putExtra("PassWordType", 2)
                startActivity(intent)
            } else {
                val intent = Intent(this, BinderEmailActivity::class.java)
                intent.putExtra("TYPE", 1)
                startActivity(intent)
            }
        })
        viewModel.finishData.observe(this@WithdrawActivity, FunctionObserver { binder ->
            dismissLoadDialog()
            // true opens password setting with PassWordType 2; false opens phone verification with
            // VerifyType 1.
            if (binder) {
                val intent = Intent(this, SettingPassWordActivity::class.java)
                intent.putExtra("PassWordType", 2)
                startActivity(intent)
            } else {
                val intent = Intent(this, VerifyPhoneActivity::class.java)
                intent.putExtra("VerifyType", 1)
                startActivity(intent)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            // Cleared before reloading so each time the flag is set produces one request.
            needsRefresh= false
            viewModel.withdrawExchange()
        }
    }

    /**
     * A WithdrawBean posted on the event bus reloads withdrawal info on the main thread, which
     * refreshes the bank row through the withdrawData observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBindCardInfo(bean: WithdrawBean) {
        viewModel.withdrawExchange()
    }
}
