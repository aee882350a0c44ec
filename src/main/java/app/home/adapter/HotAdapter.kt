/*
 * Lays out hot items as fixed-size cards with left and right margins that widen the outer edge of
 * the first and last card. Each card gets an avatar, a blurred copy of the same avatar, a title, a
 * nickname, a formatted hot count and a room tag. Each bind also asks the shared SVGA parser to
 * decode an asset and passes a HotVideoCallback that plays the result in that holder. The view
 * holder resolves its child views once, at creation. When a holder is recycled, its SVGA view is
 * passed to StringUtils.release before the base class recycles it.
 */
package app.home.adapter

import android.view.View
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import ui.binding.SvgaGiftBinding
import com.google.android.material.imageview.ShapeableImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.daldevel.home.R
import com.daldevel.home.bean.HotBean
import com.daldevel.yangyang.widget.MarqueeTextView
import com.chad.library.adapter4.BaseQuickAdapter
import app.util.click.ImageLoader
import tools.StringUtils
import androidx.viewbinding.ViewBindings
import annotation.loader.DimenUtils

class HotAdapter : BaseQuickAdapter<HotBean, HotAdapter.HotViewHolder>() {

    /**
     * These spacing values are converted from dp once per adapter. itemSpacing separates
     * neighbouring cards, and edgeSpacing pads the two outer ends.
     */
    val itemSpacing = DimenUtils.dp(8)
    val edgeSpacing = DimenUtils.dp(15)
    /**
     * Every bind forces each card to this width and height, whatever the layout file declares.
     */
    val cardWidth = DimenUtils.dp(125)
    val cardHeight = DimenUtils.dp(144)

    class HotViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_hot, parent, false)
    ) {
        // Each required child is looked up in turn; a missing one fails with its resource name
        val binding: SvgaGiftBinding = itemView.let { view ->
            var id = R.id.civ_avatar
            // id always holds the ID of the lookup in progress, so when any lookup returns null,
            // the exception after this block names exactly that view.
            run find@{
                val civAvatar = ViewBindings.findChildViewById<View>(view, id) as ShapeableImageView? ?: return@find null
                id = R.id.iv_bg
                val ivBg = ViewBindings.findChildViewById<View>(view, id) as ShapeableImageView? ?: return@find null
                id = R.id.iv_svg
                val ivSvg = ViewBindings.findChildViewById<View>(view, id) as SVGAImageView? ?: return@find null
                id = R.id.iv_tiaodong
                val ivTiaodong = ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@find null
                id = R.id.ll_label
                val llLabel = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@find null
                // The root must be a RelativeLayout; any other type fails here with
                // ClassCastException rather than with the missing-view exception.
                val root = view as RelativeLayout
                id = R.id.tv_hot_count
                val tvHotCount = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@find null
                id = R.id.tv_name
                val tvName = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@find null
                id = R.id.tv_tag
                val tvTag = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@find null
                id = R.id.tv_title
                val tvTitle = ViewBindings.findChildViewById<View>(view, id) as MarqueeTextView? ?: return@find null
                // The same root view fills two positions of the binding.
                SvgaGiftBinding(
                    root, civAvatar, ivBg, ivSvg, ivTiaodong, llLabel,
                    root, tvHotCount, tvName, tvTag, tvTitle
                )
            } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

    }

    override fun onBindViewHolder(holder: HotViewHolder, position: Int, item: HotBean?) {
        val mItem = item ?: return
        holder.binding.apply {
            rootView.updateLayoutParams<RecyclerView.LayoutParams> {
                width = cardWidth
                height = cardHeight
                // Position 0 gets edgeSpacing on the left and itemSpacing on the right. The last
                // position gets 0 on the left and edgeSpacing on the right, and all others get 0
                // and itemSpacing. With 5 items, position 4 meets size - 1 and gets 0 and 15dp. A
                // single item takes the first branch, so its right margin is itemSpacing.
                when {
                    holder.absoluteAdapterPosition == 0 -> {
                        leftMargin = edgeSpacing
                        rightMargin = itemSpacing
                    }

                    holder.absoluteAdapterPosition >= this@HotAdapter.items.size - 1 -> {
                        leftMargin = 0
                        rightMargin = edgeSpacing
                    }

                    else -> {
                        leftMargin = 0
                        rightMargin = itemSpacing
                    }
                }
            }
            // The avatar and the blurred image both load from the same avatar URL.
            ImageLoader.loadAvatar(userAvatar as ShapeableImageView, mItem.avatar)
            ImageLoader.loadLogoBlur(ivAlmighty as ShapeableImageView, mItem.avatar)
            (roundTextView as MarqueeTextView).text = mItem.title
            tvMsg.text = mItem.nick
            // The hot value is turned into a string before DimenUtils.formatCount formats it.
            tvContent.text = DimenUtils.formatCount(mItem.hot.toString(), false)
            tvName.text = mItem.roomTag

            // 加载 SVGA 动画资源
            SVGAParser.shareParser().decodeFromAssets("tiaodong.svga", HotVideoCallback(holder))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): HotViewHolder {
        return HotViewHolder(parent)
    }

    /**
     * The parameter is typed as a plain RecyclerView.ViewHolder, so the SVGA view is looked up by
     * ID on itemView instead of through the binding.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val svga = holder.itemView.findViewById<SVGAImageView>(R.id.iv_svg)
        StringUtils.release(svga)
        super.onViewRecycled(holder)
    }

}
