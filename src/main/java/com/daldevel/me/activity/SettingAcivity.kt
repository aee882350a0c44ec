/*
 * Runs the account settings screen. initView shows the combined size of the cache directories and
 * sends every row's click to onClick. onClick either opens a screen or web route directly or
 * starts a check through the view model. Phone checks call isBindPhone with a type from 0 to 3,
 * and the email check runs IsBindEmailCoroutine on the IO dispatcher. Their results arrive in the
 * bindPhoneData and bindEmailData observers set up in initObserve. Those observers close the
 * loading dialog that onClick opened and pick the next screen by the returned type.
 */
package com.daldevel.me.activity

import androidx.viewbinding.ViewBindings
import eltafen.BaseSettingsActivity
import eltafen.NavClickListener
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.daldevel.me.databinding.SettingBinding
import org.greenrobot.eventbus.EventBus
import app.util.click.setOnSingleClickListener
import com.google.android.material.switchmaterial.SwitchMaterial
import com.daldevel.me.R
import com.daldevel.me.bean.BindEmailBean
import com.daldevel.me.bean.BindPhoneBean
import com.daldevel.me.vm.SettingVM
import com.daldevel.yangyang.bean.NeedLoginBean
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yangyang.widget.DrawableTextView
import com.daldevel.yybase.utils.CacheUtils
import com.daldevel.yybase.utils.ToastUtils2
import app.coroutine.IsBindEmailCoroutine
import app.dialog.SingleConfirmDialog
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.launcher.ARouter

