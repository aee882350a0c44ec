package com.daldevel.me.activity

import androidx.activity.viewModels
import app.dialog.click.BindBankCardDialog
import com.daldevel.me.R
import com.daldevel.me.bean.WithdrawBean
import com.daldevel.me.databinding.BankCardListBinding
import com.daldevel.me.vm.WithdrawVM
import com.daldevel.yybase.ktx.FunctionObserver
import com.daldevel.yybase.utils.EventBusEnabled
import eltafen.BaseAdapterFragmentActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The user's bank card, opened from the withdraw screen. Shows the bound card from the withdrawal
 * info (/withDraw) and opens BindBankCardDialog to bind one or change it.
 */
@EventBusEnabled
class BankCardListActivity : BaseAdapterFragmentActivity<BankCardListBinding>() {

    // BindBankCardDialog shares this view model through activityViewModels.
    val viewModel: WithdrawVM by viewModels()
    var bean: WithdrawBean? = null

    override fun createVB(): BankCardListBinding = BankCardListBinding.inflate(layoutInflater)

    override fun BankCardListBinding.initView() {
        toolbar.setTitle(getString(R.string.me_bank_card_title))
        toolbar.setOnBackBtnListener {
            finish()
        }
        // Does nothing while the withdrawal info is still null.
        tvConfirm.setOnClickListener {
            bean?.also {
                BindBankCardDialog(it).show(supportFragmentManager, "BindBankCardDialog")
            }
        }
    }

    override fun initObserve() {
        viewModel.withdrawData.observe(this, FunctionObserver { resp ->
            dismissLoadDialog()
            val bean = resp ?: return@FunctionObserver
            this.bean = bean
            val card = bean.bankCard
            if (!bean.isBoundBankCard || card == null) {
                mBinding.tvBank.setText(R.string.me_bank_card_none)
                return@FunctionObserver
            }
            // Bank name from the parallel me_bank_name / me_bank_id arrays, then the last four
            // digits of the number, as on the withdraw screen.
            val index = resources.getStringArray(R.array.me_bank_id).indexOf(card.openBankCode)
            val name = if (index >= 0) resources.getStringArray(R.array.me_bank_name)[index] else ""
            val number = card.bankCard.orEmpty()
            mBinding.tvBank.text = "$name(${number.takeLast(4)}) ${card.bankCardName.orEmpty()}"
        })
    }

    override fun initRequestData() {
        showLoadDialog()
        viewModel.withdrawExchange()
    }

    // BindBankCardDialog posts a WithdrawBean once a card is bound: reload the card shown.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBindCardInfo(bean: WithdrawBean) {
        viewModel.withdrawExchange()
    }
}
