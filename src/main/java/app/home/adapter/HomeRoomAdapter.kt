/*
 * Binds each home room entry into a card row: cover, title, formatted hot count, tag, a horizontal
 * strip of member avatars, and a layout that depends on whether a badge is present.
 * onCreateViewHolder inflates one binding per row. onBindViewHolder rewrites every view property
 * on each call, because RecyclerView reuses holders across rows with and without badges. Sizes are
 * converted from dp once, when the adapter is created, and reused by every bind.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.home.R
import com.daldevel.home.bean.HomeRoomBean
import com.daldevel.home.databinding.AdapterHomeRoomItemBinding
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import utils.ScreenUtils
import app.util.click.ImageLoader
import annotation.loader.DimenUtils

class HomeRoomAdapter : BaseQuickAdapter<HomeRoomBean, RecyclerView.ViewHolder>() {

    /**
     * Heights and margins in pixels. With a badge the row grows from itemHeight to
     * headContainerHeight, 96dp to 129dp, which leaves 33dp for the header background.
     */
    private val itemHeight = DimenUtils.dp(96)
    private val headContainerHeight = DimenUtils.dp(129)
    private val spacing = DimenUtils.dp(10)
    private val contentMarginBottom = DimenUtils.dp(7)
    private val coverSize = DimenUtils.dp(88)

    class HomeRoomViewHolder private constructor(val binding: AdapterHomeRoomItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            AdapterHomeRoomItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return HomeRoomViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: HomeRoomBean?) {
        // onCreateViewHolder only ever creates HomeRoomViewHolder, so this cast holds. A null item
        // returns without binding any view.
        val viewHolder = holder as HomeRoomViewHolder
        val data = item ?: return

        val binding = viewHolder.binding
        // 房间封面
        ImageLoader.loadLogo(binding.ivLabelCover, data.avatar)
        // 房间名
        binding.tvLabelDescription.text = data.title
        binding.tvLabelHot.text = DimenUtils.formatCount(data.hot.toString(), false)
        binding.tvSex.text = data.roomTag
        binding.tvSex.setBackgroundResource(R.drawable.shape_home_sex_gril)

        // 头像列表
        if (data.avatars == null) {
            // Replaces a missing list on the bean itself, so the avatar adapter below always gets
            // a non-null list.
            data.avatars = arrayListOf()
        }
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvHead.layoutManager = layoutManager
        binding.rvHead.adapter = TopAvatarAdapter(data.avatars!!)
        // Holders are reused, so the decoration is added only on the first bind. Adding it on
        // every bind would stack the negative offsets.
        if (binding.rvHead.itemDecorationCount == 0) {
            binding.rvHead.addItemDecoration(SpacingDecoration())
        }

        val flContainer = binding.flContainer
        val rlContentView = binding.rlContentView
        val cover = binding.ivLabelCover
        val layoutParams = cover.layoutParams
        // The cover is set to an 88dp square on every bind, whatever size the layout file
        // declares.
        layoutParams.width = coverSize
        layoutParams.height = coverSize
        cover.layoutParams = layoutParams

        // A badge makes the item taller and shows the header background
        val labels = data.badge
        // A null badge and an empty badge both count as no badge.
        val hasBadge = !(labels == null || labels.isEmpty())
        val ivHeadBg = binding.ivHeadBg
        if (hasBadge) {
            val params = flContainer.layoutParams
            val containerLp = params as RecyclerView.LayoutParams
            containerLp.height = headContainerHeight
            containerLp.topMargin = 0
            // A badge row gets half the usual gap below it, 5dp instead of 10dp.
            containerLp.bottomMargin = spacing / 2
            flContainer.setLayoutParams(params)
            ivHeadBg.visible()

            val contentParams = rlContentView.layoutParams as RelativeLayout.LayoutParams
            contentParams.bottomMargin = contentMarginBottom
            contentParams.height = itemHeight
            rlContentView.layoutParams = contentParams

            val bgParams = ivHeadBg.layoutParams as RelativeLayout.LayoutParams
            bgParams.height = headContainerHeight
            // The header background spans the full display width in pixels, not the width of the
            // parent.
            bgParams.width = ScreenUtils.getDisplayMetrics().widthPixels
            ivHeadBg.layoutParams = bgParams
        } else {
            val params = flContainer.layoutParams
            val containerLp = params as RecyclerView.LayoutParams
            // Every value set in the badge branch is reset here, so a recycled holder does not
            // keep the taller size or the visible header.
            containerLp.height = itemHeight
            containerLp.topMargin = 0
            containerLp.bottomMargin = spacing
            flContainer.setLayoutParams(params)
            ivHeadBg.gone()

            val contentParams = rlContentView.layoutParams as RelativeLayout.LayoutParams
            contentParams.bottomMargin = 0
            contentParams.height = itemHeight
            rlContentView.layoutParams = contentParams
        }

        ImageLoader.loadUrlPlain(ivHeadBg, data.badge)
    }
}
