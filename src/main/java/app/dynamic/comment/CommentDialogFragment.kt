/*
 * Shows a bottom sheet that lists a dynamic's comments, with pull-to-refresh and paging. Requests
 * go through viewModel.getDynamicComment(page, dynamicId), and results come back on
 * outCommentEvent, whose observer writes the footer count, hands the list to updateComments and
 * reports the count through onCountChanged. The page field is the shared state: onLoadMore
 * increments it, refresh resets it to 1, and updateComments reads it to choose between replacing
 * the list and appending to it. Other view model events patch one row in place or reload after a
 * delete.
 */
package app.dynamic.comment

import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comment.CommentAdapter
import app.comment.CommentAdapter.CommentViewHolder
import app.core.App
import app.dialog.BottomListDialog
import app.dialog.DialogAction
import com.daldevel.dynamic.R
import com.daldevel.dynamic.bean.CommentBean
import com.daldevel.dynamic.bean.OutCommentBean
import com.daldevel.dynamic.vm.DynamicVM
import com.daldevel.yybase.ktx.ObserverWrapper4
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.utils.ToastUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import ui.dynamic.DialogCommentBinding
import utils.ScreenUtils

/** 评论 **/
class CommentDialogFragment(
    private val ownerUid: Long = 0L,
    private val dynamicId: Long = 0L,
    private val onCountChanged: (Int) -> Unit = {}
) : DialogFragment(), OnRefreshLoadMoreListener {
    companion object {
        const val defaultStyle: Int = DialogFragment.STYLE_NORMAL
    }

    val viewModel: DynamicVM by activityViewModels()
    private var binding: DialogCommentBinding? = null
    // The page last requested, starting at 1; updateComments treats 1 as a fresh list and any
    // higher number as a page to append.
    private var page = 1
    var commentAdapter: CommentAdapter? = null
    // Increments page before requesting, so the response reaches updateComments with page above 1
    // and is appended.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        viewModel.getDynamicComment(page, dynamicId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(defaultStyle, R.style.sheetDialog)
        // Made anew by the system (after a turn or a restart), it has lost what its caller handed it: it closes.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        // Lets refresh receive posted CommentBean events on the main thread; the matching
        // unregister is in onDestroyView.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val root = layoutInflater.inflate(R.layout.dialog_comment, container, false)
        binding = DialogCommentBinding.bind(root)
        return binding?.rootLayout
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }


    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        // For example, a screen 2400 px tall gives (2400 * 0.7).toInt() = 1680 px, at full width
        // and pinned to the bottom.
        val screenHeight = ScreenUtils.getDisplayMetrics().heightPixels
        val dialogHeight = (screenHeight * 0.7).toInt() // 设置为屏幕高度的70%
        if (window != null) {
            window.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT, dialogHeight
            )
            window.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.avatarCenter.setOnRefreshLoadMoreListener(this)

        (binding!!.avatarRight).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        commentAdapter = CommentAdapter()
        val layoutEmpty = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        layoutEmpty.findViewById<TextView>(R.id.tv_no).text = "还没有评论哦，快来评论把~~"
        // The empty layout, with its text already set, becomes the adapter's state view.
        commentAdapter?.apply { stateView = layoutEmpty; isStateViewEnable = true }
        (binding!!.avatarRight).adapter = commentAdapter
        binding!!.avatarLeft.setOnClickListener {
            noLogin {
                // Unlike the reply dialogs in CommentActionListener, this passes dynamicId first,
                // zero for the other two arguments and no 回复 title.
                CommentDialog.create(dynamicId, 0, 0).show(childFragmentManager, "EditCommentDialog")
            }
        }
        // Taps on rl_content and on iv_like share CommentReplyClickListener and are told apart
        // only by its second argument, 0 or 1.
        commentAdapter?.addOnItemChildClickListener(R.id.rl_content, CommentReplyClickListener(this, 0))
        // 长按监听按 id 存放在适配器的 SparseArray 中
        commentAdapter?.let {
            it.addOnItemChildLongClickListener(R.id.rl_content, CommentDetailClickListener(this))
        }
        commentAdapter?.addOnItemChildClickListener(R.id.iv_like, CommentReplyClickListener(this, 1))
        commentAdapter?.addOnItemChildClickListener(R.id.tv_expand, CommentChildClickListener(this, 0))
        commentAdapter?.listener = CommentActionListener(this)
        //评论
        viewModel.outCommentEvent.observe(this, ObserverWrapper4<OutCommentBean?> { bean ->
            if (bean != null) {
                binding!!.footer.text = "评论 ${bean.countComment}"
                updateComments(bean.commentList)
                onCountChanged.invoke(bean.countComment)
            } else {
                // A null result is handled like an empty list, and the footer and onCountChanged
                // are left unchanged.
                updateComments(null)
            }
        })

        // The event carries a row index, and isExpand is set on that data item first.
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so only a
        // visible row gets its time hidden and its replies submitted here.
        viewModel.countEvent.observe(this, ObserverWrapper4 { index ->
            commentAdapter?.let {
                (it.items[index as Int] as CommentBean).isExpand = true
                // 获取 RecyclerView 中指定位置的 ViewHolder
                val viewHolder = (binding!!.avatarRight).findViewHolderForAdapterPosition(index)
                if (viewHolder is CommentViewHolder) {
                    // 获取 ViewHolder 的视图
                    val itemBinding = viewHolder.binding
                    itemBinding.time.gone()
                    viewHolder.replyAdapter?.submitList((commentAdapter!!.items[index] as CommentBean).list)
                }
            }
        })
        // Fires after a delete; the whole list is reloaded from page 1 rather than one row being
        // removed.
        viewModel.toggleEvent.observe(this, ObserverWrapper4 {
            ToastUtils2.postToast("删除成功")
            refresh(null)
        })
        viewModel.commentLikeEvent.observe(this, ObserverWrapper4 { bean ->
            commentAdapter?.let {
                // bean.position indexes the adapter's items directly and is the same index used
                // below to look up the row's holder.
                val commentBean = it.items[bean!!.position] as CommentBean
                commentBean.commentLikeStatus = bean.likeStatus
                // A likeStatus of 0 means unliked and lowers the count, and any other value raises
                // it: a count of 5 with status 1 becomes 6 and shows ic_comment_like.
                if (bean.likeStatus == 0) {
                    commentBean.commentLikeCount = commentBean.commentLikeCount - 1
                } else {
                    commentBean.commentLikeCount = commentBean.commentLikeCount + 1
                }
                // 获取 RecyclerView 中指定位置的 ViewHolder
                val viewHolder = (binding!!.avatarRight).findViewHolderForAdapterPosition(bean.position)
                if (viewHolder is CommentViewHolder) {
                    // 获取 ViewHolder 的视图
                    val itemBinding = viewHolder.binding
                    itemBinding.commentCount.text = commentBean.commentLikeCount.toString()
                    val res =
                        if (bean.likeStatus == 0) R.mipmap.ic_comment_like_nor else R.mipmap.ic_comment_like
                    itemBinding.play.setImageResource(res)
                }
            }
        })
        viewModel.getDynamicComment(page, dynamicId)
    }


    // Called from the outCommentEvent observer with each response; it also ends the refresh or
    // load-more state on avatarCenter.
    fun updateComments(commentList: List<CommentBean>?) {
        commentAdapter?.stateView
        // An empty first page replaces the list and returns. An empty later page falls through to
        // finishLoadMoreWithNoMoreData() below.
        if (commentList.isNullOrEmpty()) {
            if (page == 1) {
                commentAdapter?.submitList(commentList)
                // The refresh is reported as failed and load-more is disabled, so an empty first
                // page can't be paged further.
                binding!!.avatarCenter.finishRefresh(false)
                binding!!.avatarCenter.finishLoadMoreWithNoMoreData()
                binding!!.avatarCenter.setEnableLoadMore(false)
                return
            }
        } else {
            if (page == 1) {
                // A non-empty first page turns load-more back on and clears any no-more-data state
                // left by an earlier short or empty load, then replaces the list.
                binding!!.avatarCenter.finishRefresh(true)
                binding!!.avatarCenter.setEnableLoadMore(true)
                binding!!.avatarCenter.setNoMoreData(false)
                commentAdapter?.submitList(commentList)
            } else {
                commentAdapter?.addAll(commentList)
            }
            // Twenty or more items count as a full page and call finishLoadMore(true). Fewer items, for
            // example 13, reach finishLoadMoreWithNoMoreData().
            if (commentList.size >= 20) {
                binding!!.avatarCenter.finishLoadMore(true)
                return
            }
        }
        // Reached by an empty later page or by a short non-empty page.
        binding!!.avatarCenter.finishLoadMoreWithNoMoreData()
    }


    // Opens a bottom list of actions for a long-pressed comment or reply, and isReply goes only to
    // the delete task. Report and copy are always offered, listed after delete when delete is
    // present.
    fun showCommentMenu(bean: CommentBean, isReply: Boolean) {
        val actions = mutableListOf<DialogAction>()
        // 当前用户发的评论，或当前用户是动态的主人 (ownerUid)，显示删除
        if (bean.uid == App.Session.getUserUid() || App.Session.getUserUid() == ownerUid) {
            actions.add(
                DialogAction(
                    "删除评论", ConfirmDeleteCommentTask(bean, this, isReply)
                )
            )
        }
        actions.add(DialogAction("举报评论", DynamicContextTask(this)))
        actions.add(DialogAction("复制评论", CopyCommentTask(bean)))
        context?.let {
            val dialog = BottomListDialog(it, actions)
            dialog.show()
        }
    }

    // Serves onRefresh, the toggleEvent observer and CommentBean events posted on EventBus, but
    // ignores the bean. Resetting page to 1 makes updateComments replace the list.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(bean: CommentBean?) {
        page = 1
        viewModel.getDynamicComment(page, dynamicId)
    }
}
