/*
 * Shows the accounts passed in through the intent and lets the user pick one. It moves on to
 * MainActivity once the view model reports an account with an access token. initView reads the
 * list, builds the adapter and wires the toolbar and action listeners, then shows the first
 * account's avatar and nick. initObserve feeds later account lists into that same adapter and
 * handles the selected account. A successful result from another activity refetches the list using
 * the phone of the adapter's first item.
 */
package com.daldevel.home.activity

import app.home.adapter.AccountChooseAdapter
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ui.binding.ToolbarBinding
import app.home.callback.AccountSelectClickListener
import app.home.callback.HiltChooseAccountBase
import app.home.callback.ItemClickListener
import com.daldevel.home.R
import com.daldevel.home.vm.ChooseAccountVM
import com.daldevel.yangyang.bean.MultipleAccountBean
import com.daldevel.yybase.utils.MmkvUtils
import app.core.App
import ext.dp
import handlers.RightImageClickHandler
import app.util.click.ImageLoader
import app.callback.TaggedCallback

class ChooseAccountActivity :
    HiltChooseAccountBase<ToolbarBinding, ChooseAccountVM>() {

    val viewModel: ChooseAccountVM by viewModels()
    /**
     * Null until initView finds the account list in the intent; the list observer and
     * onActivityResult read it afterwards.
     */
    var adapter: AccountChooseAdapter? = null

    override fun createVB(): ToolbarBinding = ToolbarBinding.inflate(layoutInflater)

    override fun initObserve() {
        // 观察账号列表变化
        viewModel.accountList.observe(this) {
            // Replaces the adapter's contents with each list the view model publishes, so it
            // relies on initView having created the adapter first.
            adapter!!.submitList(it)
        }

        // 观察账号信息变化
        viewModel.selectedAccount.observe(this) {
            dismissLoadDialog()
            // A null account or an empty token clears the stored session ticket and uid and keeps
            // the user here; otherwise the account is persisted and the user moves on.
            if (it == null || it.access_token.isNullOrEmpty()) {
                App.Session.setUserTicket("")
                App.Session.setUserUid(0L)
            } else {
                MmkvUtils.putObject(it)
                // 跳转主页
                startActivity(Intent(this, MainActivity::class.java))
                // Finishing removes this screen from the back stack, so pressing back in
                // MainActivity does not return to the account choice.
                finish()
            }
        }
    }

    override fun ToolbarBinding.initView() {

        toolbar.run {
            tvRightTitle.setBackgroundResource(R.drawable.shape_create_account_bg)
            tvRightTitle.gravity = Gravity.CENTER
            // The cast assumes tvRightTitle sits in a RelativeLayout; the height and margin are
            // changed on its existing params object.
            val params = tvRightTitle.layoutParams as RelativeLayout.LayoutParams
            params.height = dp(25)
            params.marginEnd = dp(50)
            tvRightTitle.setPadding(dp(5), 0, dp(5), 0)
        }
        val multipleAccountList = intent.getParcelableArrayListExtra<MultipleAccountBean>("ACCOUNTDATA")
        // Without the extra the method stops here, so the adapter stays null and no listeners,
        // including the back button, are attached.
        if (multipleAccountList == null) return
        adapter = AccountChooseAdapter(multipleAccountList.toMutableList())
        list.adapter = adapter
        list.layoutManager = LinearLayoutManager(this@ChooseAccountActivity)
        adapter?.setOnItemClickListener(ItemClickListener(this@ChooseAccountActivity, 0))
        toolbar.setOnBackBtnListener { finish() }
        toolbar.setOnRightImgBtnClickListener(RightImageClickHandler(22))
        toolbar.setOnRightTitleClickListener(TaggedCallback(12, this@ChooseAccountActivity))
        action.setOnClickListener(AccountSelectClickListener(action, this@ChooseAccountActivity))

        // 显示当前选中项信息
        val selected = multipleAccountList[defultIndex]
        // With defultIndex 0 the first account is shown at start; an empty list has no element at
        // index 0 and throws here.
        showAccountInfo(selected)
    }

    /**
     * 显示账号信息
     */
    fun showAccountInfo(accountInfo: MultipleAccountBean) = with(mBinding) {
        ImageLoader.loadAvatar(ivAvatar, accountInfo.avatar)
        hint.text = accountInfo.nick ?: ""
    }

    override fun initRequestData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && adapter != null) {
            // Acts only on RESULT_OK with an adapter present, and passes the first item's phone,
            // or an empty string when it has none.
            viewModel.fetchAccountList(adapter!!.items[0].phone ?: "")
        }
    }

    companion object {
        private const val defultIndex = 0
    }
}
