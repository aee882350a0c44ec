/*
 * Hosts a full-screen web page in an AgentWeb WebView, loading the URL passed in the "url" intent
 * extra and exposing a JsBridge to page scripts as "androidJsObj". initView builds the AgentWeb
 * instance, which the clients below rely on. After each page load the activity calls the page's
 * isFullScreen and isShowBackIcon functions. URL values emitted by WebVM are forwarded to the
 * page's onHttpResponse. On destroy it may post a TeenagerBean on EventBus, then destroys the
 * WebView.
 */
package com.daldevel.me.activity

import android.view.View
import androidx.viewbinding.ViewBindings
import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.daldevel.me.R
import com.daldevel.me.vm.WebVM
import com.daldevel.yangyang.bean.ReportBean
import com.daldevel.yangyang.bean.TeenagerBean
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yybase.utils.EventBusUtils
import eltafen.BaseFragmentActivity
import eltafen.CloseClickListener
import eltafen.WebToolbarVisibilityCallback
import eltafen.WebToolbarVisibilityCallbackB
import app.dialog.click.JsBridge
import org.greenrobot.eventbus.EventBus
import com.daldevel.me.databinding.ActivityWebBinding

/**
 * 通用的WebView
 */
@Route(path = "/me/web")
class WebActivity : BaseFragmentActivity<ActivityWebBinding>() {

    /**
     * Stays null until initView builds it; onPageFinished dereferences it with !!, so it must be
     * set before any page finishes loading.
     */
    var agentWeb: AgentWeb? = null

    val viewModelDelegate by viewModels<WebVM>()

    /** Called by the page (JsBridge.requestImageChooser): storage permission, then the photo choice dialog. */
    fun openImageChooser() = eltafen.WebAction(this).invoke()

    //加载H5的地址
    private var url: String? = null

    //js调用java的方法
    private lateinit var jsBridge: JsBridge

    /**
     * Registered with AgentWeb in initView, so it only receives events for the WebView built
     * there.
     */
    private val webViewClient = object : WebViewClient() {


        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        }

        // Each finished load, including reloads and in-page navigations, asks the page again, and
        // the callbacks get this activity to act on the toolbar state.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // 调用H5的js方法
            agentWeb!!.jsAccessEntrace.quickCallJs(
                "isFullScreen",
                WebToolbarVisibilityCallback(this@WebActivity)
            )
            agentWeb!!.jsAccessEntrace.quickCallJs(
                "isShowBackIcon",
                WebToolbarVisibilityCallbackB(this@WebActivity)
            )
        }

        // Adds no handling of its own and returns whatever the AgentWeb base client decides.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            if (handler != null) {
                handler.cancel() //拒绝证书有误的页面
            }
        }
    }

    private val webChromeClient = object : WebChromeClient() {
        // The title may be null, and it is passed to the toolbar unchanged.
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            mBinding.toolbar.setTitle(title)
        }

    }

    override fun initRequestData() {

    }

    override fun initObserve() {
        // Each emitted value is sent as the argument of the page's onHttpResponse; if agentWeb is
        // still null, the safe calls drop that value.
        viewModelDelegate.getUrlLiveData().observe(this) {
            agentWeb?.jsAccessEntrace?.quickCallJs("onHttpResponse", it)
        }
    }

    override fun ActivityWebBinding.initView() {
        // Null when the extra is absent, and it is then passed to go as is.
        url = intent.getStringExtra("url")
        val isInVite = intent.getBooleanExtra("isInVite", false)
        val llContainerWebview = mBinding.llContainerWebview
        // getParcelableExtra returns null when no "Report" extra was sent, so the bridge can be
        // built with a null ReportBean.
        jsBridge = JsBridge(this@WebActivity, intent.getParcelableExtra<ReportBean>("Report"))
        /**
         * 使用链式调用
         */
        agentWeb = AgentWeb.with(this@WebActivity)             //参数为Activity
            .setAgentWebParent(llContainerWebview, -1, LinearLayout.LayoutParams(-1, -1))  //参数1是要添加到的父控件，参数2是插入位置，参数3是布局参数
            .useDefaultIndicator(-1, 2)   //设置进度条颜色与高度，-1为默认值，高度为2，单位为dp
            .setWebViewClient(webViewClient)
            .setWebChromeClient(webChromeClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格检查
            .setMainFrameErrorView(com.just.agentweb.R.layout.agentweb_error_page, -1) //参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
            .setOpenOtherPageWays(
                DefaultWebClient.OpenOtherPageWays.ASK
            ) //打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
            .createAgentWeb() //创建AgentWeb
            .ready() //设置 WebSettings
            .go(url)     //WebView载入该url地址的页面并显示
        agentWeb!!.apply {
            agentWebSettings.webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            agentWebSettings.webSettings.javaScriptEnabled = true
            agentWebSettings.webSettings.useWideViewPort = true
            agentWebSettings.webSettings.domStorageEnabled = true
            // The page's scripts reach jsBridge under the name "androidJsObj".
            jsInterfaceHolder.addJavaObject("androidJsObj", jsBridge)
            webCreator.webParentLayout.setBackgroundColor(Color.TRANSPARENT) // 设置父模块的布局背景相关
            webCreator.webView.setBackgroundColor(Color.TRANSPARENT) //设置 webview背景相关
            webCreator.webView.setBackgroundResource(Color.TRANSPARENT) // 效果同上
        }
        mBinding.toolbar.setOnBackBtnListener(CloseClickListener(11, this@WebActivity))
    }

    /**
     * Binds the layout by hand. It inflates without a parent and looks up each required view in
     * order. id always holds the last ID looked up, so the exception names the first missing view;
     * for example, a layout without the toolbar fails with R.id.toolbar. iv_back_full_screen is
     * required but is not handed to the binding.
     */
    override fun createVB(): ActivityWebBinding {
        val view = layoutInflater.inflate(R.layout.activity_web, null, false)
        var id = R.id.iv_back_full_screen
        if (ViewBindings.findChildViewById<View>(view, id) as ImageView? != null) {
            id = R.id.ll_container_webview
            val llContainerWebview = ViewBindings.findChildViewById<View>(view, id) as LinearLayout?
            if (llContainerWebview != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<View>(view, id) as AppToolBar?
                if (toolbar != null) {
                    return ActivityWebBinding(view as RelativeLayout, llContainerWebview, toolbar)
                }
            }
        }
        // 布局中缺少必需的控件
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onDestroy() {
        // Read from the launching intent, defaulting to false when the extra is absent.
        val isTeenagerModel = intent.getBooleanExtra("isTeenagerModel",false)
        if (isTeenagerModel){
            val teenagerBean = TeenagerBean("")
            // Posted before the WebView is torn down.
            EventBus.getDefault().post(teenagerBean)
        }
        // Destroys the WebView before super.onDestroy.
        agentWeb?.webCreator?.webView?.destroy()
        super.onDestroy()
    }

    override fun initParams() {
        // Registers this activity with EventBus when its parameters are set up.
        EventBusUtils.register(this)
        EventBusUtils.init(this, true)
    }
}
