/*
 * Shows the blacklist screen: it inflates the layout, confirms the list and toolbar exist, and
 * wraps them in a VariantBinding before setting the content view. Only after that does it run
 * ARouter injection, style the status bar, fetch an NIMUserOperateObserver through ARouter, wire
 * the back button and give the list a vertical LinearLayoutManager.
 */
package com.daldevel.me.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alibaba.android.arouter.launcher.ARouter
import com.daldevel.me.R
import com.daldevel.yangyang.provider.NIMUserOperateObserver
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yybase.utils.StatusBarUtils
import ui.dynamic.VariantBinding

/**
 * 黑名单
 */
class BlackActivity : AppCompatActivity() {

    lateinit var binding: VariantBinding
    var userOperateObserver: NIMUserOperateObserver? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_black, null, false)
        val root = view as LinearLayout
        var id = R.id.rv_black
        val rvBlack = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (rvBlack != null) {
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<AppToolBar>(view, id)
            if (toolbar != null) {
                // The casts below read binding.second as the RecyclerView and binding.third as the
                // AppToolBar, so they depend on the order in which the views are passed here.
                binding = VariantBinding(root, root, rvBlack, toolbar, 5)
                setContentView(binding.root)
                ARouter.getInstance().inject(this)
                StatusBarUtils.setTransparent(this)
                StatusBarUtils.setDarkMode(this, true)

                userOperateObserver = ARouter.getInstance().navigation(NIMUserOperateObserver::class.java)
                (binding.third as AppToolBar).setOnBackBtnListener { onBackPressed() }

                (binding.second as RecyclerView).layoutManager = LinearLayoutManager(this@BlackActivity)
                // Returning here skips the throw that reports the first view not found.
                return
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
