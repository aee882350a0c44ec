/*
 * Shows a set of photos in a swipeable pager, opened through the "/home/show/photo" route.
 * initView reads the extras "position", "photoData" and "isDatum". When isDatum is set, the last
 * photo is removed. It then sets the adapter, jumps to the start page and writes the "n/total"
 * counter. PhotoPageChangeListener receives the same list, so its page count matches. photoData is
 * required, because the `!!` calls throw without it.
 */
package com.daldevel.home.activity

import androidx.viewbinding.ViewBindings
import android.view.View

import com.daldevel.yangyang.bean.UserPhoto
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.home.adapter.PhotoShowAdapter
import pages.CrateListRequest
import app.home.callback.PhotoPageChangeListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.daldevel.home.R
import com.daldevel.home.vm.UserMHVM
import ui.binding.PhotoPagerBinding

@Route(path = "/home/show/photo")
class ShowPhotoActivity : CrateListRequest<PhotoPagerBinding>() {
    private val viewModel by viewModels<UserMHVM>()

    // Inflates the layout and binds its required child views
    override fun createVB(): PhotoPagerBinding {
        val view = layoutInflater.inflate(R.layout.activity_show_photo, null, false)
        var id = R.id.tv_num
        val tvNum = ViewBindings.findChildViewById<View>(view, id) as TextView?
        if (tvNum != null) {
            id = R.id.view_pager2
            val viewPager2 = ViewBindings.findChildViewById<View>(view, id) as ViewPager2?
            if (viewPager2 != null) {
                return PhotoPagerBinding(view as RelativeLayout, tvNum, viewPager2)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initObserve() {

    }

    override fun initRequestData() {

    }

    override fun PhotoPagerBinding.initView() {
        // Opens at the first photo when no position is passed.
        var position = intent.getIntExtra("position", 0)
        val dataList: ArrayList<UserPhoto>? =
            intent.getParcelableArrayListExtra("photoData")

        if (intent.getBooleanExtra("isDatum",false)){
            // With isDatum and 5 photos, 4 are shown. The counter uses the shortened size.
            dataList!!.removeAt(dataList.size-1)
        }

        val photoShowAdapter = dataList?.let { PhotoShowAdapter(it) }
        viewPager2.apply {
            adapter = photoShowAdapter
            // false jumps straight to the page without a scroll animation.
            setCurrentItem(position, false)
            // For example, position 2 with 4 photos shows "3/4".
            tvNum.text = "${position + 1}/${dataList!!.size}"
        }
        // Registered after the first page is set, so the counter on the initial page comes from
        // the line above.
        val pageListener = PhotoPageChangeListener(this, dataList!!)
        viewPager2.registerOnPageChangeCallback(pageListener)
    }

}
