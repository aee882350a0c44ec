/*
 * Shows the about screen: transparent status bar, click handlers for both agreement texts, the
 * update-check row and the back button, plus the installed version name. An update query runs on
 * the IO dispatcher in the view model's scope, and each value from checkUpdateLiveData is kept in
 * updateBean and turned into the 有更新 or 最新版本 label.
 */
package com.daldevel.me.activity

import eltafen.AgreementClickListener
import eltafen.BaseSettingActivity
import eltafen.UpdateCheckClickListener
import eltafen.UserAgreementClickListener
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import base.BaseApplication
import app.coroutine.getUpdateVersion
import com.daldevel.me.vm.AboutVM
import com.daldevel.yangyang.bean.CheckUpdataBean
import com.daldevel.yybase.utils.StatusBarUtils
import com.daldevel.me.databinding.ActivityAboutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AboutActivity :
    BaseSettingActivity<ActivityAboutBinding>() {
    /**
     * Created lazily on first access and scoped to this activity, so the same view model and its
     * LiveData survive configuration changes.
     */
    private val aboutVmLazy by viewModels<AboutVM>()

    /**
     * Holds the latest value from checkUpdateLiveData; it stays null until the first emission and
     * goes back to null if null is emitted.
     */
    var updateBean: CheckUpdataBean? = null




    // MARK: - Initialization Methods

    override fun createVB(): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun initParams() {
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setDarkMode(this, false)
    }

    override fun ActivityAboutBinding.initView() {
        tvUserAgreement.setOnClickListener(AgreementClickListener(tvUserAgreement))
        tvUserPolicy.setOnClickListener(UserAgreementClickListener(tvUserPolicy))
        toolbar.setOnBackBtnListener { finish() }

        // 点击监听
        rlCheckVersion.setOnClickListener(UpdateCheckClickListener(rlCheckVersion, this@AboutActivity))
        // 当前版本
        val packageInfo = BaseApplication.context.packageManager
            .getPackageInfo(BaseApplication.context.packageName, 0)
        tvVersions.text = "当前版本V：${packageInfo.versionName}"
    }

    override fun initRequestData() {
        val aboutVm = aboutVmLazy
        // Runs on the IO dispatcher to keep the query off the main thread; because it is in
        // viewModelScope, it is cancelled when the view model is cleared.
        aboutVm.viewModelScope.launch(Dispatchers.IO) { getUpdateVersion(aboutVm) }
    }

    override fun initObserve(){
        aboutVmLazy.checkUpdateLiveData.observe(this) {
            updateBean = it
            // A null result shows "最新版本". Otherwise updateVersion must be non-null and contain
            // only digits and dots (CheckUpdataBean.isNewer).
            binding.tvNewVersion.text = if (it != null && it.isNewer()) "有更新" else "最新版本"
        }
    }
}
