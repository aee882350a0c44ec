/*
 * Binds feed items into rows showing author details, like and comment counts, expandable text, and
 * either one sized photo or a three-column photo grid. A full bind fills every view. A bind
 * carrying the "update_like" payload only redraws the like count and icon through
 * ViewHolder.updateLikeState. For a single photo, a size stored on the bean is used directly.
 * Otherwise an AvatarTarget loads the bitmap, sizes the view and writes the size back to the bean.
 * Tapping a photo opens DynamicPhotoViewActivity with the photo URLs.
 */
package app.comment

import com.bumptech.glide.Glide
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.App
import app.util.click.ImageLoader
import com.daldevel.dynamic.R
import com.daldevel.dynamic.bean.DynamicItemBean
import com.daldevel.dynamic.widget.ExpandableTextView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.setVisible
import com.daldevel.yybase.ktx.visible
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import common.isNotEmpty
import utils.ScreenUtils
import ui.dynamic.AdapterDynamicItemBinding

class DynamicAdapter : BaseQuickAdapter<DynamicItemBean, RecyclerView.ViewHolder>() {

    /**
     * This is read once when the adapter is built, and AvatarTarget uses it for its tall and
     * landscape size cases.
     */
    val screenWidth: Int

    init {
        screenWidth = ScreenUtils.getDisplayMetrics().widthPixels
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: DynamicItemBean?,
        payloads: List<Any>
    ) {
        val h = holder as ViewHolder
        val bean = item as DynamicItemBean?
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, bean, payloads)
        } else {
            if (bean == null) return
            // Payloads other than "update_like" are ignored, and repeated ones just redo the same
            // update.
            for (payload in payloads) {
                if (payload == "update_like") {
                    h.updateLikeState(bean.likeCount, bean.isLike)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: DynamicItemBean?) {
        item as DynamicItemBean?
        holder as ViewHolder
        val liveBean = item ?: return
        holder.binding.apply {
            ImageLoader.loadAvatar(ivAvatar, liveBean.avatar)
            // Clearing the old bitmap stops a recycled row from showing another item's photo while
            // the new one loads.
            ivOnePhoto.setImageBitmap(null)
            tvNick.text = liveBean.nick
            ivSex.setImageResource(if (liveBean.gender == 1) R.mipmap.sy_ic_common_boy else R.mipmap.sy_ic_common_girl)
            tvDate.text = liveBean.sendTime
            // 点赞
            holder.updateLikeState(liveBean.likeCount, liveBean.isLike)
            // 评论
            val countComment = liveBean.countComment
            tvMsg.text = "$countComment"
            val joinCount = App.Session.getUserUid()
            // The delete action appears only on items whose uid matches the current session user.
            tvDel.setVisible(liveBean.uid == joinCount)
            val uid = liveBean.userInRoomUid
            // tvZb shows only when userInRoomUid is positive.
            tvZb.setVisible(uid > 0)
            // 文本
            val content = liveBean.content
            tvDesc.setText(content)
            if (isNotEmpty(liveBean.content)) {
                val desc = liveBean.content
                // The expanded state lives on the bean, so it survives recycling. The expand
                // listener flips isEpandable, and the next bind restores the state from it.
                tvDesc.expandState = if (liveBean.isEpandable) 1 else 0
                tvDesc.setText(desc)
                tvDesc.setOnExpandableListener(ExpandableTextView.OnExpandableListener { state: Int ->
                })
                tvDesc.setExpandListener(ExpandableTextView.ExpandListener { v: View? ->
                    liveBean.isEpandable = !liveBean.isEpandable
                })
            }
            tvDesc.setVisible(isNotEmpty(liveBean.content))
            // 图片
            val picUrl = liveBean.picUrl
            // bool is true when picUrl is null or empty, so the branch below runs only when there
            // is some URL text.
            val bool: Boolean = !(picUrl != null && picUrl.isNotEmpty())
            if (!bool) {
                val picStr = liveBean.picUrl
                // picUrl is comma-separated. "a,b" yields two entries and the grid, while a string
                // with no comma yields one entry and the single-photo view.
                val list = picStr!!.split(",")
                val photoAdapter: PhotoAdapter
                // A non-empty string always splits into at least one entry, so the else case
                // covers two or more.
                when (list.size) {
                    1 -> {
                        rvMorePhoto.gone()
                        ivOnePhoto.setOnClickListener {
                            DynamicPhotoViewActivity.gotoPhotoViewActivity(
                                it.context,
                                DynamicPhotoViewActivity.TYPE_DYNAMIC_ONE,
                                list[0],
                                0L,
                                0L,
                                0L
                            )
                        }
                        // A size stored by an earlier AvatarTarget load lets the view be sized at
                        // once and loaded like any URL.
                        if (liveBean.paramsWidth > 0 && liveBean.paramsHeight > 0) {
                            val layoutParams = ivOnePhoto.layoutParams as FrameLayout.LayoutParams
                            //设置Imageview大小
                            layoutParams.width = liveBean.paramsWidth
                            layoutParams.height = liveBean.paramsHeight
                            ivOnePhoto.layoutParams = layoutParams
                            ivOnePhoto.visible()
                            ImageLoader.loadLogoUrl(ivOnePhoto, ImageLoader.resolveUrl(list[0]))
                        } else {
                            // Size the single photo from the bitmap once it is loaded
                            val request = Glide.with(context).asBitmap()
                                .placeholder(R.mipmap.sy_ic_logo_default_img_square)
                                .error(R.mipmap.sy_ic_logo_default_img_square)
                                .dontTransform()
                                .load(ImageLoader.resolveUrl(list[0]))
                            // The target writes the size into liveBean, so the next bind of this
                            // item takes the stored-size branch above.
                            request.into(AvatarTarget(this@DynamicAdapter, holder, liveBean))
                        }
                    }
                    else -> {
                        rvMorePhoto.visible()
                        ivOnePhoto.gone()
                        // A new layout manager and PhotoAdapter are built on every bind for this
                        // item's own list.
                        rvMorePhoto.layoutManager = GridLayoutManager(context, 3)
                        photoAdapter = PhotoAdapter(list)
                        holder.binding.rvMorePhoto.setAdapter(photoAdapter)
                        // Any tapped thumbnail opens the viewer with the whole list rejoined by
                        // commas, not just the tapped position.
                        photoAdapter.setOnItemClickListener { _, view, _ ->
                            DynamicPhotoViewActivity.gotoPhotoViewActivity(
                                view.context,
                                DynamicPhotoViewActivity.TYPE_DYNAMIC,
                                list.joinToString(","),
                                0L,
                                0L,
                                0L
                            )
                        }
                        holder.binding.rvMorePhoto.setAdapter(photoAdapter)
                    }
                }
            } else {
                // With no pictures, both photo layouts are hidden so a recycled row shows neither.
                this.ivOnePhoto.gone()
                this.rvMorePhoto.gone()
            }
        }
    }

    class ViewHolder(group: ViewGroup?) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(group!!.context).inflate(R.layout.adapter_dynamic_item, group, false)
        ) {
        val binding: AdapterDynamicItemBinding = AdapterDynamicItemBinding.bind(itemView)
        /**
         * Full binds and "update_like" payload binds both call this, so a like toggle redraws
         * without rebinding the row.
         */
        fun updateLikeState(likeCount: Int, isLike: Boolean) {
            binding.tvLike.text = "$likeCount"
            binding.tvLike.icon = ContextCompat.getDrawable(
                binding.root.context,
                if (isLike) R.mipmap.ic_dynamic_like_select else R.mipmap.ic_dynamic_like
            )
        }
    }

    companion object {
        const val TYPE_DEFAULT = 0
    }
}