class SettingAcivity : BaseSettingsActivity<SettingBinding>(),
    android.view.View.OnClickListener {

    /**
     * Shared by onClick, which starts the checks, and initObserve, which reacts to their results.
     */
    private val viewModel: SettingVM by viewModels()

    override fun createVB(): SettingBinding {
        val view = layoutInflater.inflate(R.layout.activity_setting, null, false)
        // id tracks the view being looked up, so the exception can name the one that is missing.
        var id = R.id.rl_cache
        //逐个查找必需的子视图，缺失时抛出异常
        run {
            val rlCache = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.rlt_chat_voice_switch
            // The two switch rows, the two switches and the version view are only checked for
            // presence. A missing one still aborts the build, but the binding does not hold them.
            ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.rlt_gif_switch
            ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.rly_update
            val rlyUpdate = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.sw_chat_voice_switch
            ViewBindings.findChildViewById<SwitchMaterial>(view, id) ?: return@run
            id = R.id.sw_gif_switch
            ViewBindings.findChildViewById<SwitchMaterial>(view, id) ?: return@run
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<AppToolBar>(view, id) ?: return@run
            id = R.id.tv_binder_email
            val tvBinderEmail = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_binder_phone
            val tvBinderPhone = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_black
            val tvBlack = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_cache
            val tvCache = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_cancle
            val tvCancle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_fans_manage
            val tvFansManage = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_feedback
            val tvFeedback = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_help
            val tvHelp = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_level2_pwd
            val tvLevel2Pwd = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_login_pw
            val tvLoginPw = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_parental_control_mode
            val tvParentalControlMode = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_permission
            val tvPermission = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_quit
            val tvQuit = ViewBindings.findChildViewById<DrawableTextView>(view, id) ?: return@run
            id = R.id.tv_switch_account
            val tvSwitchAccount = ViewBindings.findChildViewById<DrawableTextView>(view, id) ?: return@run
            id = R.id.versions
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            return SettingBinding(
                view as LinearLayout, rlCache, rlyUpdate, toolbar, tvBinderEmail, tvBinderPhone,
                tvBlack, tvCache, tvCancle, tvFansManage, tvFeedback, tvHelp, tvLevel2Pwd,
                tvLoginPw, tvParentalControlMode, tvPermission, tvQuit, tvSwitchAccount
            )
        }
        // Reached only when some lookup returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initRequestData() {
    }

    override fun initObserve() {
        //绑定手机号判断或跳转
        viewModel.bindPhoneData.observe(this) {
            // Closes the dialog opened in onClick before the result is read, even when the value
            // is null.
            dismissLoadDialog()
            it?.let {
                // With status true, type 0 opens phone binding and type 3 opens the
                // multiple-account screen. Any other type, such as 1 or 2 from the password rows,
                // opens phone verification with that type.
                if (it.status){
                    when(it.type){
                        0->{
                            startActivity(Intent(this,BinderPhoneActivity::class.java).putExtra("binder_jump_type",it.type))
                        }
                        3->{
                            startActivity(Intent(this,MultipleAccountActivity::class.java))
                        }
                        else->{
                            startActivity(Intent(this,VerifyPhoneActivity::class.java).putExtra("VerifyType",it.type))
                        }
                    }

                }else{
                    ToastUtils2.postToast("需要先绑定手机号码")
                    //验证成功没有绑定,1是登录密码，2是二级密码
                    val type: Int = when(it.type){
                        0->{
                            -1
                        }else->{it.type}

                    }
                    startActivity(Intent(this,BinderPhoneActivity::class.java).putExtra("binder_jump_type",type))
                }
            }
        }
        //绑定邮箱
        viewModel.bindEmailData.observe(this) {
            dismissLoadDialog()
            it?.let {
                // A non-empty email counts as bound. A nonzero type then opens the password screen
                // with PassWordType 2, while type 0 opens email binding.
                if (it.email.isNotEmpty()){
                    if (it.type != 0){
                        startActivity(Intent(this,SettingPassWordActivity::class.java).putExtra("PassWordType",2))
                    }else{
                        startActivity(Intent(this,BinderEmailActivity::class.java).putExtra("TYPE",it.type))
                    }
                }else{
                    ToastUtils2.postToast("需要先绑定邮箱号码")
                    // An empty email always leads to email binding, with the type passed through.
                    startActivity(Intent(this,BinderEmailActivity::class.java).putExtra("TYPE",it.type))
                }

            }
        }
    }

    override fun SettingBinding.initView() {
        //获取缓存
        val cacheSize = CacheUtils.getSize(cacheDir)
        // The external cache is added only while external storage is mounted. The clear action
        // checks the same condition, so the label and the clearing cover the same directories.
        val totalSize =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                cacheSize + CacheUtils.getSize(externalCacheDir)
            } else {
                cacheSize
            }
        var size: String? = null
        // Example: 5,767,168 bytes gives 5632 KB, 5 whole MB and 512 KB left over. 512 KB is 50
        // hundredths of a MB, so the label reads "5.50M". A remainder of 50 KB is 4 hundredths and
        // reads "5.04M".
        val cacheSizeK = totalSize / 1024
        // Integer division truncates, so 5.99 MB of whole megabytes still counts as 5.
        val cacheSizeM = (cacheSizeK / 1024).toInt()
        // Hundredths are truncated, not rounded: a remainder of 1023 KB gives 102300 / 1024 = 99,
        // never 100, so the fraction stays two digits.
        val cacheSizeMDot = ((cacheSizeK % 1024) * 100 / 1024).toInt()
        // Without padStart, 4 hundredths would print as "5.4M" and read as forty.
        size = "$cacheSizeM" + "." + cacheSizeMDot.toString().padStart(2, '0') + "M"
        tvCache.text = size

        // Every row below sends its click to this activity's onClick, which tells them apart by
        // view id.
        binding.rlCache.setOnSingleClickListener(this@SettingAcivity)
        binding.tvBinderEmail.setOnSingleClickListener(this@SettingAcivity)
        binding.tvBinderPhone.setOnSingleClickListener(this@SettingAcivity)
        binding.tvBlack.setOnSingleClickListener(this@SettingAcivity)
        binding.tvCancle.setOnSingleClickListener(this@SettingAcivity)
        binding.tvFansManage.setOnSingleClickListener(this@SettingAcivity)
        binding.tvFeedback.setOnSingleClickListener(this@SettingAcivity)
        binding.tvHelp.setOnSingleClickListener(this@SettingAcivity)
        binding.tvLevel2Pwd.setOnSingleClickListener(this@SettingAcivity)
        binding.tvLoginPw.setOnSingleClickListener(this@SettingAcivity)
        binding.tvParentalControlMode.setOnSingleClickListener(this@SettingAcivity)
        binding.tvPermission.setOnSingleClickListener(this@SettingAcivity)
        binding.tvQuit.setOnSingleClickListener(this@SettingAcivity)
        binding.tvSwitchAccount.setOnSingleClickListener(this@SettingAcivity)
        binding.toolbar.setOnBackBtnListener(NavClickListener(this@SettingAcivity, 2))

        binding.rlyUpdate.setOnSingleClickListener(this@SettingAcivity)
        }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when(v?.id){
            R.id.tv_fans_manage ->{
                // Web pages open through the "/me/web" route, which receives the page address as
                // the "url" string.
                ARouter.getInstance().build("/me/web").withString("url", "https://m.app.example/#/FanGroupManagement").navigation()
            }
            //绑定手机号
            R.id.tv_binder_phone ->{
                // The dialog stays up until the bindPhoneData observer runs.
                showLoadDialog()
                viewModel.isBindPhone(BindPhoneBean(0))
            }
            //绑定邮箱
            R.id.tv_binder_email ->{
                showLoadDialog()
                val vm = viewModel
                val bean = BindEmailBean(0)
                // The check runs in viewModelScope on the IO dispatcher rather than on the main
                // thread. The loading dialog is closed only by the bindEmailData observer.
                vm.viewModelScope.launch(Dispatchers.IO) { IsBindEmailCoroutine(vm, bean).run() }
            }
            //登录密码
            R.id.tv_login_pw ->{
                showLoadDialog()
                // Types 1 and 2 reuse the phone check, so the password screens are gated on a
                // bound phone.
                viewModel.isBindPhone(BindPhoneBean(1))
            }
            //二级密码
            R.id.tv_level2_pwd ->{
                showLoadDialog()
                viewModel.isBindPhone(BindPhoneBean(2))
            }
            //黑名单
            R.id.tv_black -> {
                startActivity(Intent(this, BlackActivity::class.java))
            }
            //帮助中心
            R.id.tv_help ->{
                ARouter.getInstance().build("/me/web").withString("url", "https://www.app.example/front/roomquestion/roomquestion.html").navigation()
            }
            //关于

            R.id.rly_update ->{
                startActivity(Intent(this, AboutActivity::class.java))
            }
            //注销
            R.id.tv_cancle ->{
                ARouter.getInstance().build("/me/web").withString("url",
                    "https://m.app.example/#/SignOut").navigation()
            }
            R.id.tv_quit ->{
                //退出登录
                EventBus.getDefault().post(NeedLoginBean())
                finish()
            }
            //权限管理
            R.id.tv_permission ->{
                // Opens the system app-details page for this package, where the user manages its
                // permissions.
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
            //清除缓存
            R.id.rl_cache ->{
                // Clearing runs only if the user confirms in the dialog. The label is then set to
                // "0M" directly rather than measured again, so it differs from the "X.YYM" format
                // used in initView.
                SingleConfirmDialog(this, "是否清除缓存？", listener = {
                    //清空缓存
                    CacheUtils.clear(cacheDir)
                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                        CacheUtils.clear(externalCacheDir)
                    }
                    binding.tvCache.text = "0M"
                }).show()
            }
            //建议反馈
            R.id.tv_feedback -> {
                ARouter.getInstance().build("/me/web").withString("url", "https://www.app.example/front/feedback/index.html").navigation()
            }
            //家长控制模式
            R.id.tv_parental_control_mode->{
                // Same web route as the other pages, with the extra boolean isTeenagerModel set to
                // true.
                ARouter.getInstance().build("/me/web")
                    .withString("url",
                        "https://www.app.example/front/teenager/index.html")
                    .withBoolean("isTeenagerModel", true)
                    .navigation()
            }
            //切换账号
            R.id.tv_switch_account->{
                showLoadDialog()
                // Type 3 makes the bindPhoneData observer open the multiple-account screen when a
                // phone is bound.
                viewModel.isBindPhone(BindPhoneBean(3))
            }

        }

    }
}
