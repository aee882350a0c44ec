/*
 * Splash entry screen that either asks for agreement consent or starts the app. initView reads the
 * "firstOpen" preference. When it is missing or false, the screen shows the protocol panel with
 * mixed plain and clickable agreement text; otherwise it calls initAppAndAds straight away.
 * initAppAndAds starts background and synchronous initialization, observes splashLiveData, then
 * launches the view model's client-init and launch requests, so a splash image is shown or
 * navigateToNextPage runs. navigateToNextPage opens MainActivity when an AccountInfo is stored and
 * LoginTypeActivity otherwise, then finishes. onDestroy removes the versioned APK file and its
 * recorded DownloadManager entry.
 */
package com.daldevel.home.activity

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import base.AppInitCoroutine
import base.BaseApplication
import binding.SplashActivityBinding
import callback.CarListJob
import app.home.callback.PrivacyAgreementAction
import app.home.callback.SplashActionClickListener
import app.home.callback.SplashFinishClickListener
import app.home.callback.SplashFirstOpenClickListener
import app.home.callback.SplashImageClickListener
import app.home.callback.SplashImageLoadListener
import app.home.callback.UserAgreementAction
import cn.fly.verify.FlyVerify
import com.ishumei.smantifraud.SmAntiFraud
import com.daldevel.home.R
import com.daldevel.home.bean.SplashBean
import com.daldevel.home.vm.SplashViewModel
import com.daldevel.yangyang.bean.AccountInfo
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.utils.MmkvUtils
import com.tencent.mmkv.MMKV
import app.home.coroutines.InitClientCoroutine
import app.home.coroutines.StartLaunchRequest
import app.download.DownloadHelper
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.click.ChatMessageBuilder
import app.util.click.ImageLoader
import java.io.File
import java.util.HashMap

class SplashActivity : CarListJob() {

    private val viewModel by viewModels<SplashViewModel>()
    @JvmField var splashBean: SplashBean? = null


    override fun onAgreementChecked(b: Boolean) {
    }

    override fun createVB(): ViewBinding = SplashActivityBinding.inflate(layoutInflater)

