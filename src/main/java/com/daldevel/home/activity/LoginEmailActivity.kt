/*
 * Drives the e-mail login screen, where a verification code is requested by e-mail and then
 * submitted along with the address. Tapping the code button checks that the address is not empty,
 * disables the button and calls sendEmail. The loginSuccess result then either starts a 60-step
 * countdown on that button or re-enables it. Tapping login checks that both address and code are
 * filled, shows the loading dialog and calls bindEmail. Its accountInfo result either stores the
 * account and opens MainActivity, or clears the session and shows a failure toast.
 */
package com.daldevel.home.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.daldevel.home.R
import com.daldevel.home.vm.LoginEmailVM
import com.daldevel.yangyang.bean.AccountInfo
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yybase.utils.MmkvUtils
import com.daldevel.yybase.utils.ToastUtils2
import app.util.countdown.countDown
import databinding.ActivityLoginEmailBinding
import kotlinx.coroutines.Job
import app.home.callback.LoginEmailBaseActivity
import app.core.App.Session

class LoginEmailActivity : LoginEmailBaseActivity<ViewBinding, LoginEmailVM>() {
    private val viewModel: LoginEmailVM by viewModels()
    /**
     * Job of the countdown shown on tvCodeDown. It is null until the first successful code
     * request, and a new request or onDestroy can cancel it.
     */
    var countDownTimer: Job? = null

    override fun createVB(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_login_email, null, false)
        // Binds each required child view; a missing one aborts with its resource name
        var id = R.id.app_toolbar
        val appToolbar = ViewBindings.findChildViewById<AppToolBar>(view, id)
        if (appToolbar != null) {
            id = R.id.et_code
            val etCode = ViewBindings.findChildViewById<EditText>(view, id)
            if (etCode != null) {
                id = R.id.et_email
                val etEmail = ViewBindings.findChildViewById<EditText>(view, id)
                if (etEmail != null) {
                    id = R.id.iv_top_bg
                    // iv_top_bg must exist but is only checked for presence and is not kept in the
                    // binding.
                    if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                        id = R.id.tv_code_down
                        val tvCodeDown = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvCodeDown != null) {
                            id = R.id.tv_login
                            val tvLogin = ViewBindings.findChildViewById<TextView>(view, id)
                            if (tvLogin != null) {
                                return ActivityLoginEmailBinding(
                                    view as LinearLayout,
                                    appToolbar,
                                    etCode,
                                    etEmail,
                                    tvCodeDown,
                                    tvLogin
                                )
                            }
                        }
                    }
                }
            }
        }
        // id is the last ID tried, which is the one whose lookup returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initObserve() {

        viewModel.loginSuccess.observe(this, Observer { success: Boolean ->
            dismissLoadDialog()
            // Cancels any earlier countdown before a new one is started, so only the latest job is
            // kept in countDownTimer.
            countDownTimer?.cancel(null)
            if (success) {
                ToastUtils2.postToast("获取验证码成功")
                // The first callback receives a number and writes it as seconds, so 42 becomes
                // "42s". The last callback puts back the resend label and re-enables the button
                // that initView disabled when the request was sent.
                countDownTimer = countDown(
                    60,
                    lifecycleScope,
                    { seconds ->
                        (binding as ActivityLoginEmailBinding).tvCodeDown.text = "${seconds}s"
                    },
                    { },
                    {
                        (binding as ActivityLoginEmailBinding).tvCodeDown.text = "重新发送"
                        (binding as ActivityLoginEmailBinding).tvCodeDown.isEnabled = true
                    }
                )
                countDownTimer?.start()

            }else {
                (binding as ActivityLoginEmailBinding).tvCodeDown.setEnabled(true)
            }
        })

        // Dismisses the dialog first. Only an account with a non-empty access_token is saved and
        // leads to MainActivity. A null account or empty token falls through, resetting the
        // session ticket to empty and the user id to 0 before the failure toast.
        viewModel.accountInfo.observe(this, Observer { info: AccountInfo? ->
            dismissLoadDialog()
            if (info != null) {
                val token = info.access_token
                if (!token.isNullOrEmpty()) {
                    MmkvUtils.putObject(info)
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                    return@Observer
                }
            }
            Session.setUserTicket("")
            Session.setUserUid(0L)
            ToastUtils2.postToast("登录失败，请稍后重试")

        })
    }

    override fun initRequestData() {

    }

    override fun ViewBinding.initView() {
        val binding = this as ActivityLoginEmailBinding

        binding.appToolbar.setOnBackBtnListener(View.OnClickListener { finish() })

        // The button is disabled before sendEmail so further taps do not send another request. The
        // loginSuccess observer enables it again, either directly on failure or through the
        // countdown's last callback.
        binding.tvCodeDown.setOnClickListener {
            val targetEmail = binding.etEmail.text.toString().trim()
            if (targetEmail.isEmpty()) {
                ToastUtils2.postToast("邮箱地址不能为空")
                return@setOnClickListener
            }
            binding.tvCodeDown.isEnabled = false
            viewModel.sendEmail(targetEmail)

        }

        binding.tvLogin.setOnClickListener {
            val targetEmail = binding.etEmail.text.toString().trim()
            if (targetEmail.isEmpty()) {
                ToastUtils2.postToast("邮箱地址不能为空")
                return@setOnClickListener
            }

            val code = binding.etCode.text.toString().trim()
            if (code.isEmpty()) {
                ToastUtils2.postToast("验证码不能为空")
                return@setOnClickListener
            }
            showLoadDialog()
            viewModel.bindEmail(targetEmail, code)
        }
    }


    /**
     * Cancels the countdown before the activity is torn down, so its callbacks no longer update
     * the binding's views.
     */
    override fun onDestroy() {
        countDownTimer?.cancel(null)
        super.onDestroy()
    }

}
