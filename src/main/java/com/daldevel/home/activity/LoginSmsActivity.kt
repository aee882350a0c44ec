/*
 * Drives the SMS-code login screen: the user requests a code for a phone number, then submits the
 * number with the code through LoginViewModel. initView checks that the phone is non-empty and at
 * least 11 characters before calling sendSms or loginSms. initObserve reacts to three LiveData
 * results. A non-empty errorMessage starts a 60-step countdown on the get-code button,
 * loginAccount either stores the account and opens MainActivity or clears the session, and a
 * non-empty accountList is handed to ChooseAccountActivity.
 */
package com.daldevel.home.activity

import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.daldevel.home.R
import com.daldevel.home.vm.LoginViewModel
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yybase.utils.MmkvUtils
import com.daldevel.yybase.utils.ToastUtils2
import app.util.countdown.countDown
import ui.binding.ActivityLoginSmsBinding
import kotlinx.coroutines.Job
import app.home.callback.BaseSmsVBActivity
import app.core.App.Session
import java.util.ArrayList

/**
 * 手机号登录
 * @desc 手机号（短信验证码）
 */
class LoginSmsActivity : BaseSmsVBActivity() {

    val viewModel: LoginViewModel by viewModels()
    /**
     * Job for the get-code countdown, cancelled and replaced each time a new countdown starts.
     */
    var countDownTimer: Job? = null

    override fun createVB(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.login_sms_activity_, null, false)
        // Binds each required child view; a missing one aborts with its resource name
        var id = R.id.et_sms_code
        val etSmsCode = ViewBindings.findChildViewById<EditText>(view, id)
        if (etSmsCode != null) {
            id = R.id.et_user_phone
            val etUserPhone = ViewBindings.findChildViewById<EditText>(view, id)
            if (etUserPhone != null) {
                id = R.id.iv_top_bg
                // iv_top_bg must exist but is not passed to the binding.
                if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                    id = R.id.title_bar_layout
                    val titleBarLayout = ViewBindings.findChildViewById<AppToolBar>(view, id)
                    if (titleBarLayout != null) {
                        id = R.id.tv_next
                        val tvNext = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvNext != null) {
                            id = R.id.tv_phone_pwd_login
                            val tvPhonePwdLogin = ViewBindings.findChildViewById<TextView>(view, id)
                            if (tvPhonePwdLogin != null) {
                                id = R.id.tv_sms_get_code
                                val tvSmsGetCode = ViewBindings.findChildViewById<TextView>(view, id)
                                if (tvSmsGetCode != null) {
                                    return ActivityLoginSmsBinding(
                                        view as RelativeLayout,
                                        etSmsCode,
                                        etUserPhone,
                                        titleBarLayout,
                                        tvNext,
                                        tvPhonePwdLogin,
                                        tvSmsGetCode
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the last ID looked up, the one that returned null, so the message names exactly
        // the missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initObserve() {
        (binding as ActivityLoginSmsBinding).titleBarLayout.setOnClickListener { finish() }

        viewModel.errorMessage.observe(this) {
            // Null or empty values are ignored. Any other value disables the get-code button and
            // restarts the countdown. The countdown's first callback writes the number it receives
            // followed by "s", and its last callback re-enables the button with the resend label.
            it?.takeIf { it.isNotEmpty() }?.let {
                ToastUtils2.postToast("获取验证码成功")
                //请求成功
                (binding as ActivityLoginSmsBinding).tvSmsGetCode.isEnabled = false
                countDownTimer?.cancel(null)
                countDownTimer = countDown(60, lifecycleScope,
                    {
                        (binding as ActivityLoginSmsBinding).tvSmsGetCode.text = "${it}s"
                    }, { }, {
                        (binding as ActivityLoginSmsBinding).tvSmsGetCode.isEnabled = true
                        (binding as ActivityLoginSmsBinding).tvSmsGetCode.text = "重新发送"
                    })

            }
        }
        // Dismisses the dialog on every result. A null account, or a null or empty token, resets
        // the session ticket to empty and the uid to 0 with no toast, leaving the user on this
        // screen.
        viewModel.loginAccount.observe(this) { account ->
            dismissLoadDialog()
            if (account != null) {
                val token = account.access_token
                if (!token.isNullOrEmpty()) {
                    MmkvUtils.putObject(account)
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()

                } else {
                    Session.setUserTicket("")
                    Session.setUserUid(0L)
                }
            } else {
                Session.setUserTicket("")
                Session.setUserUid(0L)
            }
        }


        viewModel.accountList.observe(this) {
            dismissLoadDialog()
            if (it.isEmpty()) {
                ToastUtils2.postToast("没有查询到账号")
                return@observe
            }
            val intent = Intent(this, ChooseAccountActivity::class.java)
            // putParcelableArrayListExtra takes an ArrayList, so the result is copied into one
            // under the ACCOUNTDATA key. This screen is not finished, so Back from the chooser
            // returns here.
            intent.putParcelableArrayListExtra("ACCOUNTDATA", ArrayList(it.toList()))
            startActivity(intent)


        }


    }

    override fun ViewBinding.initView() {
        val binding = this as ActivityLoginSmsBinding
        // The get-code button is not disabled on tap; it is only disabled once errorMessage
        // reports a value, so earlier taps call sendSms each time.
        binding.tvSmsGetCode.setOnClickListener {
            val phone = binding.etUserPhone.text.toString().trim()
            if (phone.isEmpty()) {
                ToastUtils2.postToast("手机号不能为空")
                return@setOnClickListener
            }
            // Only a lower bound is checked: a 10-digit number is rejected, while 11 or more
            // characters pass.
            if (phone.length < 11) {
                ToastUtils2.postToast("手机号不少于11位")
                return@setOnClickListener
            }
            viewModel.sendSms(phone)
        }
        // Runs the same phone checks as the get-code button, then requires a non-empty code. Only
        // when all pass are the loading dialog and loginSms started; the loginAccount or
        // accountList observer later dismisses that dialog.
        binding.tvNext.setOnClickListener {
            val phone = binding.etUserPhone.text.toString().trim()
            if (phone.isEmpty()) {
                ToastUtils2.postToast("手机号不能为空")
                return@setOnClickListener
            }


            if (phone.length < 11) {
                ToastUtils2.postToast("手机号不少于11位")
                return@setOnClickListener
            }

            val smsCode = binding.etSmsCode.text.toString().trim()
            if (smsCode.isEmpty()) {
                ToastUtils2.postToast("验证不能为空")
                return@setOnClickListener
            }
            showLoadDialog()
            viewModel.loginSms(phone, smsCode)


        }

        binding.tvPhonePwdLogin.setOnClickListener {
            // Opens password login without finishing, so this screen stays on the back stack.
            startActivity(Intent(this@LoginSmsActivity, LoginActivity::class.java))
        }

    }

    override fun initRequestData() {

    }


}