    override fun ViewBinding.initView() {
        with(this as SplashActivityBinding) {
            // Hidden by default; only the first-open branch below makes it visible, and
            // initAppAndAds hides it again.
            llProtocol.visibility = View.GONE

            tvCancel.setOnClickListener(SplashFinishClickListener(tvCancel, this@SplashActivity))
            tvOk.setOnClickListener(SplashFirstOpenClickListener(tvOk, this@SplashActivity))
            tvTimeTiao.setOnClickListener(SplashActionClickListener(tvTimeTiao, this@SplashActivity))

            ivBg.setOnClickListener(SplashImageClickListener(ivBg, this@SplashActivity))

            val app = BaseApplication.context
            val settings = app.getSharedPreferences("YangYangPrefsFile", Context.MODE_PRIVATE)
            // The default false means a fresh install, with no stored key, always takes the
            // consent branch.
            val firstOpen = settings.getBoolean("firstOpen", false)
            if (!firstOpen) {
                llProtocol.visibility = View.VISIBLE
                // Segments are joined in list order: plain colored text from createItem, then
                // hand-built maps that add a "click" action to their "string" and "color" entries
                // for the two agreement links.
                val builder = ChatMessageBuilder.build(
                    mutableListOf<HashMap<String, Any>>().apply {
                        add(
                            ChatMessageBuilder.createItem(
                                ContextCompat.getColor(this@SplashActivity, R.color.common_color_68687C),
                                "\u611f\u8c22\u60a8\u4f7f\u7528\u6d0b\u6d0b\u8bed\u97f3APP\uff0c\u6211\u4eec\u975e\u5e38\u91cd\u89c6\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u548c\u9690\u79c1\u4fdd\u62a4\uff0c\u5728\u60a8\u4f7f\u7528\u201c\u6d0b\u6d0b\u8bed\u97f3APP\u201d\u670d\u52a1\u4e4b\u524d\uff0c\u8bf7\u60a8\u52a1\u5fc5\u5ba1\u614e\u9605\u8bfb"
                            )
                        )
                        // The action is built with an empty String() and stored under "click" so
                        // the builder can attach it to this link segment.
                        add(
                            UserAgreementAction(
                                this@SplashActivity,
                                String()
                            ).let { action ->
                                HashMap<String, Any>().apply {
                                    put("string", "\u300a\u7528\u6237\u534f\u8bae\u300b")
                                    put(
                                        "color",
                                        ContextCompat.getColor(
                                            this@SplashActivity, R.color.common_color_3A82FF
                                        )
                                    )
                                    put("click", action)
                                }
                            }
                        )
                        add(
                            ChatMessageBuilder.createItem(
                                ContextCompat.getColor(this@SplashActivity, R.color.common_color_68687C),
                                "\u548c"
                            )
                        )
                        // Same map layout as the user agreement link, with PrivacyAgreementAction
                        // as the click target.
                        add(
                            PrivacyAgreementAction(
                                this@SplashActivity,
                                String()
                            ).let { action ->
                                HashMap<String, Any>().apply {
                                    put("string", "\u300a\u9690\u79c1\u653f\u7b56\u300b")
                                    put(
                                        "color",
                                        ContextCompat.getColor(
                                            this@SplashActivity, R.color.common_color_3A82FF
                                        )
                                    )
                                    put("click", action)
                                }
                            }
                        )
                        add(
                            ChatMessageBuilder.createItem(
                                ContextCompat.getColor(
                                    this@SplashActivity, R.color.common_color_777777
                                ), "\uff0c\u5e76\u5145\u5206\u7406\u89e3\u6240\u6709\u6761\u6b3e\u5185\u5bb9\u3002\u5982\u60a8\u9605\u8bfb\u5e76\u540c\u610f\u5404\u9879\u6761\u6b3e\uff0c\u6211\u4eec\u5c06\u4e25\u683c\u6309\u7167\u60a8\u540c\u610f\u7684\u5404\u9879\u6761\u6b3e\u4f7f\u7528\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\uff0c\u4ee5\u4fbf\u66f4\u597d\u7684\u4e3a\u60a8\u63d0\u4f9b\u670d\u52a1\u3002"
                            )
                        )
                    }
                )
                tvDesc.apply {
                    text = builder
                    // Without LinkMovementMethod a TextView does not route taps to clickable
                    // spans, so the agreement links would not respond.
                    movementMethod = LinkMovementMethod.getInstance()
                    // A transparent highlight stops the link area from flashing a colored
                    // background when tapped.
                    highlightColor =
                        ContextCompat.getColor(this@SplashActivity, R.color.common_color_transparent)
                }

            } else {
                initAppAndAds()
            }
        }
    }

    override fun onDestroy() {
        // Delete the downloaded update package and cancel its pending download
        val outputPath = BaseApplication.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        // The package's versionName picks which APK to remove, matching the name used at download
        // time.
        val info = BaseApplication.context.packageManager.getPackageInfo(BaseApplication.context.packageName, 0)
        val versionName: String = info.versionName
        // For example, versionName "2.1.0" targets "yangyang_2.1.0.apk" in the app's external
        // Downloads directory.
        val file = File(outputPath.absolutePath, "yangyang_${versionName}.apk")
        if (file.exists()) {
            file.delete()
        }
        val instance = MMKV.defaultMMKV()
        // -1 stands for "no download recorded" and is also used when defaultMMKV() returns null,
        // so remove is only called with a stored ID.
        val downLoadId: Long = instance?.decodeLong("DOWNLOADAPKID", -1L) ?: -1L
        if (downLoadId != -1L) {
            DownloadHelper.downloadManager.remove(downLoadId)
        }
        // Cleanup runs before super.onDestroy so the activity is still fully alive while it
        // touches files and the download manager.
        super.onDestroy()
    }

    override fun onResumeCheck() {

    }

