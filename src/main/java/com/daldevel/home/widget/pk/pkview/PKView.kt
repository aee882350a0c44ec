/*
 * A RelativeLayout that shows a PK either as a minimized float (flMin) or a maximized panel
 * (frMax), runs its countdown and finally shows the result with the winner. It is its own
 * LifecycleOwner, so the countdown coroutine runs in a scope tied to window attach and detach.
 * Data comes in through setPKAttBean, which starts the timer and fills both views, or through
 * setPKAttchment, which only stores the bean. showResult reads that stored pkAttBean, so one of
 * them must run first. setDisplayMode switches among three states and keeps the shared
 * RoomState.recording flag in step.
 */
package com.daldevel.home.widget.pk.pkview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.util.countdown.countDown
import app.dynamic.comment.CommentChildClickListener
import app.home.adapter.PkUserAdapter
import com.daldevel.home.R
import com.daldevel.home.bean.PKBean
import com.daldevel.home.message.PKAttachment
import com.daldevel.home.socket.ChatRoomMessage
import com.daldevel.home.widget.pk.floatview.PKFloatView
import com.daldevel.yangyang.widget.ConcealAvatarView
import com.daldevel.yangyang.widget.ConcealTextView
import com.daldevel.yangyang.widget.DrawableTextView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import com.daldevel.yybase.utils.ToastUtils2
import databinding.LayoutPkViewBinding
import home.pkwidget.PKCancelClickListener
import home.pkwidget.PKFloatClickListener
import home.pkwidget.PKTimerResetAction
import home.pkwidget.PKTimerTextUpdater
import home.pkwidget.PKViewCloseAction
import home.pkwidget.PKViewMinimizeClickListener
import home.pkwidget.PKWinAnimatorListener
import kotlinx.coroutines.Job
import pk.peldetra.PKCallback
import room.features.RoomState

class PKView : RelativeLayout, LifecycleOwner {

    private val adapter = PkUserAdapter()
    lateinit var binding: LayoutPkViewBinding

    /**
     * Last PK data received. IDLE and MAXIMIZE modes clear it, and showResult falls back to IDLE
     * with a toast when it is null.
     */
    var pkAttBean: PKAttachment.PKAttBean? = null
    /**
     * Replaced on every valid setPKAttBean. It is cancelled by IDLE and ENDING modes, by detach,
     * and by the next setPKAttBean.
     */
    var countdownTimer: Job? = null
    /**
     * Decides whether setPKAttBean shows frMax or flMin.
     */
    var maximized = false
    var isEnded = false
    /**
     * Built on the first winning result and reused later, so the listener and timings are set only
     * once.
     */
    private var winAnimatorSet: AnimatorSet? = null
    var cancelListener: PKCallback? = null

    /**
     * Its state follows window attach and detach. Reaching DESTROYED cancels lifecycleScope and
     * with it any countdown launched there.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated with attachToRoot false and then added by hand, so `view` is the layout root
        // that is passed to the binding.
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_pk_view,
            this, false
        )
        addView(view)

        // 依次查找布局中的必需子 View，缺失时抛出带资源名的异常
        var id = R.id.fl_min
        var bound: LayoutPkViewBinding? = null
        run {
            val flMin = ViewBindings.findChildViewById<PKFloatView>(view, id) ?: return@run
            id = R.id.fr_max
            val frMax = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.iv_title_max
            // Only checked for presence; this view is not passed to the binding.
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.iv_win
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.iv_win_avatar
            val ivWinAvatar = ViewBindings.findChildViewById<ConcealAvatarView>(view, id) ?: return@run
            id = R.id.ll_content
            ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.llt_end_invalid
            val lltEndInvalid = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.rl_win
            val rlWin = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.rv_max
            val rvMax = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.tv_cancel
            val tvCancel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_countdown_max
            val tvCountdownMax = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_type
            val tvType = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_win_nick
            val tvWinNick = ViewBindings.findChildViewById<ConcealTextView>(view, id) ?: return@run
            id = R.id.tv_win_scope
            val tvWinScope = ViewBindings.findChildViewById<DrawableTextView>(view, id) ?: return@run
            // Assumes the layout root is a RelativeLayout; any other root would make the cast
            // throw.
            bound = LayoutPkViewBinding(
                view as RelativeLayout, flMin, frMax, ivWinAvatar, lltEndInvalid, rlWin,
                rvMax, tvCancel, tvCountdownMax, tvType, tvWinNick, tvWinScope
            )
        }
        // bound stays null if any lookup returned early.
        binding = bound ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )

        binding.apply {
            rvMax.layoutManager = LinearLayoutManager(context)
            rvMax.setHasFixedSize(true)
            rvMax.adapter = adapter.apply {
                // Clicks on an item's iv_vote child go to a listener that holds this view.
                addOnItemChildClickListener(R.id.iv_vote, CommentChildClickListener(this@PKView, 5))
            }

            frMax.setOnClickListener(PKViewMinimizeClickListener(frMax, this@PKView))
            flMin.setOnClickListener(PKFloatClickListener(flMin, this@PKView))

            tvCancel.setOnClickListener(PKCancelClickListener(tvCancel, this@PKView))
        }
    }

    fun setOnCancelPKListener(listener: PKCallback) {
        this.cancelListener = listener
    }

    /**
     * 刷新 PK View 显示模式
     *
     * @param displayMode 显示模式：IDLE_STATE、MAXIMIZE_STATE、ENDING_STATE
     */
    fun setDisplayMode(displayMode: Int) {
        // Unknown values return at once, leaving the views and the timer untouched.
        when (displayMode) {
            IDLE_STATE -> {
                binding.frMax.gone()
                binding.flMin.gone()
                binding.rlWin.gone()
                RoomState.recording = false
                pkAttBean = null
                maximized = false
                isEnded = false
                binding.tvCountdownMax.text = "00:00"
            }

            // Returns early, so unlike the other states the countdown keeps running. It also
            // clears pkAttBean.
            MAXIMIZE_STATE -> {
                binding.rvMax.visible()
                binding.lltEndInvalid.gone()
                RoomState.recording = true
                pkAttBean = null
                maximized = true
                isEnded = false
                return
            }

            ENDING_STATE -> {
                RoomState.recording = false
                maximized = true
                isEnded = true
                binding.tvCountdownMax.text = "00:00"
            }

            else -> return
        }
        // Reached only for IDLE and ENDING.
        countdownTimer?.cancel()
    }

