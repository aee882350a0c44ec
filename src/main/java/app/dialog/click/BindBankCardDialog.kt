/*
 * Shows a centered dialog form for binding a bank card, prefilled when the passed WithdrawBean
 * already holds a card. Its public fields are shared state: the click listener classes read the
 * form through binding and the choice through selectedBank, and launch requests on the
 * activity-scoped WithdrawVM. Results come back through the toastMessage and successEvent
 * observers set up in onViewCreated.
 */
package app.dialog.click

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.dialog.ProgressDialog
import app.util.countdown.countDown
import com.daldevel.me.R
import com.daldevel.me.bean.WithdrawBean
import com.daldevel.me.vm.WithdrawVM
import com.daldevel.yybase.ktx.ObserverWrapper1
import com.daldevel.yybase.utils.ToastUtils2
import databinding.BankCardBinding
import com.contrarywind.interfaces.IPickerViewData
import org.greenrobot.eventbus.EventBus

class BindBankCardDialog(private val bankCardBean: WithdrawBean = WithdrawBean()) : DialogFragment() {
    /**
     * Set in onCreateView and read with !! here and by the listeners, so none of them work before
     * the view exists.
     */
    var binding: BankCardBinding? = null

    /**
     * Stays null unless assigned, for example by the prefill below; ConfirmBindClickListener
     * refuses to submit while it is null.
     */
    var selectedBank: BankItem? = null
    /**
     * Created lazily by ConfirmBindClickListener and kept here so the successEvent observer can
     * dismiss that same instance.
     */
    var loadingDialog: ProgressDialog? = null
    /**
     * Scoped to the host activity, so the listeners and this dialog share one WithdrawVM instance.
     */
    val viewModel: WithdrawVM by activityViewModels()
    val bankItems = mutableListOf<BankItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.common_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BankCardBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog's window exists, giving it full width, content height
        // and a transparent background.
        dialog!!.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bankNames = resources.getStringArray(R.array.me_bank_name)
        val bankIds = resources.getStringArray(R.array.me_bank_id)
        // Names and ids are paired by index, so the id array must be at least as long as the name
        // array.
        for (i in bankNames.indices) {
            bankItems.add(BankItem(bankNames[i], bankIds[i]))
        }
        // Prefill the form with the card that is already bound
        if (bankCardBean.bankCard != null) {
            // The bound card's openBankCode must match one of the ids, since first throws when
            // nothing matches.
            selectedBank = bankItems.first { it.bankId == bankCardBean.bankCard!!.openBankCode }
            binding!!.tvBankName.text = selectedBank!!.pickerViewText
            binding!!.etBankAccount.setText(bankCardBean.bankCard!!.bankCard)
            binding!!.etName.setText(bankCardBean.bankCard!!.bankCardName)
        }
        // Only whether the message is empty matters. A non-empty message posts a fixed toast and
        // starts a 60 count, whose tick writes e.g. 45s and whose last callback restores the label
        // and button. A null or empty message just re-enables the button that GetCodeClickListener
        // disabled.
        viewModel.toastMessage.observe(this, ObserverWrapper1 {
            if (!it.isNullOrEmpty()) {
                ToastUtils2.postToast("获取验证码成功")
                val scope = lifecycleScope
                countDown(60, scope,
                    { seconds ->
                        binding!!.tvGetCode.text = "${seconds}s"
                    },
                    {},
                    {
                        binding!!.tvGetCode.text = "获取验证码"
                        binding!!.tvGetCode.isEnabled = true
                    }
                )
            } else {
                binding!!.tvGetCode.isEnabled = true
            }
        })
        // The loading dialog is hidden on any result; only true posts a fresh WithdrawBean on
        // EventBus and closes this dialog.
        viewModel.successEvent.observe(this, ObserverWrapper1 {
            loadingDialog?.dismiss()
            if (it) {
                ToastUtils2.postToast("银行卡绑定成功")
                EventBus.getDefault().post(WithdrawBean())
                dismiss()
            }
        })
        val ivClose = binding!!.ivClose
        ivClose.setOnClickListener(DismissClickListener(ivClose, this@BindBankCardDialog))
        val tvBankName = binding!!.tvBankName
        tvBankName.setOnClickListener(ThrottledTextClickListener(tvBankName, this@BindBankCardDialog))
        val tvGetCode = binding!!.tvGetCode
        tvGetCode.setOnClickListener(GetCodeClickListener(tvGetCode, this@BindBankCardDialog))
        val tvConfirm = binding!!.tvConfirm
        tvConfirm.setOnClickListener(ConfirmBindClickListener(tvConfirm, this@BindBankCardDialog))
    }

    /**
     * getPickerViewText() returns bankName, which is the text shown in tvBankName.
     */
    class BankItem(val bankName: String, val bankId: String) : IPickerViewData {
        override fun getPickerViewText(): String = bankName
    }
}
