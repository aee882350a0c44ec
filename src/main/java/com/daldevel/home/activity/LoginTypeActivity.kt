/*
 * Lets the user pick a login method. createVB binds the ten required views, initView sets up
 * mTencent and the protocol checkbox and starts a FlyVerify verification, and initObserve wires
 * the LiveData observers and every click handler. tvEmailLogin, tvPhoneLogin, ivQq and ivWechat
 * first pass checkProtocol, which blocks them and shakes llShake until the checkbox is ticked.
 * Results come back three ways: the WeChatLgin event through weChatLoginSuccess, the mTencent
 * login result through onActivityResult to qqListener, and the view model's LiveData. Those
 * observers open MainActivity or ChooseAccountActivity.
 */
package com.daldevel.home.activity

import android.content.Intent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import adapter.AuthPageAdapter
import app.core.App
import binding.LoginTypeBinding
import callback.LoginBaseVBActivity
import app.home.callback.LoginTypeVerifyCallback
import callback.QqLoginListener
import app.util.click.getClickTime
import app.util.click.setClickTime
import cn.fly.verify.FlyVerify
import com.daldevel.home.R
import com.daldevel.home.vm.LoginViewModel
import com.daldevel.yangyang.bean.AccountInfo
import com.daldevel.yangyang.bean.InitBean
import com.daldevel.yangyang.bean.WeChatLgin
import com.daldevel.yangyang.provider.IWXProvider
import com.daldevel.yybase.utils.EventBusEnabled
import com.daldevel.yybase.utils.MmkvUtils
import com.daldevel.yybase.utils.ToastUtils2
import com.tencent.connect.common.Constants
import com.tencent.tauth.Tencent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter

@EventBusEnabled
class LoginTypeActivity : LoginBaseVBActivity<LoginTypeBinding>() {

    /**
     * Activity-scoped through viewModels, so the same instance, and its viewModelScope jobs,
     * survive a configuration change.
     */
    val viewModel by viewModels<LoginViewModel>()
    /**
     * Alias for binding; the companion checkProtocol reaches the views through it.
     */
    private val vb get() = binding
    /**
     * Assigned in initView; ivQq taps read it, and reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTencent: Tencent
    /**
     * Resolved through ARouter on the first accepted ivWechat tap and reused afterwards.
     */
    private lateinit var wxProvider: IWXProvider
    /**
     * Created on the first accepted ivQq tap; until then onActivityResult forwards a null
     * listener.
     */
    private var qqListener: QqLoginListener? = null

    /**
     * Kept in step with the checkbox by its listener, but checkProtocol reads the checkbox itself,
     * not this field.
     */
    var protocolChecked = false