    fun showResult() {
        // ENDING cancels the timer and sets the flags first. The lines below then replace its
        // "00:00" text with the end label.
        setDisplayMode(ENDING_STATE)
        binding.tvCountdownMax.text = "PK结束"
        binding.tvCountdownMax.textSize = 20f
        binding.tvCancel.gone()
        binding.flMin.gone()
        binding.frMax.visible()

        // Copied to a local so the null check smart-casts; the property is a mutable var.
        val attBean = pkAttBean
        if (attBean == null) {
            ToastUtils2.postToast("PK结束，数据异常")
            // Without data, IDLE hides every panel.
            setDisplayMode(IDLE_STATE)
            return
        }

        // Both a null list and an empty list show the invalid-end layout instead of the list.
        if (attBean.detailList.isNullOrEmpty()) {
            binding.lltEndInvalid.visible()
            binding.rvMax.gone()
        } else {
            binding.lltEndInvalid.gone()
            binding.rvMax.visible()
            adapter.showResult = true
            adapter.submitList(attBean.detailList)

            // The first entry with isWinner == 1 wins. If there is none, rlWin keeps whatever
            // visibility it had before.
            val winnerBean = attBean.detailList?.find { it.isWinner == 1 }
            if (winnerBean != null) {
                binding.tvWinScope.text = winnerBean.voteCount.toString()
                binding.rlWin.visible()

                binding.ivWinAvatar.loadAvatar(winnerBean.concealedEntry, winnerBean.avatar)
                ConcealTextView.setConcealText(
                    binding.tvWinNick,
                    winnerBean.nick,
                    winnerBean.concealedEntry,
                    winnerBean.concealedRankIndex,
                    "",
                )
                // Shrinks rlWin to zero on both axes over 500 ms after a 5000 ms delay, so it
                // vanishes about 5.5 s after start.
                if (winAnimatorSet == null) {
                    val animatorX = ObjectAnimator.ofFloat(binding.rlWin, "scaleX", 1f, 0f)
                    val animatorY = ObjectAnimator.ofFloat(binding.rlWin, "scaleY", 1f, 0f)
                    val set = AnimatorSet()
                    set.play(animatorY).with(animatorX)
                    winAnimatorSet = set.apply {
                        duration = 500
                        startDelay = 5000
                        addListener(PKWinAnimatorListener(this@PKView))
                    }
                }
                winAnimatorSet?.start()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        countdownTimer?.cancel()
    }

    /**
     * Only stores the bean, and only when the attachment is a PKAttachment carrying a non-null
     * bean. No view or timer changes.
     */
    fun setPKAttchment(msg: ChatRoomMessage?) {
        val pkAttchement = msg?.attachment
        val attBean = (pkAttchement as? PKAttachment)?.pkAttBean
        if (attBean != null) {
            pkAttBean = attBean
        }
    }

    fun setPKAttBean(pkAttBean: PKAttachment.PKAttBean?) {
        if (pkAttBean == null) return

        // A positive duration starts or refreshes the PK. For example, a duration of 0 or less
        // resets to IDLE instead.
        if (pkAttBean.duration > 0) {
            RoomState.recording = true
            this.pkAttBean = pkAttBean
            val countdown = pkAttBean.duration

            // The old job is cancelled first so two countdowns never update the same text.
            countdownTimer?.cancel()
            countdownTimer = null
            // Runs in lifecycleScope, so detaching the view also ends it.
            countdownTimer = countDown(
                countdown,
                lifecycleScope,
                PKTimerTextUpdater(this),
                PKTimerResetAction(this),
                PKViewCloseAction(this)
            )
            countdownTimer?.start()

            // Any pkType other than PK_TYPE_PERSON_NUM gets the gift-value label.
            binding.tvType.text = if (pkAttBean.pkType == PKBean.PK_TYPE_PERSON_NUM)
                "—— 按投票总人数计分 ——"
            else "—— 按礼物总价值计分 ——"
            adapter.apply {
                pkType = pkAttBean.pkType
                showResult = false
                submitList(pkAttBean.detailList)
            }

            // Both views get the same list, so switching between min and max shows current data.
            binding.flMin.setData(pkAttBean.detailList)
            if (maximized) {
                binding.frMax.visible()
                binding.flMin.gone()
            } else {
                binding.frMax.gone()
                binding.flMin.visible()
            }
            // The cancel button is shown only to the room owner or when RoomState.isSelfOnline()
            // is true.
            if (RoomState.isRoomOwner() || RoomState.isSelfOnline()) {
                binding.tvCancel.visible()
            } else {
                binding.tvCancel.gone()
            }
        } else {
            setDisplayMode(IDLE_STATE)
        }
    }

    /**
     * Values accepted by setDisplayMode.
     */
    companion object {
        const val IDLE_STATE: Int = 0
        const val MAXIMIZE_STATE: Int = 1
        const val ENDING_STATE: Int = 2
    }
}
