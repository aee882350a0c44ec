/*
 * Lets the user enter an email, ask for a verification code for it, and then either change or bind
 * that email, depending on the integer passed as the "TYPE" extra. Both buttons follow the same
 * steps: a time-based guard against repeated taps, then local checks with a toast on failure, then
 * a loading dialog, then a coroutine launched on the IO dispatcher in the view model's scope.
 * Outcomes come back as Boolean LiveData values observed in initObserve. Each of these observers
 * dismisses the loading dialog first, and only a true value moves the screen on.
 */
package com.daldevel.me.activity

import android.content.Intent
import android.widget.Checkable
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.util.click.getClickTime
import app.util.click.setClickTime
import eltafen.BinderEmailCountdownFunction
import eltafen.BinderEmailResetAction
import eltafen.NoOpIntConsumer2
import app.coroutine.BinderGoogleEmailCoroutine
import app.coroutine.GoogleEmailCodeLoader
import app.coroutine.GoogleEmailUpdater
import com.daldevel.me.R
import com.daldevel.me.vm.BinderEmailVM
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yybase.utils.ToastUtils2
import app.util.countdown.countDown
import com.daldevel.me.databinding.BinderEmailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.util.Patterns
import eltafen.BaseLoginActivity

/**
 * 绑定邮箱
 */
class BinderEmailActivity : BaseLoginActivity() {

    companion object {
        private const val DEFAULT_TYPE = 0
    }

    /**
     * Keeps the countdown for the get-code button between successful requests, so a new one is
     * built only when none exists or the last one has completed.
     */
    var countDownTimer: Job? = null
    /**
     * Read from the "TYPE" extra in initView. A value of 0, which is also used when the extra is
     * absent, selects the update flow on submit; any other value selects the bind flow.
     */
    var type: Int = DEFAULT_TYPE
    val viewModel: BinderEmailVM by viewModels()

    override fun createVB(): BinderEmailBinding {
        val view = layoutInflater.inflate(R.layout.activity_binder_email, null, false)
        // id always holds the last ID looked up, so when a check fails the exception names the
        // first missing view. For example, if et_email_code is absent, the message carries the
        // resource name of R.id.et_email_code.
        var id = R.id.et_email
        val etEmail = ViewBindings.findChildViewById<EditText>(view, id)
        if (etEmail != null) {
            id = R.id.et_email_code
            val etEmailCode = ViewBindings.findChildViewById<EditText>(view, id)
            if (etEmailCode != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<AppToolBar>(view, id)
                if (toolbar != null) {
                    id = R.id.tv_email_code
                    val tvEmailCode = ViewBindings.findChildViewById<TextView>(view, id)
                    if (tvEmailCode != null) {
                        id = R.id.tv_hint
                        // tv_hint must exist for inflation to succeed, yet it is not passed to
                        // BinderEmailBinding.
                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                            id = R.id.tv_next
                            val tvNext = ViewBindings.findChildViewById<TextView>(view, id)
                            if (tvNext != null) {
                                return BinderEmailBinding(view as LinearLayout, etEmail, etEmailCode, toolbar, tvEmailCode, tvNext)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initRequestData() {
    }

    override fun BinderEmailBinding.initView() {
        type = intent.getIntExtra("TYPE", DEFAULT_TYPE)
    }

    override fun initObserve() {
        binding.toolbar.setOnBackBtnListener { onBackPressed() }
        val tvEmailCode = binding.tvEmailCode
        tvEmailCode.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 800ms 内的重复点击不处理
            if (currentTimeMillis - getClickTime(tvEmailCode) > 800L || tvEmailCode is Checkable) {
                setClickTime(currentTimeMillis, tvEmailCode)
                if (!Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString()).matches()) {
                    ToastUtils2.postToast("请输入合格邮箱")
                    return@setOnClickListener
                }
                showLoadDialog()
                // The button stays disabled until verifyLiveData reports; a false result
                // re-enables it further down.
                binding.tvEmailCode.isEnabled = false
                val vm = viewModel
                val email = binding.etEmail.text.toString()
                vm.viewModelScope.launch(Dispatchers.IO) { GoogleEmailCodeLoader(vm, email).load() }
            }
        }

        val tvNext = binding.tvNext
        tvNext.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 800ms 内的重复点击不处理
            if (currentTimeMillis - getClickTime(tvNext) > 800L || tvNext is Checkable) {
                setClickTime(currentTimeMillis, tvNext)
                val email = binding.etEmail.text.toString()
                val code = binding.etEmailCode.text.toString()
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    ToastUtils2.postToast("请输入合格邮箱")
                    return@setOnClickListener
                }
                // Only codes shorter than six characters are rejected. "12345" stops here, while
                // "1234567" passes through unchanged.
                if (code.length < 6) {
                    ToastUtils2.postToast("请输入6位数验证码")
                    return@setOnClickListener
                }
                showLoadDialog()

                val vm = viewModel
                if (type == 0) {
                    vm.viewModelScope.launch(Dispatchers.IO) { GoogleEmailUpdater(vm, email, code).update() }
                } else {
                    vm.viewModelScope.launch(Dispatchers.IO) { BinderGoogleEmailCoroutine(vm, email, code).bind() }
                }
            }
        }

        viewModel.sendCodeLiveData.observe(this) {
            dismissLoadDialog()
            if (it) {
                // Only type 1 goes on to SettingPassWordActivity with PassWordType 2; any other
                // type just shows the toast and closes. A false value leaves the screen open with
                // the dialog dismissed.
                if (type == 1) {
                    val intent = Intent(this, SettingPassWordActivity::class.java)
                    intent.putExtra("PassWordType", 2)
                    startActivity(intent)
                }
                ToastUtils2.postToast("更换邮箱成功")
                finish()
            }
        }

        viewModel.bindLiveData.observe(this) {
            dismissLoadDialog()
            if (it) {
                ToastUtils2.postToast("绑定邮箱成功")
                finish()
            }
        }

        viewModel.verifyLiveData.observe(this) {
            dismissLoadDialog()
            if (it) {
                ToastUtils2.postToast("获取验证码成功")

                // The countdown Job is built on the first successful request and rebuilt once the
                // previous one has completed. Later successes call start on the current Job.
                if (countDownTimer == null || countDownTimer?.isCompleted == true) {
                    countDownTimer = countDown(
                        60,
                        lifecycleScope,
                        BinderEmailCountdownFunction(this),
                        NoOpIntConsumer2.INSTANCE,
                        BinderEmailResetAction(this)
                    )
                }

                // Job.start has no effect on a job that is already active or completed, so a
                // success that arrives while the countdown runs does not restart it.
                countDownTimer?.start()
            } else {
                // A failed request hands the button back so the user can try again.
                binding.tvEmailCode.isEnabled = true
            }
        }
    }


}
