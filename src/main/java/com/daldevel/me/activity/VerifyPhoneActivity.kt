/*
 * Verifies the user's phone by SMS code and, once the code is confirmed, opens
 * SettingPassWordActivity. Tapping tvSmsGetCode checks for an 11-character number, disables the
 * button and runs PhoneSmsFlow2 on the IO dispatcher in the view model's scope. The resulting
 * messageData value either starts a 60-step countdown or re-enables the button. Tapping tvNext
 * checks the number and code, shows a loading dialog and calls confirmPhone. A non-empty stateData
 * value then forwards the password type to the next screen and closes this one.
 */
package com.daldevel.me.activity

import eltafen.HiltVerifyPhoneActivity
import eltafen.VerifyPhoneCountdownFunction
import eltafen.VerifyPhoneResetAction
import android.content.Intent
import android.widget.Checkable
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.daldevel.me.databinding.VerifyPhoneBinding
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.me.R
import com.daldevel.me.vm.VerifyPhotoVM
import app.coroutine.PhoneSmsFlow2
import app.coroutine.confirmPhone
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yybase.utils.MmkvUtils
import com.daldevel.yybase.utils.ToastUtils2
import app.util.countdown.countDown
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerifyPhoneActivity : HiltVerifyPhoneActivity() {

    /**
     * Obtained lazily through viewModels(), so the same instance is shared by both tap handlers
     * and the observers and survives configuration changes.
     */
    private val viewModel: VerifyPhotoVM by viewModels()
    /**
     * Filled from the saved user in initView; requests send the number typed in the field.
     */
    var phone = ""
    /**
     * Defaults to 1; initView overwrites it from the VerifyType extra, and the success observer
     * then uses it as the fallback when no PassWordType extra was passed.
     */
    private var verifyType = 1

    // Binds the layout's views, failing on the first missing one
    override fun createVB(): VerifyPhoneBinding {
        // Inflated without a parent; on success the root is cast to LinearLayout, so the layout's
        // root must be one.
        val view = layoutInflater.inflate(R.layout.activity_verify_phone, null, false)
        // id is reassigned before each lookup so that, after a failed lookup, it still names the
        // view that was missing.
        var id = R.id.et_phone
        val etPhone = ViewBindings.findChildViewById<EditText>(view, id)
        if (etPhone != null) {
            id = R.id.et_sms_code
            val etSmsCode = ViewBindings.findChildViewById<EditText>(view, id)
            if (etSmsCode != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<AppToolBar>(view, id)
                if (toolbar != null) {
                    id = R.id.tv_next
                    val tvNext = ViewBindings.findChildViewById<TextView>(view, id)
                    if (tvNext != null) {
                        id = R.id.tv_sms_get_code
                        val tvSmsGetCode = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvSmsGetCode != null) {
                            return VerifyPhoneBinding(view as LinearLayout, etPhone, etSmsCode, toolbar, tvNext, tvSmsGetCode)
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; for example, if tv_next is absent, id still
        // holds R.id.tv_next and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initObserve() {
        viewModel.apply {
            // Any non-null, non-empty value counts as a confirmed code; null or empty only closes
            // the loading dialog and keeps the user on this screen.
            stateData.observe(this@VerifyPhoneActivity) {
                dismissLoadDialog()
                if (!it.isNullOrEmpty()) {
                    // Example: opened with VerifyType=2 and no PassWordType extra, the next screen
                    // receives PassWordType=2.
                    val passWordType = intent.getIntExtra("PassWordType", verifyType)
                    //验证成功后，跳转到设置密码页面
                    startActivity(Intent(this@VerifyPhoneActivity,SettingPassWordActivity::class.java).apply {
                        putExtra("PassWordType",passWordType)
                    })
                    // Closing here means pressing back from the password screen does not return to
                    // verification.
                    finish()
                }
            }
            // Result of the SMS request; the loading dialog is dismissed here too, although the
            // SMS tap never shows one.
            messageData.observe(this@VerifyPhoneActivity) {
                dismissLoadDialog()
                if (!it.isNullOrEmpty()) {
                    // Runs on lifecycleScope, so the countdown stops with the activity's
                    // lifecycle; the tick and finish handlers receive this activity.
                    countDown(
                        60,
                        lifecycleScope,   // 传入协程作用域
                        onTick = VerifyPhoneCountdownFunction(this@VerifyPhoneActivity),
                        onStart = {},
                        onFinish = VerifyPhoneResetAction(this@VerifyPhoneActivity)
                    )
                } else {
                    // Empty or null result: the button disabled in the SMS tap handler becomes
                    // tappable again.
                    binding.tvSmsGetCode.isEnabled = true
                }
            }
        }
    }

    override fun VerifyPhoneBinding.initView() {
        MmkvUtils.getObject(UserBean::class.java).let { userBean ->
            userBean?.run {
                this@VerifyPhoneActivity.phone = userBean.phone!!
                etPhone.setText(userBean.phone)
            }
        }
        // Read after the saved user is applied; later taps and the success observer depend on this
        // value.
        verifyType =  intent.getIntExtra("VerifyType",verifyType)
    }

    override fun initRequestData() {
        binding.run {
            toolbar.setOnBackBtnListener { finish() }
            tvNext.setOnClickListener {
                // Ignores repeated taps within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                // A view that implements Checkable skips the interval check; the tap time is
                // stored on the view itself.
                if (currentTimeMillis - getClickTime(tvNext) > 800L || tvNext is Checkable) {
                    setClickTime(currentTimeMillis, tvNext)
                    // The number is not trimmed, so spaces count toward the 11 characters, while
                    // the code is trimmed before its blank check.
                    val etPhone = etPhone.text.toString()
                    val etSmsCode = etSmsCode.text.toString().trim()
                    // Length must be exactly 11; a 10-character entry is rejected with a toast and
                    // no request is made.
                    if (etPhone.isBlank() || etPhone.length != 11) {
                        ToastUtils2.postToast("请输入正确手机号码")
                        return@setOnClickListener
                    }
                    if (etSmsCode.isBlank()) {
                        ToastUtils2.postToast("请输入验证码")
                        return@setOnClickListener
                    }
                    // Dismissed by either observer once the view model posts a result.
                    showLoadDialog()
                    viewModel.apply {
                        // Launched in the view model's scope, so a rotation does not cancel the
                        // request.
                        viewModelScope.launch(Dispatchers.IO) {
                            confirmPhone(etPhone, etSmsCode)
                        }
                    }
                }
            }
            tvSmsGetCode.setOnClickListener {
                // Ignores repeated taps within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getClickTime(tvSmsGetCode) > 800L || tvSmsGetCode is Checkable) {
                    setClickTime(currentTimeMillis, tvSmsGetCode)
                    // Uses the text currently in the field, not the phone field filled at start.
                    val typedPhone = binding.etPhone.text.toString()
                    if (typedPhone.length!=11) {
                        ToastUtils2.postToast("请输入正确手机号码")
                        return@setOnClickListener
                    }
                    // Disabled before the request so it can't be tapped again until messageData
                    // starts the countdown or re-enables it.
                    binding.tvSmsGetCode.isEnabled = false
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        // Builds the flow with the view model and the typed number and invokes it
                        // at once.
                        PhoneSmsFlow2(viewModel, typedPhone)()
                    }
                }
            }
        }
    }
}
