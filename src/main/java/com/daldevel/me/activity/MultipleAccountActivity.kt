/*
 * Lists the accounts bound to the current phone and switches to the one the user picks. The list
 * stays hidden until the loader started in initRequestData fills accountsLiveData. The adapter's
 * item clicks and the toolbar's right title both go to the activity through callback objects
 * tagged 10 and 20. When accountInfoLiveData delivers an account, the app is relaunched at the
 * main route with that account.
 */
package com.daldevel.me.activity

import androidx.viewbinding.ViewBindings
import eltafen.BaseAccountActivity
import base.BaseViewModel
import android.content.Intent
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.callback.TaggedCallback
import app.coroutine.PhoneBindAccountLoader
import app.input.CallbackDispatcher
import app.me.adapter.AccountListAdapter
import com.daldevel.me.R
import com.daldevel.me.vm.MAccountVM
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yybase.ktx.ObserverWrapper3
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import com.daldevel.yybase.utils.ToastUtils2
import com.alibaba.android.arouter.launcher.ARouter
import com.daldevel.me.databinding.ActivityMultipleAccountBinding

/**
 * 切换账号
 */
class MultipleAccountActivity : BaseAccountActivity<ActivityMultipleAccountBinding, BaseViewModel>() {
    var adapter: AccountListAdapter? = null
    val viewModel by viewModels<MAccountVM>()

    /**
     * Checks the required views the same way as other screens: id tracks the lookup in progress,
     * so the exception names the first missing view.
     */
    override fun createVB(): ActivityMultipleAccountBinding {
        val view = layoutInflater.inflate(R.layout.activity_multiple_account, null, false)
        var id = R.id.rv_list
        val rvList = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (rvList != null) {
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<AppToolBar>(view, id)
            if (toolbar != null) {
                return ActivityMultipleAccountBinding(view as LinearLayout, rvList, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun ActivityMultipleAccountBinding.initView() {
        // Kept hidden until the accounts observer makes the list visible.
        rvList.gone()
        adapter = AccountListAdapter()

        rvList.layoutManager = LinearLayoutManager(this@MultipleAccountActivity, RecyclerView.VERTICAL, false)
        rvList.adapter = adapter
        // The click callback is cast to the adapter's listener type for MultipleAccountBean items;
        // the tag 10 separates it from the toolbar callback, which is tagged 20.
        adapter?.setOnItemClickListener(TaggedCallback(10, this@MultipleAccountActivity) as com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener<com.daldevel.yangyang.bean.MultipleAccountBean>)
        toolbar.setOnRightTitleClickListener(CallbackDispatcher(20, this@MultipleAccountActivity))
    }

    override fun initRequestData() {
        val vm = viewModel
        // The load runs on the IO dispatcher inside the view model's scope, so it is cancelled
        // when the view model is cleared, not when the activity is.
        vm.viewModelScope.launch(Dispatchers.IO) { PhoneBindAccountLoader(vm).load() }
    }

    override fun initObserve() {
        viewModel.accountsLiveData.observe(this, ObserverWrapper3 {
            // A null or empty result shows a toast and closes the screen.
            if (it == null || it.isEmpty()) {
                ToastUtils2.postToast("没有查询到账号")
                finish()
            }
            mBinding.rvList.visible()
            adapter?.submitList(it)
        })

        viewModel.accountInfoLiveData.observe(this, ObserverWrapper3 {
            // Hides the loading dialog before handling either outcome.
            dismissLoadDialog()
            if (it == null) {
                ToastUtils2.postToast("切换账号错误")
            } else {
                // Marks the account as coming from a switch before it is handed to the main route.
                it.switchAccount = true
                ARouter.getInstance()
                    .build("/main/main")
                    .withParcelable("ACCOUNT", it)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is the value of Activity.RESULT_OK, so the account list is reloaded only after a
        // successful result, whatever the request code.
        if (resultCode==-1)initRequestData()
    }
}
