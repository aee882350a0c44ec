/*
 * Shows a list of comments, one row per CommentBean, and nests each comment's replies inside its
 * row. Binding fills the avatar, nick, time, like state, IP province, nameplate and fans-team
 * badge, then builds a fresh ReplyAdapter for that comment's replies. Click and long-click objects
 * built here carry the adapter and the item back to listener. That listener reference, and the
 * comment's commentId, are copied into each ReplyAdapter at bind time. So listener should be set
 * before rows are bound, because a later change only reaches rows that are bound again.
 */
package app.comment

import androidx.viewbinding.ViewBindings
import android.view.View

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import annotation.loader.DimenUtils
import app.util.click.ImageLoader
import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.dynamic.R
import com.daldevel.dynamic.bean.CommentBean
import com.daldevel.dynamic.widget.ExpandableTextView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import com.chad.library.adapter4.BaseQuickAdapter
import ui.dynamic.DynamicPostBinding

class CommentAdapter : BaseQuickAdapter<CommentBean, CommentAdapter.CommentViewHolder>() {
    /**
     * Nameplate image widths in pixels: the short one is for nameplate text of at most two
     * characters, and the long one is for longer text or for non-text nameplates.
     */
    val shortNameplateWidth:Int = DimenUtils.dp(50)
    val longNameplateWidth:Int = DimenUtils.dp(60)

    /**
     * May be null, and every call through it uses ?., so clicks made while it is null are simply
     * dropped.
     */
    var listener: CommentAdapter.CommentActionListener? = null

