/*
 * Builds the password-setting screen. createVB inflates the layout and checks that every required
 * view exists before wrapping them in a binding. initView reads the password type from the intent,
 * changes the hint and toolbar title for type 2, and gives the next button a
 * PasswordSubmitClickListener holding the button and this activity. initObserve watches the view
 * model's passwordResult: each emission closes the loading dialog, and a non-empty result shows a
 * success toast and finishes the activity.
 */
package com.daldevel.me.activity

import android.view.View
import androidx.viewbinding.ViewBindings
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import eltafen.BaseVBActivity
import eltafen.PasswordSubmitClickListener
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout
import com.daldevel.me.R
import com.daldevel.me.vm.SettingPassWordVM
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yybase.utils.ToastUtils2
import com.daldevel.me.databinding.SettingPassWordBinding

class SettingPassWordActivity : BaseVBActivity() {
    /**
     * Scoped to this activity's ViewModelStore, so passwordResult is observed on the same view
     * model instance across configuration changes.
     */
    val viewModel by ViewModelLazy(
        SettingPassWordVM::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * Starts at DEFAULT_CODE (1) and is overwritten from the intent in initView; only the value 2
     * changes any text.
     */
    var passWordType = DEFAULT_CODE
    override fun createVB(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_setting_pass_word, null, false)
        // Each required view is looked up in turn; the last id tried names the missing one
        var id = R.id.et_confirm_pw
        val etConfirmPw = ViewBindings.findChildViewById<View>(view, id) as EditText?
        if (etConfirmPw != null) {
            id = R.id.et_pw
            val etPw = ViewBindings.findChildViewById<View>(view, id) as EditText?
            if (etPw != null) {
                id = R.id.input_comfirm
                // Both TextInputLayouts are only checked for presence; neither is passed into the
                // binding.
                if ((ViewBindings.findChildViewById<View>(view, id) as TextInputLayout?) != null) {
                    id = R.id.oldPassword
                    if ((ViewBindings.findChildViewById<View>(view, id) as TextInputLayout?) != null) {
                        id = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<View>(view, id) as AppToolBar?
                        if (toolbar != null) {
                            id = R.id.tv_next
                            val tvNext = ViewBindings.findChildViewById<View>(view, id) as TextView?
                            if (tvNext != null) {
                                id = R.id.tv_pw_hit
                                val tvPwHit = ViewBindings.findChildViewById<View>(view, id) as TextView?
                                if (tvPwHit != null) {
                                    // The root is cast to LinearLayout, so the layout's root must
                                    // be one or this throws ClassCastException.
                                    return SettingPassWordBinding(
                                        view as LinearLayout,
                                        etConfirmPw,
                                        etPw,
                                        toolbar,
                                        tvNext,
                                        tvPwHit
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still names that view; if only tv_next
        // is missing, the message names tv_next.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initRequestData() {
    }

    override fun initObserve() {
        viewModel.passwordResult.observe(this) { success ->
            dismissLoadDialog()
            if (!success.isNullOrEmpty()) {
                ToastUtils2.postToast("设置成功")
                finish()
            }
        }
    }


    override fun ViewBinding.initView() {
        val vb = this as SettingPassWordBinding
        // A missing extra yields DEFAULT_CODE, which keeps the layout's own hint and title.
        passWordType = intent.getIntExtra("PassWordType", DEFAULT_CODE)
        if (passWordType == 2) {
            vb.tvPwHit.text = "请输入要设置的二级密码"
            vb.toolbar.setTitle("设置二级密码")
        }

        vb.tvNext.setOnClickListener(
            PasswordSubmitClickListener(
                vb.tvNext,
                this@SettingPassWordActivity
            )
        )
    }


    companion object {
        const val DEFAULT_CODE = 1
    }
}
