/*
 * Sets up a two-tab dress-up screen. createVB checks that the tab layout, toolbar and pager exist
 * and wraps them in a binding. initView fills the pager with two ShopMallFragment instances that
 * differ only by their TYPE argument (0 and 1), then ties the tabs to the pager using tabTitles.
 * Swiping is disabled, and the toolbar's back button gets a CloseClickListener. initRequestData
 * and initObserve are empty.
 */
package com.daldevel.me.activity

import android.view.View
import androidx.viewbinding.ViewBindings
import adapter.DressPagerAdapter
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import eltafen.BaseTabVBActivity
import eltafen.CloseClickListener
import androidx.viewbinding.ViewBinding
import com.daldevel.me.R
import com.daldevel.me.vm.MeViewModel
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yangyang.widget.CusTabLayout
import com.daldevel.me.databinding.ShopDressBinding
import family.ui.ShopMallFragment

class ShopDressActivity : BaseTabVBActivity() {

    val viewModel by ViewModelLazy(
        MeViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * Title i labels fragment i in initView, so the two lists must keep the same order and length.
     */
    val tabTitles = arrayOf("装扮中心", "我的装扮").toList()

    override fun createVB(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_shop_dress, null, false)
        // Each required view is looked up in turn; the last id tried names the missing one
        var id = R.id.tab_layout
        val tabLayout = ViewBindings.findChildViewById<View>(view, id) as CusTabLayout?
        if (tabLayout != null) {
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<View>(view, id) as AppToolBar?
            if (toolbar != null) {
                id = R.id.view_pager2
                val viewPager2 = ViewBindings.findChildViewById<View>(view, id) as ViewPager2?
                if (viewPager2 != null) {
                    // The root must be a RelativeLayout or this cast throws.
                    return ShopDressBinding(view as RelativeLayout, tabLayout, toolbar, viewPager2)
                }
            }
        }
        // id holds the first id whose lookup failed; if only the pager is missing, the message
        // names view_pager2.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initRequestData() {
    }

    override fun initObserve() {
    }


    override fun ViewBinding.initView() {
        val vb = this as ShopDressBinding

        val fragments = arrayOf(ShopMallFragment(), ShopMallFragment())
        // The first tab gets TYPE 0 and the second TYPE 1; one fragment class renders both.
        fragments[0].arguments = Bundle().apply {
            this.putInt("TYPE", DEFAULT_INDEX)
        }
        fragments[1].arguments = Bundle().apply {
            this.putInt("TYPE", DEFAULT_INDEX + 1)
        }
        val fragmentList = fragments.toList()

        val vp = vb.viewPager2
        // With only two pages, a limit of 2 keeps the other page attached, so neither fragment is
        // rebuilt on a tab switch.
        vp.offscreenPageLimit = 2
        vp.adapter = DressPagerAdapter(this@ShopDressActivity, fragmentList)

        vb.tabLayout.setupWithTitles(vp, tabTitles)

        // Turns off user swiping on the pager.
        vp.isUserInputEnabled = false

        // Inside this extension, this is the binding receiver, so the listener gets the binding
        // rather than the activity.
        vb.toolbar.setOnBackBtnListener(CloseClickListener(7, this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