    /**
     * When item is null none of the row's views are touched.
     */
    override fun onBindViewHolder(holder: CommentViewHolder, position: Int, item: CommentBean?) {
        val binding = holder.binding
        if (item != null) {
            ImageLoader.loadAvatar(binding.avatar, item.avatar)
            binding.followCount.text = item.nick


            binding.tag.text = "${item.sendTime}"
            // The reply count falls back to 0 when countNum is null, so a countNum of 5 puts 5
            // into the label and a null puts 0.
            val commCount = "——展开${item.countNum?:0}条回复"
            binding.time.text = commCount
            val ivLike = if (item.commentLikeStatus == 0) R.mipmap.ic_comment_like_nor else R.mipmap.ic_comment_like
            binding.play.setImageResource(ivLike)
            binding.commentCount.text ="${item.commentLikeCount}"
            // The label is hidden for exactly 0 replies or an already expanded comment. A null
            // countNum is not equal to 0, so such a row stays visible and shows 0.
            if ((item.countNum == 0) || item.isExpand)
                binding.time.gone()
            else if (!item.isExpand) {
                binding.time.visible()
            }

            // ✅ ① IP 属地（正常布局，不受折叠影响）
            val ipProvince = item.ipProvince
            // Both null and "" hide the province view, so no empty label takes up space.
            if (ipProvince.isNullOrEmpty() ) {
                binding.name.gone()
            } else {
                binding.name.text = ipProvince
                binding.name.visible()
            }

            val content = item.content
            binding.content.text =content
            // 监听点击
            binding.content.setOnExpandableListener(CommentClickTask(this,item,position))

            // The adapter position captured here is passed unchanged to onCommentLongClick.
            binding.content.setOnLongClickListener(CommentLongClickListener(this, item, position))

            val userNameplate = item.userNameplate
            if (userNameplate != null){
                binding.footer.visible()
                // The nameplate view's parent must be a FrameLayout, or this cast throws
                // ClassCastException.
                val params: FrameLayout.LayoutParams = binding.more.getLayoutParams() as FrameLayout.LayoutParams
                // Type 2 shows its text, and the width follows the text length: "VIP" (3 chars)
                // gets the long width, "AB" gets the short one.
                if (userNameplate.nameplateType == 2){
                    binding.shareCount.text = userNameplate.nameplateContent
                    if (userNameplate.nameplateContent.length > 2)
                        params.width = longNameplateWidth
                    else
                        params.width = shortNameplateWidth
                    binding.more.setLayoutParams(params)
                }else  {
                    // Any other nameplate type gets no overlay text and the long width.
                    params.width = longNameplateWidth
                    binding.shareCount.text = ""
                }
                // The picture is loaded for every nameplate type, after the width has been chosen.
                ImageLoader.loadUrlPlain(binding.more,userNameplate.getPicUrl())

            }else
                binding.footer.gone()
            // When fansTeamInfo is null the whole header is hidden. Otherwise both its name and
            // its level are shown.
            val userFansTeamInfoVo = item.userFansTeamInfoVo
            if (userFansTeamInfoVo != null){
                binding.header.visible()
                ImageLoader.loadUrlPlain(binding.image,userFansTeamInfoVo.levelIcon)
                binding.likeCount.text = userFansTeamInfoVo.fansTeamNick
                (binding.actionBar as TextView).text = userFansTeamInfoVo.level.toString()
                // Color.parseColor throws IllegalArgumentException for a null or unparseable color
                // string, and the same color is applied to both the name and the level.
                binding.likeCount.setTextColor(Color.parseColor(userFansTeamInfoVo.color))
                (binding.actionBar as TextView).setTextColor(Color.parseColor(userFansTeamInfoVo.color))
            } else
                binding.header.gone()

            // Each bind creates a new adapter for this comment's replies, and a null list becomes
            // an empty list inside ReplyAdapter.
            val mAdapter: ReplyAdapter = ReplyAdapter(item.list)

            binding.list.visible()
            // A new layout manager is attached each time the row is bound.
            binding.list.layoutManager = LinearLayoutManager(context)
            // Replies report through the same listener as top-level comments, copied at this
            // moment.
            mAdapter.listener = listener
            // ReplyAdapter's click objects write this id into a reply's fcommentId before calling
            // the listener.
            mAdapter.commentId = item.commentId
            binding.list.adapter=mAdapter
            // The holder keeps the adapter of the comment it was last bound to.
            holder.replyAdapter = mAdapter
        }
    }
    /**
     * viewType is ignored, so every row uses the same holder and layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): CommentViewHolder =
        CommentViewHolder(parent)


    /**
     * Inflates adapter_comment without attaching it to parent, and looks up every required child
     * once at creation.
     */
    class CommentViewHolder(parent: ViewGroup,
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.adapter_comment, parent, false)
    ) {
        val binding: DynamicPostBinding
        var replyAdapter : ReplyAdapter? = null

        init {
            val view = itemView
            // the first child view that is not found is named in the exception
            fun missing(id: Int) = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Each lookup throws at the first view that is absent from the layout, so the holder
            // is never built with a partial binding.
            val flFansHz = ViewBindings.findChildViewById<View>(view, R.id.fl_fans_hz) as FrameLayout? ?: throw missing(R.id.fl_fans_hz)
            val flMp = ViewBindings.findChildViewById<View>(view, R.id.fl_mp) as FrameLayout? ?: throw missing(R.id.fl_mp)
            val ivAvatar = ViewBindings.findChildViewById<View>(view, R.id.iv_avatar) as ShapeableImageView? ?: throw missing(R.id.iv_avatar)
            val ivFansHz = ViewBindings.findChildViewById<View>(view, R.id.iv_fans_hz) as ImageView? ?: throw missing(R.id.iv_fans_hz)
            val ivLike = ViewBindings.findChildViewById<View>(view, R.id.iv_like) as ImageView? ?: throw missing(R.id.iv_like)
            val ivMp = ViewBindings.findChildViewById<View>(view, R.id.iv_mp) as ImageView? ?: throw missing(R.id.iv_mp)
            // ll_info is only checked for presence and is not kept.
            ViewBindings.findChildViewById<View>(view, R.id.ll_info) as LinearLayout? ?: throw missing(R.id.ll_info)
            val rlContent = ViewBindings.findChildViewById<View>(view, R.id.rl_content) as RelativeLayout? ?: throw missing(R.id.rl_content)
            val rvTwoComment = ViewBindings.findChildViewById<View>(view, R.id.rv_two_comment) as RecyclerView? ?: throw missing(R.id.rv_two_comment)
            val tvCity = ViewBindings.findChildViewById<View>(view, R.id.tv_city) as TextView? ?: throw missing(R.id.tv_city)
            val tvContent = ViewBindings.findChildViewById<View>(view, R.id.tv_content) as ExpandableTextView? ?: throw missing(R.id.tv_content)
            val tvExpand = ViewBindings.findChildViewById<View>(view, R.id.tv_expand) as TextView? ?: throw missing(R.id.tv_expand)
            val tvFansHzLevel = ViewBindings.findChildViewById<View>(view, R.id.tv_fans_hz_level) as TextView? ?: throw missing(R.id.tv_fans_hz_level)
            val tvFansHzName = ViewBindings.findChildViewById<View>(view, R.id.tv_fans_hz_name) as TextView? ?: throw missing(R.id.tv_fans_hz_name)
            val tvLike = ViewBindings.findChildViewById<View>(view, R.id.tv_like) as TextView? ?: throw missing(R.id.tv_like)
            val tvMpContent = ViewBindings.findChildViewById<View>(view, R.id.tv_mp_content) as TextView? ?: throw missing(R.id.tv_mp_content)
            val tvName = ViewBindings.findChildViewById<View>(view, R.id.tv_name) as TextView? ?: throw missing(R.id.tv_name)
            val tvTime = ViewBindings.findChildViewById<View>(view, R.id.tv_time) as TextView? ?: throw missing(R.id.tv_time)
            // The inflated root must be a RelativeLayout, or this cast throws.
            val root = view as RelativeLayout
            // The arguments are positional, so their order must match the DynamicPostBinding
            // constructor.
            binding = DynamicPostBinding(root, flFansHz, flMp, ivAvatar, ivFansHz, ivLike, ivMp, rlContent,
                rvTwoComment, tvCity, tvContent, tvExpand, tvFansHzLevel, tvLike, tvFansHzName, tvMpContent,
                tvName, tvTime)
        }
    }

    // 定义接口
    interface CommentActionListener {
        /**
         * Called with the top-level comment and its row position after a long press on its
         * content.
         */
        fun onCommentLongClick(comment: CommentBean,position: Int)
        /**
         * Called for a reply after its fcommentId has been set to the parent comment's id.
         */
        fun onReplyLongClick(comment: CommentBean,position: Int)
        /**
         * Called when a top-level comment's expandable content reports a click.
         */
        fun onExpandClick(comment: CommentBean)
        /**
         * Called for a reply after its fcommentId has been set to the parent comment's id.
         */
        fun onReplyClick(comment: CommentBean)
    }

}
