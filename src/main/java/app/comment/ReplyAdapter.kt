/*
 * Binds the replies of one comment inside a comment row. The adapter is created with that
 * comment's reply list, and CommentAdapter then gives it the shared listener and the parent
 * commentId. Each row shows the nick, the replied-to nick, the time, the like state and the
 * optional IP province. Its content and bottom bar get click and long-click handlers. The content
 * handlers set the reply's fcommentId to commentId before calling the listener, so commentId must
 * be set before any reply is tapped.
 */
package app.comment

import androidx.viewbinding.ViewBindings
import android.view.View

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.click.ImageLoader
import com.google.android.material.imageview.ShapeableImageView
import com.netease.yunxin.kit.conversationkit.ui.`fun`.viewholder.LongClickAction
import com.daldevel.dynamic.R
import com.daldevel.dynamic.bean.CommentBean
import com.daldevel.dynamic.widget.ExpandableTextView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import com.chad.library.adapter4.BaseQuickAdapter
import ui.dynamic.DynamicCommentBinding

/**
 * A null reply list is replaced with an empty list, so the adapter always has a list.
 */
class ReplyAdapter(list: List<CommentBean>?) : BaseQuickAdapter<CommentBean, ReplyAdapter.ReplyViewHolder>(list ?: emptyList()) {
    /**
     * Assigned by CommentAdapter while it binds the parent row, and null until then.
     */
    var listener: CommentAdapter.CommentActionListener? = null
    /**
     * Parent comment id, 0 until CommentAdapter sets it. Reply clicks copy it into fcommentId.
     */
    var commentId = 0L
    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int, item: CommentBean?) {
        val binding = holder.binding
        // A null item leaves the row's views unchanged.
        if (item != null) {
            ImageLoader.loadAvatar(binding.avatar, item.avatar)

            binding.time.text = item.nick
            // replyNick is written here even when it is null or empty, and its emptiness also
            // drives the badge below.
            binding.likes.text = item.replyNick
            binding.comments.text = "${item.sendTime}"
            // A commentLikeStatus of 0 shows the outline icon, and any other value shows the
            // filled one.
            val ivLike = if (item.commentLikeStatus == 0) R.mipmap.ic_comment_like_nor else R.mipmap.ic_comment_like
            binding.image.setImageResource(ivLike)
            // The count is shown through a template, so a like count of 12 is displayed as "12".
            binding.subtitle.text = "${item.commentLikeCount }"

            var replyNick = item.replyNick
            // The badge view is shown only when there is no replied-to nick. A reply with
            // replyNick "Ann" hides it.
            if (replyNick.isNullOrEmpty() )
               binding.badge.visible()
            else
                binding.badge.gone()
            // ✅ ① IP 属地（正常布局，不受折叠影响）
            val ipProvince = item.ipProvince
            // Null or empty province hides the view, so an empty label takes no space.
            if (ipProvince.isNullOrEmpty() ) {
                binding.title.gone()
            } else {
                binding.title.text = ipProvince
                binding.title.visible()
            }

            val content = item.content
            binding.content.text =content
            // 监听点击
            binding.content.setOnExpandableListener(CommentClickTask(item,this,position))

            // The kind-1 long-click object sets fcommentId and calls onReplyLongClick with this
            // position.
            binding.content.setOnLongClickListener(CommentLongClickListener(item,this, position))

            // The bottom bar gets its own click handler, built from the bar itself, the item, this
            // adapter and the position.
            binding.bottomBar.setOnClickListener(CommentClickListener(binding.bottomBar,item,this,position))

            // The same bottom bar also carries a long-click handler, created with the position, 2,
            // the item and this adapter.
            binding.bottomBar.setOnLongClickListener(
                LongClickAction(position,2,item,this)
            )
        }
    }

    /**
     * viewType is ignored, so every reply row uses adapter_comment_two.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ReplyViewHolder =
        ReplyViewHolder(parent)


    class ReplyViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.adapter_comment_two, parent, false)
    ) {
        val binding: DynamicCommentBinding

        // The required children are looked up once, and the first missing ID is named in the
        // thrown exception.
        init {
            val view = itemView
            // the first child view that is not found is named in the exception
            fun missing(id: Int) = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            val ivAvatar = ViewBindings.findChildViewById<View>(view, R.id.iv_avatar) as ShapeableImageView? ?: throw missing(R.id.iv_avatar)
            val ivLike = ViewBindings.findChildViewById<View>(view, R.id.iv_like) as ImageView? ?: throw missing(R.id.iv_like)
            val ivZx = ViewBindings.findChildViewById<View>(view, R.id.iv_zx) as ImageView? ?: throw missing(R.id.iv_zx)
            // ll_info and ll_like are only checked for presence and are not stored.
            ViewBindings.findChildViewById<View>(view, R.id.ll_info) as LinearLayout? ?: throw missing(R.id.ll_info)
            ViewBindings.findChildViewById<View>(view, R.id.ll_like) as LinearLayout? ?: throw missing(R.id.ll_like)
            // The inflated root must be a RelativeLayout, or this cast throws.
            val root = view as RelativeLayout
            val tvCity = ViewBindings.findChildViewById<View>(view, R.id.tv_city) as TextView? ?: throw missing(R.id.tv_city)
            val tvCommentCount = ViewBindings.findChildViewById<View>(view, R.id.tv_comment_count) as TextView? ?: throw missing(R.id.tv_comment_count)
            val tvContent = ViewBindings.findChildViewById<View>(view, R.id.tv_content) as ExpandableTextView? ?: throw missing(R.id.tv_content)
            val tvName = ViewBindings.findChildViewById<View>(view, R.id.tv_name) as TextView? ?: throw missing(R.id.tv_name)
            val tvName1 = ViewBindings.findChildViewById<View>(view, R.id.tv_name_1) as TextView? ?: throw missing(R.id.tv_name_1)
            val tvTime = ViewBindings.findChildViewById<View>(view, R.id.tv_time) as TextView? ?: throw missing(R.id.tv_time)
            // root is passed in two positions, and the order must match the DynamicCommentBinding
            // constructor.
            binding = DynamicCommentBinding(root, ivAvatar, ivLike, ivZx, root, tvCity, tvCommentCount, tvContent,
                tvName, tvName1, tvTime)
        }
    }
}
