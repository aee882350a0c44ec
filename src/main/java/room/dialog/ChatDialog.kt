/*
 * Shows a bottom dialog four fifths of the screen tall, whose single pager page is a conversation
 * fragment fetched through the ARouter route, with a tab strip bound to one title. The view is
 * inflated in onCreateView, the window is sized and placed in onStart, and the pager is filled in
 * onViewCreated, which relies on binding already being set. The dialog can be closed by back or an
 * outside touch.
 */
package room.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import adapter.DressPagerAdapter
import utils.ScreenUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.daldevel.home.R
import androidx.viewpager2.widget.ViewPager2
import com.daldevel.yangyang.widget.CusTabLayout
import ui.binding.ScrollContainerBinding

class ChatDialog : DialogFragment() {

    private lateinit var binding: ScrollContainerBinding
    private val titles = listOf<String>("消息")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding 创建
        binding = ScrollContainerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // dialog!! throws if the fragment has no dialog. The height uses integer math, so a
        // 2400-pixel screen gives 2400 * 4 / 5 = 1920 pixels.
        dialog!!.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 设置宽高
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (ScreenUtils.getDisplayMetrics().heightPixels * 4 / 5)
            )
            // 设置位置在底部
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.BottomDialogAnimation)
        }
        this.isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result of navigation() is cast straight to Fragment, so a null or non-fragment
        // result makes this line throw.
        val dialogFragment =
            ARouter.getInstance().build("/chat/FunConversation").navigation() as Fragment
        val fragments = listOf(dialogFragment)

        val pages = binding.secondView as ViewPager2
        pages.adapter = DressPagerAdapter(this@ChatDialog, fragments)
        (binding.firstView as CusTabLayout).setupWithTitles(pages, titles)
        // Swiping is off, so pages change only through the tab strip.
        pages.isUserInputEnabled = false
    }
}
