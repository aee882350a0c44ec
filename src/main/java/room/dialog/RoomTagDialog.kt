/*
 * A bottom dialog for picking one room tag from a paged grid of 2 rows by 4 columns, with a page
 * indicator. Tapping a grid item goes through ItemSelectDispatcher with type 0, which stores the
 * tag in selectedTag. The confirm view hands that tag to onConfirm and closes the dialog. The back
 * view closes it without calling onConfirm.
 */
package room.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import annotation.loader.DimenUtils
import app.home.adapter.RoomTagAdapter
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.R
import com.daldevel.home.activity.RoomSettingActivity
import com.daldevel.home.bean.RoomTagBean
import com.daldevel.home.widget.pagergrid.PagerGridLayoutManager
import com.daldevel.yangyang.widget.PageIndicatorView
import com.daldevel.yybase.utils.ToastUtils2
import ui.binding.PageBannerBinding

/**
 * 房间标签选择弹窗
 */
@SuppressLint("InflateParams")
class RoomTagDialog(
    context: RoomSettingActivity,
    private val tags: List<RoomTagBean>,
    private val onConfirm: (RoomTagBean) -> Unit
) : Dialog(context) {

    var binding : PageBannerBinding? = null

    /**
     * Null until a grid item is tapped. Confirm is refused while it is null.
     */
    var selectedTag: RoomTagBean? = null


    /**
     * Inflates dialog_tags and binds it. The window is made full width, 420 dp high and placed at
     * the bottom with a transparent background. Touches outside the dialog do not close it.
     */
    private fun init() {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_tags, null, false)
        binding = PageBannerBinding.bind(dialogView)
        setContentView(binding!!.root)
        if (window != null) {
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DimenUtils.dp2px(420)
            )
            window!!.setGravity(Gravity.BOTTOM)
        }
        setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        (binding!!.indicatorView as PageIndicatorView).createIndicators(tags.chunked(8).size)
        val layoutManager = PagerGridLayoutManager(2, 4)
        (binding!!.countText as RecyclerView).layoutManager = layoutManager
        // Page changes move the indicator. Resets are ignored.
        layoutManager.pageChangeListener = object : PagerGridLayoutManager.PageChangeListener {
            override fun onPageReset() {}
            override fun onPageSelected(page: Int) { (binding!!.indicatorView as PageIndicatorView).setSelectedPage(page) }
        }
        // The adapter gets its own mutable copy of tags.
        val adapter = RoomTagAdapter(tags.toMutableList<Any>())
        (binding!!.countText as RecyclerView).adapter = adapter
        // Dialog already implements View.OnCreateContextMenuListener, so this dialog can be passed
        // as the dispatcher's listener.
        adapter.setOnItemClickListener(ItemSelectDispatcher(this, adapter, 0))
        // 800ms 内的重复点击被忽略
        val startView = binding!!.titleText
        startView.setOnClickListener {
            val current = System.currentTimeMillis()
            if (current - startView.getClickTime() > 800 || startView is Checkable) {
                setClickTime(current, startView)
                // With nothing selected, a toast is shown and the dialog stays open.
                if (selectedTag == null) ToastUtils2.postToast("请选择类型")
                else {
                    onConfirm(selectedTag!!)
                    dismiss()
                }
            }
        }
        val backView = binding!!.bannerImage
        backView.setOnClickListener {
            val current = System.currentTimeMillis()
            if (current - backView.getClickTime() > 800 || backView is Checkable) {
                setClickTime(current, backView)
                dismiss()
            }
        }
    }
}