    /**
     * Looks up each required child in turn, overwriting id before each lookup, so on failure id
     * names the first missing view. For example, if iv_wechat is absent, the lookup chain stops
     * there and the exception carries the resource name of R.id.iv_wechat.
     */
    override fun createVB(): LoginTypeBinding {
        val view = layoutInflater.inflate(R.layout.login_type_activity, null, false)
        var id = R.id.cb_protocol_confirm
        val cbProtocolConfirm = ViewBindings.findChildViewById<CheckBox>(view, id)
        if (cbProtocolConfirm != null) {
            id = R.id.iv_qq
            val ivQq = ViewBindings.findChildViewById<ImageView>(view, id)
            if (ivQq != null) {
                id = R.id.iv_wechat
                val ivWechat = ViewBindings.findChildViewById<ImageView>(view, id)
                if (ivWechat != null) {
                    id = R.id.ll_shake
                    val llShake = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (llShake != null) {
                        id = R.id.tv_email_login
                        val tvEmailLogin = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvEmailLogin != null) {
                            id = R.id.tv_one_login
                            val tvOneLogin = ViewBindings.findChildViewById<TextView>(view, id)
                            if (tvOneLogin != null) {
                                id = R.id.tv_phone_login
                                val tvPhoneLogin = ViewBindings.findChildViewById<TextView>(view, id)
                                if (tvPhoneLogin != null) {
                                    id = R.id.tv_user_agreement
                                    val tvUserAgreement = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tvUserAgreement != null) {
                                        id = R.id.tv_user_policy
                                        val tvUserPolicy = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (tvUserPolicy != null) {
                                            // The root is cast to RelativeLayout, so a layout with
                                            // a different root type fails here with
                                            // ClassCastException.
                                            return LoginTypeBinding(
                                                view as RelativeLayout, cbProtocolConfirm, ivQq, ivWechat, llShake,
                                                tvEmailLogin, tvOneLogin, tvPhoneLogin, tvUserAgreement, tvUserPolicy
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun LoginTypeBinding.initView() {
        //设置App可以读取手机设备信息
        Tencent.setIsPermissionGranted(true)

        // Created on every initView call with the application context and a file-provider
        // authority.
        mTencent =
            Tencent.createInstance("YOUR_QQ_APP_ID", App.Session.getContext(), "com.daldevel.yangyang.fileprovider")

        // Starts unticked, so the login buttons stay blocked until the user ticks the box in this
        // screen.
        protocolChecked = false
        vb.cbProtocolConfirm.isChecked = protocolChecked
        // Both lambda arguments are ignored; the state is reread from the checkbox.
        vb.cbProtocolConfirm.setOnCheckedChangeListener { _, _ ->
            protocolChecked = vb.cbProtocolConfirm.isChecked
        }
        // Sets the timeout and adapter class before verify so they apply to this verification; the
        // tvOneLogin handler repeats this same sequence.
        FlyVerify.setTimeOut( 4000)
        FlyVerify.getAuthPageActivity()
        FlyVerify.setAdapterClass(AuthPageAdapter::class.java)
        FlyVerify.verify(LoginTypeVerifyCallback(this@LoginTypeActivity))
    }


    override fun initObserve() {
        // Only a non-null account whose access_token is non-null is stored and leads to
        // MainActivity; any other value just dismisses the loading dialog.
        viewModel.registerAccount.observe(this) { account: AccountInfo? ->
            dismissLoadDialog()
            if (account != null && account.access_token != null) {
                MmkvUtils.putObject(account)
                startActivity(Intent(this@LoginTypeActivity, MainActivity::class.java))
                // Finishing removes this screen, so Back from MainActivity does not return to it.
                finish()
            }
        }
        // An empty list only shows a toast; otherwise the list is copied into an ArrayList, which
        // putParcelableArrayListExtra requires, and passed under "ACCOUNTDATA" while this activity
        // stays open.
        viewModel.accountList.observe(this) { data ->
            dismissLoadDialog()
            if (data.isEmpty()) {
                ToastUtils2.postToast("没有查询到账号")
                return@observe
            }
            val intent =
                Intent(this@LoginTypeActivity, ChooseAccountActivity::class.java)
            intent.putParcelableArrayListExtra(
                "ACCOUNTDATA",
                ArrayList(data.toList())
            )
            startActivity(intent)
        }

        // 每个点击都在 800ms 内去重，可勾选控件除外
        val tvEmailLogin = vb.tvEmailLogin
        tvEmailLogin.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Only accepted taps update the stored time. For example, with taps at 1000 ms, 1500
            // ms and 1900 ms, the second is dropped (500 ≤ 800) and the third passes (900 > 800).
            if (currentTimeMillis - getClickTime(tvEmailLogin) > 800L || tvEmailLogin is Checkable) {
                setClickTime(currentTimeMillis, tvEmailLogin)
                if (checkProtocol(this)) {
                    startActivity(Intent(this, LoginEmailActivity::class.java))
                }
            }
        }
        val tvPhoneLogin = vb.tvPhoneLogin
        tvPhoneLogin.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getClickTime(tvPhoneLogin) > 800L || tvPhoneLogin is Checkable) {
                setClickTime(currentTimeMillis, tvPhoneLogin)
                if (checkProtocol(this)) {
                    startActivity(Intent(this, LoginSmsActivity::class.java))
                }
            }

        }
        val tvOneLogin = vb.tvOneLogin
        // This handler has no checkProtocol check.
        tvOneLogin.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getClickTime(tvOneLogin) > 800L || tvOneLogin is Checkable) {
                setClickTime(currentTimeMillis, tvOneLogin)
                FlyVerify.setTimeOut( 4000)
                FlyVerify.getAuthPageActivity()
                FlyVerify.setAdapterClass(AuthPageAdapter::class.java)
                FlyVerify.verify(LoginTypeVerifyCallback(this))
            }
        }
        val ivQq = vb.ivQq
        ivQq.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getClickTime(ivQq) > 800L || ivQq is Checkable) {
                setClickTime(currentTimeMillis, ivQq)
                if (checkProtocol(this@LoginTypeActivity)) {
                    // The cache is reset on every accepted tap, before the session check.
                    Tencent.resetQQAppInfoCache()
                    if (qqListener == null) {
                        qqListener = QqLoginListener(this)
                    }
                    // With a valid session the tap ends here, and nothing is started.
                    if (!mTencent.isSessionValid) {
                        mTencent.login(this@LoginTypeActivity, "all", qqListener)
                    }
                }
            }
        }
        val ivWechat = vb.ivWechat
        ivWechat.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getClickTime(ivWechat) > 800L || ivWechat is Checkable) {
                setClickTime(currentTimeMillis, ivWechat)
                if (checkProtocol(this@LoginTypeActivity)) {
                    // navigation() is cast directly, so a null or non-IWXProvider result throws at
                    // this line.
                    if (!::wxProvider.isInitialized) {
                        wxProvider = ARouter.getInstance().build("/me/wx_method").navigation() as IWXProvider
                    }
                    wxProvider.login(this@LoginTypeActivity)
                }
            }
        }

        val tvUserAgreement = vb.tvUserAgreement
        // Not gated by checkProtocol, so the agreement can be read before ticking the box; the
        // page opens through the "/me/web" route with a "url" extra.
        tvUserAgreement.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getClickTime(tvUserAgreement) > 800L || tvUserAgreement is Checkable) {
                setClickTime(currentTimeMillis, tvUserAgreement)
                ARouter.getInstance().build("/me/web")
                    .withString("url", "https://www.site.example/front/agreement/agreement.html")
                    .navigation()
            }
        }
        val tvUserPolicy = vb.tvUserPolicy
        // Same route and extra as the user agreement handler, also without the protocol check.
        tvUserPolicy.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getClickTime(tvUserPolicy) > 800L || tvUserPolicy is Checkable) {
                setClickTime(currentTimeMillis, tvUserPolicy)
                ARouter.getInstance().build("/me/web").withString("url", "https://m.site.example/#/UserAgreement")
                    .navigation()
            }
        }
    }

    /**
     * Receives WeChatLgin events on the main thread, only while this instance is registered with
     * EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun weChatLoginSuccess(bean: WeChatLgin) {
        val model = viewModel
        val url: String = bean.url
        // The wxInfo call runs on Dispatchers.IO in viewModelScope, so it stops when the view
        // model is cleared rather than when this activity is destroyed.
        model.viewModelScope.launch(context = Dispatchers.IO) {
            model.wxInfo(url = url)
        }
    }

    override fun initRequestData() {
        // initClient runs only while no InitBean is stored in MmkvUtils, so it repeats on each
        // call until one is saved.
        if (MmkvUtils.getObject(InitBean::class.java) == null) {
            val model = viewModel
            model.viewModelScope.launch(context = Dispatchers.IO) {
                model.initClient()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for Constants.REQUEST_LOGIN go to the Tencent SDK, together with
        // qqListener.
        if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener)
        }
    }

    companion object {

         /**
          * Returns true when the checkbox is ticked. Otherwise it shows a toast, shakes llShake
          * and returns false. The shake animation is loaded on the first failure and kept in the
          * activity's animation field for later ones.
          */
         fun checkProtocol(activity: LoginTypeActivity): Boolean {
            if (!activity.vb.cbProtocolConfirm.isChecked) {
                ToastUtils2.postToast("请查看并同意《用户协议》和《隐私协议》")
                if (activity.animation == null)
                    activity.animation = AnimationUtils.loadAnimation(activity, R.anim.anim_shake_doudong)
                activity.vb.llShake.startAnimation(activity.animation)
                return false
            }
            return true
        }
    }

    /**
     * Null until checkProtocol first fails for this instance.
     */
    private var animation: Animation? = null

}
