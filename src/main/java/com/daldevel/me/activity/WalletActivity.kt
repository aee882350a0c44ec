/*
 * Shows the user's crystal and gold balances and routes wallet actions. Each onResume fetches
 * wallet info on the IO dispatcher. walletData then fills both balance fields with two-decimal
 * text, or 0.00 when the data is null. tipData decides whether a withdrawal can go ahead:
 * "success" opens WithdrawActivity and "error" shows a dialog asking for a bound bank card. The
 * exchange, withdrawal, detail and charge buttons are handled by separate listener objects, each
 * given its view and this activity.
 */
package com.daldevel.me.activity

import eltafen.BaseViewModelActivity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.daldevel.me.databinding.WalletBinding
import eltafen.BillExpenseClickListener
import eltafen.BillIncomeClickListener
import eltafen.ChargeClickListener
import eltafen.WalletExchangeGoldClickListener
import eltafen.WalletRefreshClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.daldevel.me.R
import com.daldevel.me.vm.WalletVM
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yangyang.widget.DrawableTextView
import com.daldevel.yangyang.widget.MarqueeTextView
import app.dialog.SingleConfirmDialog
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ARouter path; other modules can open this screen by this string without referencing the class.
 */
@Route(path = "/me/wallet")
class WalletActivity : BaseViewModelActivity() {

    /**
     * Public and obtained lazily via viewModels(), so it is tied to this activity's
     * ViewModelStore.
     */
    val viewModel: WalletVM by viewModels()

    // Binds the layout's views, failing on the first missing one; some are only checked for presence
    override fun createVB(): WalletBinding {
        // Inflated without a parent; the root is cast to ConstraintLayout when all lookups
        // succeed.
        val view = layoutInflater.inflate(R.layout.activity_wallet, null, false)
        // iv_crystal, iv_gold, tv_crystal_hint, tv_gold_hint, tv_my_crystal and tv_my_gold are
        // looked up but never handed to the binding, yet a missing one still ends in the exception
        // below. As each lookup starts, id is set to that view, so the message names the view that
        // failed.
        var id = R.id.iv_crystal
        if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
            id = R.id.iv_gold
            if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<AppToolBar>(view, id)
                if (toolbar != null) {
                    id = R.id.tv_charge
                    val tvCharge = ViewBindings.findChildViewById<DrawableTextView>(view, id)
                    if (tvCharge != null) {
                        id = R.id.tv_crystal_detail
                        val tvCrystalDetail = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvCrystalDetail != null) {
                            id = R.id.tv_crystal_hint
                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                id = R.id.tv_crystal_num
                                val tvCrystalNum = ViewBindings.findChildViewById<MarqueeTextView>(view, id)
                                if (tvCrystalNum != null) {
                                    id = R.id.tv_exchange_gold
                                    val tvExchangeGold = ViewBindings.findChildViewById<DrawableTextView>(view, id)
                                    if (tvExchangeGold != null) {
                                        id = R.id.tv_gold_detail
                                        val tvGoldDetail = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (tvGoldDetail != null) {
                                            id = R.id.tv_gold_hint
                                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                id = R.id.tv_gold_num
                                                val tvGoldNum = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (tvGoldNum != null) {
                                                    id = R.id.tv_my_crystal
                                                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                        id = R.id.tv_my_gold
                                                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                            id = R.id.tv_withdrawal
                                                            val tvWithdrawal = ViewBindings.findChildViewById<DrawableTextView>(view, id)
                                                            if (tvWithdrawal != null) {
                                                                // Nine views, root first; the argument order must
                                                                // match the WalletBinding constructor.
                                                                return WalletBinding(
                                                                    view as ConstraintLayout, toolbar, tvCharge,
                                                                    tvCrystalDetail, tvCrystalNum, tvExchangeGold,
                                                                    tvGoldDetail, tvGoldNum, tvWithdrawal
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
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup; id still holds the missing view's resource, whose name is
        // reported.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initObserve() {
        viewModel.apply {
            // A null value shows 0.00 in both fields. Otherwise each number is formatted to two
            // decimals in the device locale, e.g. 12.5 becomes 12.50, or 12,50 in a locale that
            // uses a decimal comma.
            walletData.observe(this@WalletActivity) {
                if (it == null) {
                    binding.tvCrystalNum.text = "0.00"
                    binding.tvGoldNum.text = "0.00"
                } else {
                    // The crystal field shows diamondNum.
                    binding.tvCrystalNum.text = String.format(Locale.getDefault(),"%.2f",it.diamondNum)
                    binding.tvGoldNum.text = String.format(Locale.getDefault(),"%.2f",it.goldNum)
                }
            }
            tipData.observe(this@WalletActivity) {
                // Only the exact strings success and error act; any other value, including null,
                // is ignored.
                when (it) {
                    "success" -> {
                        startActivity(Intent(this@WalletActivity, WithdrawActivity::class.java))
                    }
                    "error" -> {
                        // The message tells the user a bank card must be bound first; the confirm
                        // listener is empty.
                        SingleConfirmDialog(
                            this@WalletActivity, "需要绑定银行卡才能操作", listener = {}
                        ).show()
                    }
                }
            }
        }
    }

    override fun WalletBinding.initView() {
        // Every listener is given its own view and this activity; withdrawal taps go to
        // WalletRefreshClickListener.
        tvExchangeGold.setOnClickListener(WalletExchangeGoldClickListener(tvExchangeGold, this@WalletActivity))
        tvWithdrawal.setOnClickListener(WalletRefreshClickListener(tvWithdrawal, this@WalletActivity))
        toolbar.setOnBackBtnListener { finish() }
        tvCrystalDetail.setOnClickListener(BillIncomeClickListener(tvCrystalDetail, this@WalletActivity))
        tvGoldDetail.setOnClickListener(BillExpenseClickListener(tvGoldDetail, this@WalletActivity))
        tvCharge.setOnClickListener(ChargeClickListener(tvCharge, this@WalletActivity))
    }

    /**
     * Nothing is requested here; the balances are fetched in onResume instead.
     */
    override fun initRequestData() {}

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            viewModelScope.launch(Dispatchers.IO) {
                // Because this runs on each resume, including the first, balances are refetched
                // after returning from any screen opened from here.
                getWalletInfo(true)
            }
        }
    }
}
