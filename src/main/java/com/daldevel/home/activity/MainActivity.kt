package com.daldevel.home.activity

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.daldevel.home.R
import com.daldevel.home.vm.MainVM
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** The main screen: one fragment container over the tab bar (home, discover, messages, me). */
@Route(path = "/main/main")
class MainActivity : BaseActivity<MainActivity.Binding, MainVM>(), GeneratedComponentManager<Any> {

    class Binding(private val root: android.view.View) : ViewBinding {
        override fun getRoot() = root
    }

    private val componentManager by lazy { ActivityComponentManager(this) }
    val viewModel by viewModels<MainVM>()
    var selectedTab = -1

    private val tabRoutes = arrayOf("/home/HomeFragment", "/dynamic/dynamic/item", "/im/ChatMediatorFragment", "/me/MeFragment")

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun createVB() = Binding(LayoutInflater.from(this).inflate(R.layout.activity_main, null))

    override fun Binding.initView() {
        switchTab(0, true)
    }

    /** Shows the tab at [position]; [force] shows it even when it is already selected. */
    fun switchTab(position: Int, force: Boolean) {
        if (position == selectedTab && !force) return
        val fragment = ARouter.getInstance().build(tabRoutes[position]).navigation() as? Fragment ?: return
        selectedTab = position
        supportFragmentManager.beginTransaction().replace(R.id.fr_main, fragment).commitAllowingStateLoss()
    }

    override fun initObserve() {}

    override fun initRequestData() {}
}
