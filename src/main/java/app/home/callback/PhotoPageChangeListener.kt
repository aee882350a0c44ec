/*
 * Whenever a page is selected, updates the counter text to the one-based position over the photo
 * count, so index 2 of 5 shows "3/5".
 */
package app.home.callback

import androidx.viewpager2.widget.ViewPager2
import com.daldevel.yangyang.bean.UserPhoto
import ui.binding.PhotoPagerBinding

//查看图片页面滑动设置标题
class PhotoPageChangeListener(
    val binding: PhotoPagerBinding,
    val photos: ArrayList<out android.os.Parcelable>?
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // photos must be non-null here, or the !! throws on the first page change.
        binding.tvNum.text = (position+1).toString()+"/"+ photos!!.size
    }
}
