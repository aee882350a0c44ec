/*
 * Runs a two-team in-group PK panel: a member list split into left and right teams, per-member and
 * team scores, a progress bar with a sliding thumb, and a countdown. Member lists arrive through
 * EventBus in onGroupDetails, which fills the two adapters and keeps the full list in listTotal.
 * Chat room messages go through handlePkMessage: status 0 starts the countdown once and refreshes
 * scores, and any other status ends the match, applies final scores and may open a result dialog.
 * The view is its own LifecycleOwner, STARTED on attach and DESTROYED on detach, and that state
 * bounds its lifecycleScope coroutines. setGroupPkListener must be called before the first start
 * message, and setFragmentManager before the result dialog can appear.
 */
package com.daldevel.home.widget.pk.pkview

import app.home.adapter.GroupPkAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.core.App
import app.util.countdown.countDown
import com.daldevel.home.R
import com.daldevel.home.bean.GroupDetailsBean
import com.daldevel.home.message.GroupPKAttachment
import com.daldevel.home.socket.ChatRoomMessage
import com.daldevel.home.widget.NoSildeSeekBar
import com.daldevel.home.widget.pk.floatview.GroupPKFloatView
import com.daldevel.yybase.ktx.visible
import annotation.loader.DimenUtils
import databinding.GroupPkViewBinding
import room.dialog.GroupPkResultDialog
import utils.ScreenUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import home.pkwidget.collect
import home.pkwidget.GroupPKFloatClickListener
import home.pkwidget.FrameMaxClickListener
import home.pkwidget.GroupPKMinClickListener
import home.pkwidget.GroupPKResetAction
import home.pkwidget.GroupPKShowAction
import home.pkwidget.GroupPKTimerUpdater
import home.pkwidget.PKNoOpIntConsumer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 组内PK
 */
class GroupPKView : RelativeLayout, LifecycleOwner {

    /**
     * Set true by the first status-0 message and false by any other status, so a repeated start
     * message only refreshes scores and does not restart the timer.
     */
    var pkRunning = false
    /**
     * Kept so a later start message can dismiss a result dialog that is still showing.
     */
    private var resultDialog: GroupPkResultDialog? = null

    private lateinit var lifecycleRegistry: LifecycleRegistry
    /**
     * The same LifecycleRegistry object is reachable through both names; lifecycleRegistry is
     * assigned while registry initialises, and its state is only moved on attach and detach.
     */
    private val registry = LifecycleRegistry(this).also { lifecycleRegistry = it }

    /**
     * Cancelled before a new countdown is assigned and again on detach, so at most one job drives
     * the timer text.
     */
    private var countDownTimer: Job? = null//计时器
    /**
     * 最小化的倒计时开始
     */
    private lateinit var listener: (String) -> Unit
    /**
     * fragment的管理器
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Pixel sizes read in the constructor; they feed the thumb position in the constructor and in
     * updateScores.
     */
    private var screenWidth = 0
    private var barMargin = 0
    private var sliderWidth = 0
    private var progressWidth = 0
    /**
     * Progress is a 0 to 100 share of the left team, and 50 is shown for a tie or when there are
     * no points.
     */
    private val pk_progress_init = 50
    private var progress = pk_progress_init
    lateinit var binding: GroupPkViewBinding
    /**
     * Full member list in server order; updateScores lines bean.info entries up with it by index.
     */
    var listTotal: MutableList<GroupDetailsBean.UserListBean> = mutableListOf()
    private var leftAdapter: GroupPkAdapter? = null
    private var rightAdapter: GroupPkAdapter? = null

