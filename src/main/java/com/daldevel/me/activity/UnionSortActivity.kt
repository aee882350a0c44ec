/*
 * Shows a two-tab pager of family rankings and a search box that looks up a family by id. initView
 * builds two UnionSortFragment pages that share the family_Id extra and differ only in family_type
 * (0 and 1), then links them to the tab layout. A search click with non-blank text calls
 * UnionSortVM.getFamilyInfo. The familyInfo observer then opens UnionInfoActivity for the returned
 * family. initParams adjusts the status bar before the view is used.
 */
package com.daldevel.me.activity

import android.view.View
import androidx.viewbinding.ViewBindings
import eltafen.CloseClickListener
import eltafen.HiltUnionSortActivity
import eltafen.NavClickListener
import adapter.DressPagerAdapter
import android.content.Intent
import android.os.Bundle
import android.widget.Checkable
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.google.android.material.tabs.TabLayoutMediator
import com.daldevel.me.R
import com.daldevel.me.vm.UnionSortVM
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yangyang.widget.CusTabLayout
import com.daldevel.yangyang.widget.DrawableTextView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.utils.StatusBarUtils
import com.daldevel.yybase.utils.ToastUtils2
import androidx.core.content.ContextCompat
import com.daldevel.me.databinding.UnionSortBinding
import family.ui.UnionSortFragment
import app.ui.banner.CusTabSelectListener

class UnionSortActivity : HiltUnionSortActivity<UnionSortBinding>() {
    private val viewModel: UnionSortVM by viewModels()

    override fun createVB(): UnionSortBinding {
        val view = layoutInflater.inflate(R.layout.activity_union_sort, null, false)
        // Same fail-fast lookup chain as the binding in UnionModifyActivity: id tracks the view
        // being checked, so the exception names the first missing one.
        var id = R.id.et_union_search
        val etUnionSearch = ViewBindings.findChildViewById<View>(view, id) as EditText?
        if (etUnionSearch != null) {
            id = R.id.tab_layout
            val tabLayout = ViewBindings.findChildViewById<View>(view, id) as CusTabLayout?
            if (tabLayout != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<View>(view, id) as AppToolBar?
                if (toolbar != null) {
                    id = R.id.tv_search
                    val tvSearch = ViewBindings.findChildViewById<View>(view, id) as DrawableTextView?
                    if (tvSearch != null) {
                        id = R.id.view_page2
                        val viewPage2 = ViewBindings.findChildViewById<View>(view, id) as ViewPager2?
                        if (viewPage2 != null) {
                            return UnionSortBinding(
                                view as LinearLayout,
                                etUnionSearch,
                                tabLayout,
                                toolbar,
                                tvSearch,
                                viewPage2
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initObserve() {
        // Null results are ignored. Each non-null value opens UnionInfoActivity with an empty
        // self_family_id and the found familyId as dst_family_id.
        viewModel.familyInfo.observe(this) {
            it?.let {
                val intent = Intent(this, UnionInfoActivity::class.java)
                intent.putExtra("self_family_id", "")
                intent.putExtra("dst_family_id", it.familyId.toString())
                startActivity(intent)
            }
        }

        binding.toolbar.setOnBackBtnListener(CloseClickListener(8, this))

        binding.toolbar.setOnRightBtnClickListener(NavClickListener(this, 4))
        val tvSearch = binding.tvSearch
        tvSearch.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 800 ms
            if (currentTimeMillis - getClickTime(tvSearch) > 800L || tvSearch is Checkable) {
                setClickTime(currentTimeMillis, tvSearch)
                // toString() is never null, so only an empty or whitespace-only box is rejected.
                // The text is sent untrimmed, so " 12 " reaches getFamilyInfo with its spaces.
                if (binding.etUnionSearch.text.toString().isNullOrBlank()) {
                    ToastUtils2.postToast("请输入正确id")
                } else {
                    viewModel.getFamilyInfo(binding.etUnionSearch.text.toString())
                }
            }
        }
    }

    override fun UnionSortBinding.initView() {
        // A missing extra becomes an empty string. Both pages get the same id, and a non-empty id
        // also hides the toolbar's right button below.
        val familyId = intent.getStringExtra("family_Id").orEmpty()
        val sumFragment = UnionSortFragment()
        val sumArgs = Bundle()
        sumArgs.putString("family_Id", familyId)
        sumArgs.putInt("family_type", 0)
        sumFragment.arguments = sumArgs
        val neswFragment = UnionSortFragment()
        val newArgs = Bundle()
        newArgs.putString("family_Id", familyId)
        newArgs.putInt("family_type", 1)
        neswFragment.arguments = newArgs
        // The order here must match tabList, because the mediator pairs tabs and pages by index.
        // Index 0 is family_type 0 and index 1 is family_type 1.
        val fragmentList = listOf(sumFragment, neswFragment)
        viewPage2.adapter = DressPagerAdapter(this@UnionSortActivity, fragmentList)
        val tabList = listOf("总榜", "最新")
        // Both colours resolve from the same resource, so selected and unselected tab text share
        // one colour.
        val selectedColor = ContextCompat.getColor(this@UnionSortActivity, R.color.base_white)
        val normalColor = ContextCompat.getColor(this@UnionSortActivity, R.color.base_white)
        tabLayout.run {
            selectedTextColor = selectedColor
            normalTextColor = normalColor
            tabData = tabList
            // The adapter is set before attach, which TabLayoutMediator requires. false means tabs
            // are not rebuilt when the adapter's data changes.
            TabLayoutMediator(this, viewPage2, false, CusTabSelectListener(this, 0)).attach()
        }

        if (familyId.isNotEmpty()) {
            toolbar.ivRight.gone()
        }
    }

    override fun initParams() {
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setDarkMode(this, false)
    }

    /**
     * No request is made at start; the only request in this activity comes from the search click.
     */
    override fun initRequestData() {
    }
}
