/*
 * Drives the phone-and-password login screen. createVB inflates the layout and builds its binding,
 * initView wires the buttons, and initObserve reacts to the view model's bindAccount result. A tap
 * on login copies the trimmed phone and password into the account and pwd fields, and checkInput
 * validates them. Only when both pass is the loading dialog shown and viewModel.bindAccount
 * called. When the result arrives the dialog is dismissed, and an account with a non-empty
 * access_token is stored with MmkvUtils before MainActivity opens and this screen finishes.
 */
package com.daldevel.home.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alibaba.android.arouter.facade.annotation.Route
import com.daldevel.home.R
import com.daldevel.home.vm.LoginViewModel
import com.daldevel.yangyang.bean.AccountInfo
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yangyang.widget.DrawableTextView
import com.daldevel.yybase.utils.MmkvUtils
import com.daldevel.yybase.utils.ToastUtils2
import ui.binding.ActivityLoginBinding
import app.home.callback.LoginBaseActivity

/**
 * 登录页面
 *
 */
@Route(path = "/home/LoginActivity")
class LoginActivity : LoginBaseActivity<ViewBinding, LoginViewModel>() {

    /**
     * Obtained lazily and scoped to the activity, so the observer and the click handlers share one
     * instance that survives configuration changes.
     */
    val viewModel: LoginViewModel by viewModels()

    override fun createVB(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.login_activity, null, false)
        // Binds each required child view; a missing one aborts with its resource name
        var id = R.id.et_phone
        val etPhone = ViewBindings.findChildViewById<EditText>(view, id)
        if (etPhone != null) {
            id = R.id.et_pw
            val etPw = ViewBindings.findChildViewById<EditText>(view, id)
            if (etPw != null) {
                id = R.id.iv_is_show
                val ivIsShow = ViewBindings.findChildViewById<ImageView>(view, id)
                if (ivIsShow != null) {
                    id = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<AppToolBar>(view, id)
                    if (toolbar != null) {
                        id = R.id.tv_forget_pw
                        val tvForgetPw = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvForgetPw != null) {
                            id = R.id.tv_login
                            val tvLogin = ViewBindings.findChildViewById<DrawableTextView>(view, id)
                            if (tvLogin != null) {
                                id = R.id.tv_sms_code_login
                                val tvSmsCodeLogin = ViewBindings.findChildViewById<TextView>(view, id)
                                if (tvSmsCodeLogin != null) {
                                    // The root cast requires login_activity to have a
                                    // RelativeLayout at its top; any other root type throws
                                    // ClassCastException here.
                                    return ActivityLoginBinding(
                                        view as RelativeLayout,
                                        etPhone,
                                        etPw,
                                        ivIsShow,
                                        toolbar,
                                        tvForgetPw,
                                        tvLogin,
                                        tvSmsCodeLogin
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID looked up, which is the one that returned null. For example,
        // if tv_login is absent the message names tv_login, because every earlier check passed.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initObserve() {
        // The dialog is dismissed on every emission, including null. A null account, or a null or
        // empty token, leaves the user on this screen with no further message.
        viewModel.bindAccount.observe(this, Observer { account: AccountInfo? ->
            dismissLoadDialog()
            if (account != null) {
                val token = account.access_token
                if (!token.isNullOrEmpty()) {
                    MmkvUtils.putObject(account)
                    // The account is saved before MainActivity starts, and finish removes this
                    // screen so Back does not return to it.
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
        })
    }

    override fun initRequestData() {

    }

    override fun ViewBinding.initView() {
        val binding = this as ActivityLoginBinding
        binding.toolbar.setOnClickListener { finish() }
        binding.tvForgetPw.setOnClickListener {
            startActivity(Intent(this@LoginActivity, ForgetPwdActivity::class.java))
        }
        binding.tvSmsCodeLogin.setOnClickListener {
            startActivity(Intent(this@LoginActivity, LoginSmsActivity::class.java))
        }
        binding.tvLogin.setOnClickListener {
            // account and pwd are lateinit and first assigned here, so checkInput must only run
            // after these two lines.
            account = binding.etPhone.text.toString().trim()
            pwd = binding.etPw.text.toString().trim()
            if (checkInput()) {
                showLoadDialog()
                viewModel.bindAccount(account, pwd)
            }
        }
        // Compares against the shared PasswordTransformationMethod instance. While the text is
        // masked, it switches to HideReturnsTransformationMethod to show the text and sets the
        // open-eye icon; otherwise it masks the text again and sets the closed-eye icon.
        binding.ivIsShow.setOnClickListener {
            if (binding.etPw.transformationMethod.equals(
                    PasswordTransformationMethod.getInstance()
                )
            ) {
                binding.etPw.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.ivIsShow.setImageResource(R.drawable.icon_eye)
            } else {
                binding.etPw.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.ivIsShow.setImageResource(R.drawable.icon_eye_close)
            }
        }
        binding.etPw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Only the password field decides whether login is enabled. The phone field is not
                // watched, so an empty phone is caught later by checkInput.
                if (!p0.isNullOrEmpty()) {
                    binding.tvLogin.setEnabled(true)
                } else {
                    binding.tvLogin.setEnabled(false)
                }

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

    }

    lateinit var account: String
    lateinit var pwd: String
    var isProcessing: Boolean = false

    /**
     * Checks run in order and the first failure wins: an empty phone, then an empty password, then
     * a password shorter than 6 characters. For example, a filled phone with password "12345"
     * posts the length message and returns false, while "123456" returns true without a toast.
     */
    fun checkInput(): Boolean {
        var tip = ""

        if (TextUtils.isEmpty(account)) {
            tip = "请输入手机号"
        } else {
            if (TextUtils.isEmpty(pwd)) {
                tip = "请输入密码"
            } else {
                if (pwd.length < 6) {
                    tip = "密码位数有误，请输入6-16位的密码"
                } else {
                    return true
                }
            }

        }

        ToastUtils2.postToast(tip)
        return false
    }


}