    constructor(context: Context) : this(context, null)
    /**
     * Inflates the layout, binds each child by id and throws NullPointerException if any id is
     * absent, then centres the thumb, attaches the adapters and click listeners, and starts
     * collect.
     */
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        val dm = App.context
        screenWidth = ScreenUtils.getDisplayMetrics().widthPixels
        barMargin = DimenUtils.dpToPx(17)
        sliderWidth = DimenUtils.dpToPx(52)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_group_pk_view, this, false)
        addView(view)
        //查找布局中的子控件,缺少时抛出异常
        val frMax = ViewBindings.findChildViewById(view, R.id.fr_max) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fr_max))
        val floatView = ViewBindings.findChildViewById(view, R.id.group_pk_float_view) as GroupPKFloatView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.group_pk_float_view))
        val closeView = ViewBindings.findChildViewById(view, R.id.iv_close) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_close))
        val thumbView = ViewBindings.findChildViewById(view, R.id.iv_thumb) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_thumb))
        val leftList = ViewBindings.findChildViewById(view, R.id.rv_left) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rv_left))
        val rightList = ViewBindings.findChildViewById(view, R.id.rv_right) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rv_right))
        val progressBar = ViewBindings.findChildViewById(view, R.id.skb_pk_result_progress) as NoSildeSeekBar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.skb_pk_result_progress))
        val leftNum = ViewBindings.findChildViewById(view, R.id.tv_left_num) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_left_num))
        val rightNum = ViewBindings.findChildViewById(view, R.id.tv_right_num) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_right_num))
        val timeDown = ViewBindings.findChildViewById(view, R.id.tv_time_dowm) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_time_dowm))
        binding = GroupPkViewBinding(
            view as RelativeLayout,
            frMax,
            floatView,
            closeView,
            thumbView,
            leftList,
            rightList,
            progressBar,
            leftNum,
            rightNum,
            timeDown
        )
        // If the screen is 1080px wide and 17dp converts to 51px, progressWidth is 1029 and the
        // thumb's left margin starts at 1029 / 2 - 51 = 463.
        progressWidth = screenWidth - barMargin
        val layoutParams = binding.thumbView.layoutParams as LayoutParams
        layoutParams.leftMargin = progressWidth / 2 - barMargin
        binding.thumbView.layoutParams = layoutParams
        // The left list gets an adapter built with 0, and the right list gets one built with 1.
        leftAdapter = GroupPkAdapter(0)
        rightAdapter = GroupPkAdapter(1)
        binding.leftList.adapter = leftAdapter
        binding.rightList.adapter = rightAdapter

        //点击悬浮框
        binding.groupPkFloatView.setOnClickListener(GroupPKFloatClickListener(binding.groupPkFloatView,this))
        //点击关闭按钮
        binding.closeView.setOnClickListener(GroupPKMinClickListener(binding.closeView,this))
        binding.frMax.setOnClickListener(FrameMaxClickListener(binding.frMax))
        //在生命周期作用域中启动协程
        lifecycleScope.launch { collect() }
    }

    override val lifecycle: Lifecycle
        get() = registry

    /**
     * Registering here lets onGroupDetails receive events only while the view is in a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this);
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    /**
     * Unregistering stops events, and DESTROYED cancels lifecycleScope work; the countdown job is
     * also cancelled directly.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this);
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        countDownTimer?.cancel(null)
    }

    /**
     * Delivered on the main thread; a null bean or a null or empty user list changes nothing, so
     * the previous lists stay on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGroupDetails(bean: GroupDetailsBean?) {
        if (bean != null) {
            if (bean.userList != null && bean.userList!!.isNotEmpty()) {
                listTotal = bean.userList!!
                val leftlists: MutableList<GroupDetailsBean.UserListBean> = mutableListOf()
                val rightlists: MutableList<GroupDetailsBean.UserListBean> = mutableListOf()
                // Index order decides the team: with 8 members, left gets 0, 1, 4, 5 and right
                // gets 2, 3, 6, 7; with 6 members, right gets only 2 and 3. Indices above 7 and
                // null entries are dropped.
                for (index in bean.userList!!.indices) {
                    when (index) {
                        0, 1, 4, 5 -> bean.userList!!.get(index)?.let {
                            leftlists.add(it)
                        }
                        2, 3, 6, 7 -> bean.userList!!.get(index)?.let {
                            rightlists.add(it)
                        }
                    }
                }
                // One or two members use a single column, three use a two-column grid whose first
                // item spans the full row, and four use a 2x2 grid; a side with no members keeps
                // its previous layout manager.
                when (leftlists.size) {
                    1 -> binding.leftList.layoutManager = LinearLayoutManager(context)
                    2 -> binding.leftList.layoutManager = LinearLayoutManager(context)
                    3 -> binding.leftList.layoutManager = GridLayoutManager(context, 2).apply {
                        spanSizeLookup = LeftSpanSizeLookup()
                    }
                    4 -> binding.leftList.layoutManager = GridLayoutManager(context, 2)
                }
                when (rightlists.size) {
                    1 -> binding.rightList.layoutManager = LinearLayoutManager(context)
                    2 -> binding.rightList.layoutManager = LinearLayoutManager(context)
                    3 -> binding.rightList.layoutManager = GridLayoutManager(context, 2).apply {
                        spanSizeLookup = RightSpanSizeLookup()
                    }
                    4 -> binding.rightList.layoutManager = GridLayoutManager(context, 2)
                }
                // Each side's adapter receives its own split, in the same order that updateScores
                // later uses for scores.
                leftAdapter?.submitList(leftlists)
                rightAdapter?.submitList(rightlists)
            }
        }
    }

    /**
     * Position 0 takes both spans and every other position takes one, so three items lay out as
     * one wide row followed by a row of two.
     */
    class RightSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return when (position) {
                0 -> 2
                else -> 1
            }
        }
    }

    /**
     * Same spans as RightSpanSizeLookup, applied to the left list when it has exactly three
     * members.
     */
    class LeftSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return when (position) {
                0 -> 2
                else -> 1
            }
        }
    }

    /**
     * 设置最小化倒计时开始的监听
     */
    fun setGroupPkListener(listener: (String) -> Unit) {
        // listener is lateinit and is invoked with the room id when a match starts, so it must be
        // set before the first status-0 message.
        this.listener = listener
    }

    /*
    设置fragment的管理器
     */
    fun setFragmentManager(childFragmentManager: FragmentManager) {
        // Without a manager, the result dialog at match end is skipped.
        this.fragmentManager = childFragmentManager
    }

    /*
     *处理余数值.eg. 1.5w的情况.
     */
    fun formatCount(count: Long): String {
        // Counts from 0 to 10000 inclusive are shown raw; negative counts give "0".
        var resultCount = "0"
        if (count in 0..10000) {
            return count.toString();
        }else if(count > 10000){
            // Whole ten-thousands, a dot, then the thousands digit, truncated: 15678 gives 1 and
            // 5678 / 1000 = 5, so "1.5w", and 123456 gives "12.3w".
            val wan_value = 10000;
            val wanSmall = count / wan_value;
            val wanBig = ((count - wanSmall * wan_value) / 1000).toInt();
            return wanSmall.toString()+ "." +wanBig.toString() + "w";
        }
        return resultCount;
    }

    /**
     * 更新分数
     */
    fun updateScores(bean: GroupPKAttachment.GroupPkBean) {
        // Runs only after both adapters hold members; bean.info must be comma-separated integers
        // in listTotal order, with an entry for each used index, or toInt or indexing throws.
        if (!leftAdapter!!.items.isEmpty() && !rightAdapter!!.items.isEmpty()) {
            val scores = bean.info!!.split(",")
            val scoresLefts: MutableList<Int> = mutableListOf()
            val scoresRights: MutableList<Int> = mutableListOf()
            // Uses the same index split as onGroupDetails, so the nth left score matches the nth
            // left adapter item.
            for (index in listTotal.indices) {
                when (index) {
                    0, 1, 4, 5 -> {
                        listTotal.get(index)?.let {
                            scoresLefts.add(scores[index].toInt())
                        }
                    }
                    2, 3, 6, 7 -> {
                        listTotal.get(index)?.let {
                            scoresRights.add(scores[index].toInt())
                        }
                    }
                }
            }
            // Each member's charm is overwritten in the adapter's items and the side total is
            // summed before the list is redrawn.
            var scoreLeft = 0
            if (scoresLefts.isNotEmpty()) {
                var totalScoreLeft = 0
                for (index in scoresLefts.indices) {
                    leftAdapter!!.items[index].charm = scoresLefts[index]
                    totalScoreLeft += scoresLefts[index]
                }
                scoreLeft = totalScoreLeft
                leftAdapter?.notifyDataSetChanged()
            }

            var scoreRight = 0
            if (scoresRights.isNotEmpty()) {
                var toalScoreRight = 0
                for (j in scoresRights.indices) {
                    rightAdapter!!.items[j].charm = scoresRights[j]
                    toalScoreRight += scoresRights[j]
                    scoreRight = toalScoreRight
                }
                rightAdapter?.notifyDataSetChanged()
            }
            binding.leftNum.text = formatCount(scoreLeft.toLong())
            binding.rightNum.text = formatCount(scoreRight.toLong())
            // Left share plus 2: left 300 and right 100 gives 300 * 100 / 400 + 2 = 77, and a tie
            // or a zero total gives 50.
            val totalScore = scoreLeft + scoreRight
            if (totalScore == 0 || scoreLeft == scoreRight) {
                progress = pk_progress_init
            } else {
                progress = scoreLeft * 100 / totalScore + 2
            }
            // The ends are clamped by label length so the thumb stays off the score text: over 90
            // becomes 95 minus the right label's length (right "0" gives 94), and under 10 becomes
            // 3 plus twice the left label's length (left 0 against right 500 gives 2, then 5).
            if (progress > 90) {
                progress = 95 - binding.rightNum.text.length
            }
            if (progress < 10) {
                progress = (3 + binding.leftNum.text.length * 2)
            }
            // Bar, float view and thumb move only when the value changes; with progressWidth 1029,
            // progress 77 and barMargin 51, the thumb margin is 79233 / 100 - 51 = 741.
            if (progress != binding.progressBar.progress) {
                binding.progressBar.progress = progress
                binding.groupPkFloatView.updateProgress(progress)
                val layoutParams = binding.thumbView.layoutParams as LayoutParams
                // Only reached if progressWidth is still 0, and then sliderWidth is used in place
                // of barMargin.
                if (progressWidth == 0) {
                    progressWidth = screenWidth - sliderWidth
                }
                layoutParams.leftMargin = ((progressWidth * progress) / 100 - barMargin)
                binding.thumbView.layoutParams = layoutParams
            }
        }
    }

    /**
     * Entry point for chat room messages; it reads and writes the view's private state directly.
     */
    companion object {
        /*
       处理组内PK消息
       */
        @JvmStatic
        fun handlePkMessage(
            view: GroupPKView,
            message: ChatRoomMessage
        ) {
            // Ignores messages whose attachment is not a GroupPKAttachment, or which carry no
            // bean.
            if (message.attachment is GroupPKAttachment) {
                val groupPKAttachment = message.attachment as GroupPKAttachment
                val groupPkBean = groupPKAttachment.groupPkBean
                if (groupPkBean != null) {
                    val pkStatus = groupPkBean.pkStatus
                    when (pkStatus) {
                        // Status 0 means the match is running; the setup below runs only on the
                        // first such message, while later ones only refresh scores.
                        0 -> {
                            //开始pk,开启计时器,显示进度条
                            if(!view.pkRunning){
                                view.resultDialog?.run {
                                    if(isDialogShowing()){dismiss()}
                                }
                                view.binding.closeView.setImageResource(R.mipmap.ic_room_tuan_kpk_close)
                                //改变状态
                                view.listener.invoke(groupPkBean.roomId.toString())
                                view.pkRunning = true
                                view.binding.frMax.visible()
                                //剩余秒数 等于 开始时间 加上持续时间 减去当前时间
                                val currentTime = System.currentTimeMillis()
                                val allTime = (groupPkBean.expireSeconds * 1000)
                                // createTime is compared with the current epoch millis: createTime
                                // 1000000, expireSeconds 300 and now 1100000 give (1300000 -
                                // 1100000) / 1000 = 200 seconds, and the value goes negative once
                                // the match has expired.
                                val leftTime = (((groupPkBean.createTime + allTime) - currentTime) / 1000).toInt()
                                // The old job is cancelled first so two countdowns never update
                                // the view, and the new job is started only after it is stored.
                                view.countDownTimer?.cancel(null)
                                view.countDownTimer = countDown(
                                    leftTime,
                                    view.lifecycleScope,
                                    GroupPKTimerUpdater(view),
                                    PKNoOpIntConsumer,
                                    GroupPKResetAction(view)
                                )
                                view.countDownTimer?.start();
                            }
                            // Scores refresh on every status-0 message, whether or not the timer
                            // was started by it.
                            view.updateScores(groupPkBean)
                        }
                        else -> {//pk结束
                            // Any non-zero status ends the match: the float view shows zero time
                            // and the close icon changes before the final scores are applied.
                            view.pkRunning = false
                            view.binding.groupPkFloatView.setMinDownTime("倒计时:00:00")
                            view.binding.closeView.setImageResource(R.mipmap.ic_tuan_close_1)
                            view.updateScores(groupPkBean)
                            //弹出结果弹框
                            if (!view.leftAdapter!!.items.isEmpty() && !view.rightAdapter!!.items.isEmpty() && view.fragmentManager != null) {
                                // The dialog gets the adapters' item lists with the charm values
                                // just written, and it is stored so the next start can dismiss it.
                                view.resultDialog = GroupPkResultDialog(
                                    groupPkBean,
                                    view.leftAdapter!!.items,
                                    view.rightAdapter!!.items,
                                    GroupPKShowAction(view)
                                )
                                view.resultDialog!!.show(view.fragmentManager!!, "GroupResultDialog")
                            }
                        }
                    }
                }
            }
        }
    }
}