    fun initAppAndAds() {
        val app = application as BaseApplication

        // AppInitCoroutine runs on Dispatchers.Default in the application's scope, concurrently
        // with the synchronous task loop below and unaffected by this activity finishing.
        app.scope.value.launch(Dispatchers.Default, block = AppInitCoroutine(app))

        val startTime = System.currentTimeMillis()
        with(app.service.value) {
            // Each front-desk task is invoked in order on the calling thread and blocks until it
            // returns; its result and duration in ms are logged.
            initByFrontDesk().forEach {
                val itemTime = System.currentTimeMillis()
                val result = it.invoke()
                Log.d(
                    "BaseApplication", "initDepends: $result : ${System.currentTimeMillis() - itemTime} ms"
                )
            }
        }

        // Total time covers only the synchronous loop, not the coroutine launched above.
        Log.d(
            "BaseApplication", "初始化完成 ${System.currentTimeMillis() - startTime} ms"
        )

        with(mBinding as SplashActivityBinding) {
            // From here on the consent button stays disabled.
            tvOk.isEnabled = false
        }

        with(mBinding as SplashActivityBinding) {
            llProtocol.gone()
            // The observer is registered before the requests below are launched, and it is bound
            // to this activity's lifecycle.
            viewModel.splashLiveData.observe(
                this@SplashActivity, Observer<SplashBean?> { bean ->
                    bean?.let {
                        val image = it.image
                        if (image == null || image.isBlank()) {
                            navigateToNextPage()
                        } else {
                            splashBean = it
                            // The image path passes through ImageLoader.resolveUrl, and
                            // SplashImageLoadListener receives the load outcome for ivBg.
                            Glide.with(BaseApplication.context).load(ImageLoader.resolveUrl(it.image)).listener(
                                SplashImageLoadListener(this@SplashActivity)
                            ).into(ivBg)
                        }
                    } ?: navigateToNextPage()
                }

            )
        }

        with(viewModel) {

            // Both jobs run on Dispatchers.IO in viewModelScope, so they are cancelled when
            // SplashViewModel is cleared; InitClientCoroutine is constructed and then invoked.
            viewModelScope.launch(Dispatchers.IO) { InitClientCoroutine(this@with)() }

            viewModelScope.launch(Dispatchers.IO) { StartLaunchRequest(this@with) }
        }


        // Reports the policy grant as true, which happens only on this path, after consent or on a
        // later open.
        FlyVerify.submitPolicyGrantResult(true);

        // Organization, app ID and public key are set on the option before SmAntiFraud.create
        // reads it.
        var option = SmAntiFraud.SmOption();
        option.setOrganization("YOUR_SM_ORGANIZATION");
        option.setAppId("default");
        option.setPublicKey("MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjMwOTIyMDYzMDA5WhcNNDMwOTE3MDYzMDA5WjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCsLQKX/jjkqtRTL+Ws+i+w0RpKPn8iHP+BR6whZ2pQi/UQ2PxqRPsLRGlXTiygBBKtuwusEv8P0Jfulm3A65BI9XUx7NwcSFncDBqIwlGycnK694+FtIGkkk2cPIiaJoUP9scKUbnGWck+2/RJKgX17qNDLhMz/qZCCESQg89XmIUGnZPNbE+bCG6cFGTwAD8Q/wzd0cU1Res0SQZ7epsMLq6whP69ytD1LRAhvSxsI9vGLkYGcTstMXu95+nnZKe5QSTqGlm7pHlWN0nBUI4ITebiIvq4f4b6N4WhP3LSZOS6gNkB+NWjLUnI+RLxgvfdw5X9/vf/Xq8DP/GvpFIBAgMBAAGjUDBOMB0GA1UdDgQWBBQX3IzJLXP0AgxBCFCD3cJppx2pWzAfBgNVHSMEGDAWgBQX3IzJLXP0AgxBCFCD3cJppx2pWzAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQBB2iVDj8NpxXPYthgpTr9W90sERUnZ+sXTUoZNdDPJ0rQPCgDVCH45YsIEh1eTkOg05I+NgWmhm6d8dRWd1g4rkPwCpsvR4OCfZV8ed6W69yhevSelidiyT2Dw1VOaAeKNdC2K5spsYtXGLa0QalQ9eh3Z4iqnu1dQqJAnLqhyjNLkhD0J7NUA+hMLpngNpLDwHQtUPZnkv94a5Bybsgqz8/vsCTZgOoh358t4WxjYB2uXDk6Ms4BTUC4Pn71tHxPbslLLAa0ME1+hJbDl4t2Y7IP2AslZJnQXN5yswGDALzUnffKFE5YURlPbsqWz7/WVGlaVo9egGdiHsirhSJgC");

        // Created with the activity as the context argument, once per call to initAppAndAds.
        SmAntiFraud.create(this, option);
    }

    fun navigateToNextPage() {
        // Any stored AccountInfo counts as logged in; no other field of it is checked here.
        val userInfo = MmkvUtils.getObject(AccountInfo::class.java)
        val intent = userInfo?.let { Intent(this, MainActivity::class.java) } ?: Intent(this, LoginTypeActivity::class.java)
        startActivity(intent)
        // finish() removes the splash from the back stack so Back does not return to it.
        finish()
    }

    override fun initObserve() {
    }

    override fun initRequestData() {

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
