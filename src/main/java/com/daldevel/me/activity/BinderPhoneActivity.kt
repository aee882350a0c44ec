/*
 * Binds a new phone number or changes the current one, chosen by the "binder_jump_type" extra. A
 * value of 0 locks the phone field to the number of the user stored in MMKV. Taps on the get-code
 * and next buttons are handled by SendSmsCodeClick and BindPhoneSubmitClick, each given its button
 * and this activity. Results come back through four LiveData values: codeLiveData and
 * phoneLiveData call countDown with 60 on a non-empty value, while changePhoneLiveData and
 * bindLiveData post an updated UserBean on the default EventBus and close the screen.
 */
package com.daldevel.me.activity

import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import eltafen.BinderPhoneCountdownFunction
import eltafen.ResetSmsButtonAction
import eltafen.NoOpIntConsumer2
import eltafen.SendSmsCodeClick
import eltafen.BindPhoneSubmitClick
import eltafen.BaseBindingActivity
import com.daldevel.me.R
import com.daldevel.me.vm.BinderPhoneVM
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yybase.utils.MmkvUtils
import com.daldevel.yybase.utils.ToastUtils2
import app.util.countdown.countDown
import com.daldevel.me.databinding.BinderPhoneBinding
import org.greenrobot.eventbus.EventBus

/**
 * 绑定手机号
 */
class BinderPhoneActivity : BaseBindingActivity() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Filled only in mode 0, from the stored user; in every other mode it keeps its empty default
     * in this class.
     */
    var phone: String = ""
    /**
     * Defaults to 0 when the extra is missing, which puts the screen in the locked-number mode.
     */
    var jumpType: Int = DEFAULT_TYPE
    val viewModel: BinderPhoneVM by viewModels()

    /**
     * id tracks the view being checked, so the thrown message names the first one missing. Here
     * all six views, tv_hint included, are passed to the binding.
     */
    override fun createVB(): BinderPhoneBinding {
        val view = layoutInflater.inflate(R.layout.activity_binder_phone, null, false)
        var id = R.id.et_phone
        val etPhone = ViewBindings.findChildViewById<EditText>(view, id)
        if (etPhone != null) {
            id = R.id.et_sms_code
            val etSmsCode = ViewBindings.findChildViewById<EditText>(view, id)
            if (etSmsCode != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<AppToolBar>(view, id)
                if (toolbar != null) {
                    id = R.id.tv_hint
                    val tvHint = ViewBindings.findChildViewById<TextView>(view, id)
                    if (tvHint != null) {
                        id = R.id.tv_next
                        val tvNext = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvNext != null) {
                            id = R.id.tv_sms_get_code
                            val tvSmsGetCode = ViewBindings.findChildViewById<TextView>(view, id)
                            if (tvSmsGetCode != null) {
                                return BinderPhoneBinding(view as LinearLayout, etPhone, etSmsCode, toolbar, tvHint, tvNext, tvSmsGetCode)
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

    override fun BinderPhoneBinding.initView() {
        jumpType = intent.getIntExtra("binder_jump_type", DEFAULT_TYPE)
        // In mode 0 the user can neither edit nor focus the phone field. If no UserBean is stored,
        // the field stays empty and phone keeps its default.
        if (jumpType == 0) {
            tvHint.text = "需要验证手机号"
            etPhone.apply {
                isEnabled = false
                isFocusable = false
                isFocusableInTouchMode = false
            }
            MmkvUtils.getObject(UserBean::class.java)?.run {
                // The stored bean's phone must be non-null here, because !! throws otherwise.
                this@BinderPhoneActivity.phone = this.phone!!
                etPhone.setText(this.phone)
            }
        }

        binding.toolbar.setOnBackBtnListener {
            onBackPressed()
        }

        binding.tvSmsGetCode.setOnClickListener(SendSmsCodeClick(binding.tvSmsGetCode, this@BinderPhoneActivity))

        binding.tvNext.setOnClickListener(BindPhoneSubmitClick(binding.tvNext, this@BinderPhoneActivity))
    }

    override fun initObserve() {
        // 验证码
        viewModel.codeLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Nothing here keeps what countDown returns, so each non-empty code emission makes
                // a new call.
                countDown(
                    60,
                    lifecycleScope,
                    BinderPhoneCountdownFunction(this),
                    NoOpIntConsumer2.INSTANCE,
                    ResetSmsButtonAction(this)
                )
            }
        }

        // 更换手机号
        viewModel.changePhoneLiveData.observe(this) {
            dismissLoadDialog()
            // An empty result only dismisses the dialog and leaves the screen open.
            if (it.isNotEmpty()) {
                ToastUtils2.postToast("更换手机号码成功")
                // The stored user, its phone now released, is posted on the default EventBus so
                // subscribers learn the phone changed (they take the bean as the signed-in user).
                MmkvUtils.getObject(UserBean::class.java)?.let { EventBus.getDefault().post(it.copy(phone = null)) }
                finish()
            }
        }

        // 绑定手机号
        viewModel.bindLiveData.observe(this) {
            dismissLoadDialog()
            // A null or empty result only dismisses the dialog.
            if (!it.isNullOrEmpty()) {
                ToastUtils2.postToast("绑定手机号码成功")
                // Unlike the change flow, the posted copy carries the number currently in the
                // phone field.
                MmkvUtils.getObject(UserBean::class.java)?.let { EventBus.getDefault().post(it.copy(phone = binding.etPhone.text.toString())) }
                // A jumpType of -1 only closes the screen, and 3 opens MultipleAccountActivity.
                // Any other value, 0 included, opens SettingPassWordActivity with PassWordType
                // equal to jumpType; for example, 2 gives PassWordType 2. Every branch then
                // finishes.
                when (jumpType) {
                    -1 -> {}
                    3 -> {
                        // 跳转到多账号
                        startActivity(Intent(this, MultipleAccountActivity::class.java))
                    }
                    else -> {
                        val intent = Intent(this, SettingPassWordActivity::class.java)
                        intent.putExtra("PassWordType", jumpType)
                        startActivity(intent)
                    }
                }
                finish()
            }
        }

        viewModel.phoneLiveData.observe(this) {
            // A null or empty phone result re-enables the get-code button; any other value starts
            // the same countdown as codeLiveData.
            if (it.isNullOrEmpty()) {
                binding.tvSmsGetCode.isEnabled = true
            } else {
                countDown(
                    60,
                    lifecycleScope,
                    BinderPhoneCountdownFunction(this),
                    NoOpIntConsumer2.INSTANCE,
                    ResetSmsButtonAction(this)
                )
            }
        }
    }

}
