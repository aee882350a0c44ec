/*
 * Runs one edit screen that serves either a nickname or a signature, chosen by the boolean extra
 * "is_nick_or_sign". createVB inflates the layout and resolves each required child by id. initView
 * then reads the intent, shows only the matching input area under the matching title, and fills in
 * the passed text or, when none came, a hint. The clear icon and the toolbar's right button get
 * listeners built from this binding.
 */
package com.daldevel.me.activity

import androidx.viewbinding.ViewBindings
import eltafen.BaseDetailActivity
import eltafen.ClearTextClickListener
import eltafen.NavClickListener
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.view.View
import androidx.activity.viewModels
import com.daldevel.me.databinding.NickSignBinding
import com.daldevel.me.R
import com.daldevel.me.vm.NickSignVM
import com.daldevel.yangyang.widget.AppToolBar
import app.click.ClickDispatcher

class NickSignActivity : BaseDetailActivity<NickSignBinding>()   {

    companion object {
        const val DEFAULT_VALUE = 0
    }
    /**
     * Set in initView from the intent; it is false when the extra is absent, so the signature mode
     * is the default.
     */
    var isNickOrSign = false
    private val viewModel: NickSignVM by viewModels()

    override fun createVB(): NickSignBinding {
        val view = layoutInflater.inflate(R.layout.activity_nick_sign, null, false)
        // id always holds the id of the view being looked up, so after an early exit it names the
        // one that was missing.
        var id = R.id.et_content
        //逐个查找必需的子视图，缺失时抛出异常
        run {
            // Each lookup leaves run on null, which skips the return below and falls through to
            // the throw.
            val etContent = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.et_content_nick
            val etContentNick = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.iv_cancel_nick_et
            val ivCancelNickEt = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.rlt_nick
            val rltNick = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<AppToolBar>(view, id) ?: return@run
            return NickSignBinding(view as LinearLayout, etContent, etContentNick, ivCancelNickEt, rltNick, toolbar)
        }
        // Reached only when a lookup failed; the message names the id that failed.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initRequestData() {
    }

    override fun initObserve() {

    }

    override fun NickSignBinding.initView() {

        toolbar.setOnBackBtnListener(NavClickListener(this@NickSignActivity, 1))
        isNickOrSign = intent.getBooleanExtra("is_nick_or_sign",false)
        if (isNickOrSign){
            toolbar.setTitle("修改昵称")
            rltNick.visibility = View.VISIBLE
            etContent.visibility = View.GONE
            // Nickname mode reads the "contentNick" extra. A null or empty value leaves the field
            // blank with a hint.
            val contentSign = intent.getStringExtra("contentNick")
            if(contentSign.isNullOrEmpty()){
                etContentNick.hint="请输入您的昵称"
            }else{
                etContentNick.setText(contentSign)
            }
        }else{
            toolbar.setTitle("设置签名")
            rltNick.visibility = View.GONE
            etContent.visibility = View.VISIBLE
            // Signature mode reads a different key, "content".
            val contentSign = intent.getStringExtra("content")
            if(contentSign.isNullOrEmpty()){
                etContent.hint="请输入您的签名"
            }else{
                etContent.setText(contentSign)
            }
        }
        //清除
        ivCancelNickEt.setOnClickListener(ClearTextClickListener(ivCancelNickEt,this))
        toolbar.setOnRightBtnClickListener(ClickDispatcher(4, this@NickSignActivity, this))
    }
}
