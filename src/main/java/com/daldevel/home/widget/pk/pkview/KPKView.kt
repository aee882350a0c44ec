/*
 * Renders a two-room PK contest panel: names, IDs, scores, four horizontal avatar lists, a
 * tug-of-war progress bar with a movable thumb, and a countdown. The constructor inflates the
 * layout, builds the binding by hand and wires adapters and click listeners. After that, each
 * incoming chat room message goes through handleKpkMessage, which refreshes the lists and then
 * either shows the end state with a result dialog or updates the running panel. The view is its
 * own LifecycleOwner: it is STARTED on attach and DESTROYED on detach, so coroutines in
 * lifecycleScope live only while it is in a window.
 */
package com.daldevel.home.widget.pk.pkview

import annotation.loader.DimenUtils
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.home.adapter.KpkAvatarAdapter
import app.util.click.ImageLoader
import app.util.countdown.countDown
import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.home.R
import com.daldevel.home.message.KPKHanlderAttachment
import com.daldevel.home.socket.ChatRoomMessage
import com.daldevel.home.widget.NoSildeSeekBar
import com.daldevel.home.widget.pk.floatview.KPKFloatView
import com.daldevel.yybase.ktx.visible
import home.pkwidget.BePkRecvGoldComparator
import home.pkwidget.BePkSendGoldComparator
import home.pkwidget.CloseButtonClickListener
import home.pkwidget.FrameMaxClickListener
import home.pkwidget.KPKNoOpIntConsumer
import home.pkwidget.KPKResetAction
import home.pkwidget.KPKTimerUpdater
import home.pkwidget.PkRecvGoldComparator
import home.pkwidget.PkSendGoldComparator
import home.pkwidget.PrimaryRoomJoinClickListener
import home.pkwidget.RegisterIMCollectJob
import home.pkwidget.SecondaryRoomJoinClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pk.peldetra.PkResultDialog
import room.features.RoomState
import utils.ScreenUtils
import ui.binding.KPKBinding

/**
 * The PK room is drawn on the left and the be-PK room on the right; the flags and lists below
 * carry state from one message to the next.
 */
class KPKView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), LifecycleOwner {
    /**
     * Assigned once in init, before any other code reads it; mBinding unwraps it for every later
     * access.
     */
    private val binding: KPKBinding?

    private lateinit var pkSGoldList: MutableList<KPKHanlderAttachment.KPKGoldBean>
    /**
     * Like the other three lateinit lists, it is assigned only by handleKpkMessage, so reading it
     * before the first KPK message throws; it is filled from the bean's bepkroomSendgoldList.
     */
    private lateinit var bePkSGoldList: MutableList<KPKHanlderAttachment.KPKGoldBean>
    private lateinit var pkRGoldList: MutableList<KPKHanlderAttachment.KPKGoldBean>
    private lateinit var bePkRGoldList: MutableList<KPKHanlderAttachment.KPKGoldBean>
    /**
     * Set when a countdown is launched and cleared by an end message, so the next running message
     * after an end starts a fresh countdown.
     */
    private var timerStarted = false
    /**
     * Overwritten from every KPK bean, together with bePkRoomUid, so both hold the values from the
     * latest message.
     */
    var pkRoomUid = 0L
    var bePkRoomUid = 0L
    /**
     * Kept so onDetachedFromWindow can dismiss a dialog that is still showing.
     */
    var pkResultDialog: PkResultDialog? = null
    var bePkResultDialog: PkResultDialog? = null
    /**
     * The seek thumb image is loaded on the first running message only; nothing resets this flag.
     */
    private var thumbLoaded = false
    /**
     * Backs the lifecycle property and lifecycleScope; its state is driven only by attach and
     * detach.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Stays null until setFragmentManager is called, and while it is null end messages show no
     * result dialog.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Cancelled before it is replaced and on detach, so at most one countdown driven by this view
     * runs at a time.
     */
    private var countDownJob: Job? = null

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Moving straight from INITIALIZED to STARTED dispatches ON_CREATE and then ON_START to
        // observers.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    /**
     * The countdown is cancelled and both result dialogs are dismissed so none of them outlive the
     * view; the room screen is stopped by then, so the dismissal allows state loss.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Reaching DESTROYED also cancels lifecycleScope, which stops the IM collect job launched
        // in init as well as the countdown.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        countDownJob?.cancel()
        pkResultDialog?.dismissAllowingStateLoss()
        pkResultDialog = null
        bePkResultDialog?.dismissAllowingStateLoss()
        bePkResultDialog = null
    }

    /**
     * Must be called before an end message arrives, or no result dialog can be shown for it.
     */
    fun setFragmentManager(childFragmentManager: FragmentManager) {
        this.fragmentManager = childFragmentManager
    }

    companion object {
        /**
         * Returns at once when the attachment is not a KPKHanlderAttachment or carries no kpkBean.
         * Otherwise it replaces the four gold lists, then branches on isEnd into the end path
         * (result dialog) or the running path (labels, countdown, progress).
         */
        @JvmStatic
        fun handleKpkMessage(kpkView: KPKView, chatRoomMessage: ChatRoomMessage) {

            val kpkHanlderAttachment =
                chatRoomMessage.attachment as? KPKHanlderAttachment ?: return

            kpkHanlderAttachment.kpkBean?.let { kpkBean ->

                kpkView.pkRoomUid = kpkBean.pkRoomUid
                kpkView.bePkRoomUid = kpkBean.bePkRoomUid

                // The previous list instance is left unmodified, since the adapter may still hold
                // it. The field is then replaced by a newly sorted copy, or by an empty list
                // when the message has none.
                if (kpkView::pkSGoldList.isInitialized) {
                    kpkView.pkSGoldList = ArrayList()
                } else {
                    kpkView.pkSGoldList = ArrayList()
                }

                // sortedWith returns a new list, and the final toMutableList copies it again; a
                // null list from the bean becomes an empty ArrayList, so the field is never null.
                kpkView.pkSGoldList = kpkBean.pkroomSendgoldList?.toMutableList()?.sortedWith(
                    PkSendGoldComparator()
                )?.toMutableList() ?: ArrayList()

                if (kpkView::pkRGoldList.isInitialized) {
                    kpkView.pkRGoldList = ArrayList()
                } else {
                    kpkView.pkRGoldList = ArrayList()
                }

                kpkView.pkRGoldList = kpkBean.pkroomRecvgoldList?.toMutableList()?.sortedWith(
                    PkRecvGoldComparator()
                )?.toMutableList() ?: ArrayList()

                if (kpkView::bePkSGoldList.isInitialized) {
                    kpkView.bePkSGoldList = ArrayList()
                } else {
                    kpkView.bePkSGoldList = ArrayList()
                }

                kpkView.bePkSGoldList = kpkBean.bepkroomSendgoldList?.toMutableList()?.sortedWith(
                    BePkSendGoldComparator()
                )?.toMutableList() ?: ArrayList()

                if (kpkView::bePkRGoldList.isInitialized) {
                    kpkView.bePkRGoldList = ArrayList()
                } else {
                    kpkView.bePkRGoldList = ArrayList()
                }

                kpkView.bePkRGoldList = kpkBean.bepkroomRecvgoldList?.toMutableList()?.sortedWith(
                    BePkRecvGoldComparator()
                )?.toMutableList() ?: ArrayList()

                // The adapters are created in init, so these safe calls always reach them.
                // Mapping: left send list to rvLeftShenghao, left receive list to rvLeftMeili, and
                // the be-PK lists to the matching right-side lists.
                kpkView.pkSGoldAdapter?.submitList(kpkView.pkSGoldList)
                kpkView.pkRGoldAdapter?.submitList(kpkView.pkRGoldList)
                kpkView.bePkSGoldAdapter?.submitList(kpkView.bePkSGoldList)
                kpkView.bePkRGoldAdapter?.submitList(kpkView.bePkRGoldList)

                // The end path resets timerStarted and clears the float view's time text. A dialog
                // appears only when the current room is one of the two sides: mode 1 gets the PK
                // room's lists, mode 2 the be-PK room's lists.
                if (kpkBean.isEnd) {
                    kpkView.mBinding.tvClose.text = "关闭"
                    kpkView.timerStarted = false
                    kpkView.mBinding.kpkFloatView.setMinDownTime("")
                    // Requires RoomState.currentRoom to be set; if it matches neither room ID, no
                    // dialog is shown.
                    if (kpkBean.pkRoomId == RoomState.currentRoom!!.roomId) {
                        if (kpkView.fragmentManager != null) {
                            val pkResultDialog =
                                PkResultDialog(kpkView.pkSGoldList, kpkView.pkRGoldList, kpkBean, 1)
                            kpkView.pkResultDialog = pkResultDialog
                            // Both result dialogs are shown under the same fragment tag.
                            pkResultDialog.show(kpkView.fragmentManager!!, "KPKResultDialog")
                        }
                    } else if (kpkBean.bePkRoomId == RoomState.currentRoom!!.roomId) {
                        if (kpkView.fragmentManager != null) {
                            val bePkResultDialog = PkResultDialog(
                                kpkView.bePkSGoldList, kpkView.bePkRGoldList, kpkBean, 2
                            )
                            kpkView.bePkResultDialog = bePkResultDialog
                            bePkResultDialog.show(kpkView.fragmentManager!!, "KPKResultDialog")
                        }
                    }
                } else {
                    if (!kpkView.thumbLoaded) {
                        kpkView.thumbLoaded = true
                        ImageLoader.loadResource(kpkView.mBinding.ivThumb, R.mipmap.ic_yy_thumb_seek)
                    }
                    // The countdown is launched only once per running period; later running
                    // messages just refresh the labels and the bar.
                    if (!kpkView.timerStarted) {
                        kpkView.timerStarted = true
                        kpkView.mBinding.tvClose.text = "收起"
                        kpkView.mBinding.frMax.visible()
                        // Seconds left until createTime plus expireSeconds. Example: createTime
                        // 1,000,000 ms, expireSeconds 300 and now 1,100,000 ms give (1,300,000 −
                        // 1,100,000) / 1000 = 200. An expired contest yields zero or a negative
                        // value, which is passed on unchanged.
                        val time = ((kpkBean.createTime + (kpkBean.expireSeconds * 1000) - System.currentTimeMillis()) / 1000).toInt()
                        kpkView.countDownJob?.cancel()
                        // Runs in lifecycleScope, so detaching the view cancels it even without
                        // the explicit cancel.
                        kpkView.countDownJob = countDown(
                            time,
                            kpkView.lifecycleScope,
                            KPKTimerUpdater(kpkView),
                            KPKNoOpIntConsumer,
                            KPKResetAction(kpkView))
                        kpkView.countDownJob!!.start()
                    }
                    // Avatars, IDs, titles and counts are reloaded on every running message, not
                    // just the first.
                    ImageLoader.loadAvatar(kpkView.mBinding.ivLeftPk, kpkBean.pkRoomAvatar)

                    ImageLoader.loadAvatar(kpkView.mBinding.ivRightPk, kpkBean.bePkRoomAvatar)

                    kpkView.mBinding.kpkFloatView.setAvatars(kpkBean.pkRoomAvatar, kpkBean.bePkRoomAvatar)
                    // For example, an erbanno of 12345 becomes "ID：12345".
                    kpkView.mBinding.tvLeftId.text = String.format(
                        "%s%d", "ID：", kpkBean.pkRoomErbanno
                    )
                    kpkView.mBinding.tvRightId.text = String.format(
                        "%s%d", "ID：", kpkBean.bePkRoomErbanno
                    )
                    kpkView.mBinding.tvLeftName.text = kpkBean.pkRoomTitle
                    kpkView.mBinding.tvRightName.text = kpkBean.bePkRoomTitle
                    kpkView.mBinding.tvLeftNum.text = kpkView.formatCount(kpkBean.pkRoomCount)
                    kpkView.mBinding.tvRightNum.text = kpkView.formatCount(kpkBean.bePkRoomCount)

                    // The left side's share of the total as a percentage, plus 2; a zero total
                    // centres the bar at 50. Example: counts 300 and 100 give 300 × 100 / 400 + 2
                    // = 77.
                    val totalCount = (kpkBean.pkRoomCount + kpkBean.bePkRoomCount).toInt()
                    var newProgress: Int = if (totalCount == 0) {
                        50
                    } else {
                        (kpkBean.pkRoomCount * 100 / totalCount).toInt() + 2
                    }
                    kpkView.progress = newProgress
                    // Clamping uses the label lengths. With a right label of "1.2w" (4
                    // characters), a value over 90 becomes 91. With a left label of "0", a value
                    // under 10 becomes 3 + 1 × 2 = 5.
                    if (kpkView.progress > 90) {
                        kpkView.progress = 95 - kpkView.mBinding.tvRightNum.text.length
                    }
                    if (kpkView.progress < 10) {
                        kpkView.progress = 3 + (kpkView.mBinding.tvLeftNum.text.length) * 2

                    }
                    // The seek bar, float view and thumb are touched only when the computed value
                    // differs from the bar's current progress.
                    if (kpkView.progress != kpkView.mBinding.skbPkResultProgress.getProgress()) {
                        kpkView.mBinding.skbPkResultProgress.setProgress(kpkView.progress)
                        kpkView.mBinding.kpkFloatView.updateProgress(kpkView.progress)
                        val layoutParams =
                            kpkView.mBinding.ivThumb.layoutParams as RelativeLayout.LayoutParams
                        if (kpkView.barWidth == 0) {
                            kpkView.barWidth = kpkView.screenWidth - kpkView.frMaxWidth
                        }
                        // The thumb's left edge sits at the progress fraction of barWidth, pulled
                        // back by thumbOffset. Example: barWidth 1000, progress 77 and thumbOffset
                        // 51 give 770 − 51 = 719.
                        layoutParams.leftMargin =
                            kpkView.barWidth * kpkView.progress / 100 - kpkView.thumbOffset
                        kpkView.mBinding.ivThumb.layoutParams = layoutParams
                    }
                }
            }
        }

        @JvmStatic
        fun bindingOf(kpkView: KPKView): KPKBinding {
            return kpkView.mBinding
        }
    }

    private val mBinding: KPKBinding
        get() = binding!!
    /**
     * Read once, when the view is constructed.
     */
    private val screenWidth: Int = ScreenUtils.getDisplayMetrics().widthPixels
    /**
     * Position of the bar and thumb in percent; 50 matches the centred thumb placed in init.
     */
    private var progress = 50

    /**
     * Converted from dp to pixels once, at construction.
     */
    private val thumbOffset = DimenUtils.dp2px(17)

    private val frMaxWidth = DimenUtils.dp2px(52)
    /**
     * Width in pixels that progress percentages are scaled against; init sets it, and the message
     * path recomputes it only while it is 0.
     */
    private var barWidth = 0

    private var pkSGoldAdapter: KpkAvatarAdapter? = null
    private var bePkSGoldAdapter: KpkAvatarAdapter? = null
    private var pkRGoldAdapter: KpkAvatarAdapter? = null
    private var bePkRGoldAdapter: KpkAvatarAdapter? = null

    /**
     * Inflates without attaching and then adds the root itself. Each required child is looked up
     * explicitly, and any missing ID throws with the resource name in the message.
     */
    init {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_party_kpk, this, false)
        addView(root)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val frMax = ViewBindings.findChildViewById(root, R.id.fr_max) as FrameLayout?
            ?: throw missingView(R.id.fr_max)
        val ivLeftPk = ViewBindings.findChildViewById(root, R.id.iv_left_pk) as ShapeableImageView?
            ?: throw missingView(R.id.iv_left_pk)
        val ivRightPk = ViewBindings.findChildViewById(root, R.id.iv_right_pk) as ShapeableImageView?
            ?: throw missingView(R.id.iv_right_pk)
        val ivThumb = ViewBindings.findChildViewById(root, R.id.iv_thumb) as ImageView?
            ?: throw missingView(R.id.iv_thumb)
        val kpkFloatView = ViewBindings.findChildViewById(root, R.id.kpk_float_view) as KPKFloatView?
            ?: throw missingView(R.id.kpk_float_view)
        val rlLeftInfo = ViewBindings.findChildViewById(root, R.id.rl_left_info) as RelativeLayout?
            ?: throw missingView(R.id.rl_left_info)
        val rlRightInfo = ViewBindings.findChildViewById(root, R.id.rl_right_info) as RelativeLayout?
            ?: throw missingView(R.id.rl_right_info)
        val rvLeftMeili = ViewBindings.findChildViewById(root, R.id.rv_left_meili) as RecyclerView?
            ?: throw missingView(R.id.rv_left_meili)
        val rvLeftShenghao = ViewBindings.findChildViewById(root, R.id.rv_left_shenghao) as RecyclerView?
            ?: throw missingView(R.id.rv_left_shenghao)
        val rvRightMeili = ViewBindings.findChildViewById(root, R.id.rv_right_meili) as RecyclerView?
            ?: throw missingView(R.id.rv_right_meili)
        val rvRightShenghao = ViewBindings.findChildViewById(root, R.id.rv_right_shenghao) as RecyclerView?
            ?: throw missingView(R.id.rv_right_shenghao)
        val skbPkResultProgress =
            ViewBindings.findChildViewById(root, R.id.skb_pk_result_progress) as NoSildeSeekBar?
                ?: throw missingView(R.id.skb_pk_result_progress)
        val tvClose = ViewBindings.findChildViewById(root, R.id.tv_close) as TextView?
            ?: throw missingView(R.id.tv_close)
        val tvLeftId = ViewBindings.findChildViewById(root, R.id.tv_left_id) as TextView?
            ?: throw missingView(R.id.tv_left_id)
        val tvLeftName = ViewBindings.findChildViewById(root, R.id.tv_left_name) as TextView?
            ?: throw missingView(R.id.tv_left_name)
        val tvLeftNum = ViewBindings.findChildViewById(root, R.id.tv_left_num) as TextView?
            ?: throw missingView(R.id.tv_left_num)
        val tvRightId = ViewBindings.findChildViewById(root, R.id.tv_right_id) as TextView?
            ?: throw missingView(R.id.tv_right_id)
        val tvRightName = ViewBindings.findChildViewById(root, R.id.tv_right_name) as TextView?
            ?: throw missingView(R.id.tv_right_name)
        val tvRightNum = ViewBindings.findChildViewById(root, R.id.tv_right_num) as TextView?
            ?: throw missingView(R.id.tv_right_num)
        val tvTimeDowm = ViewBindings.findChildViewById(root, R.id.tv_time_dowm) as TextView?
            ?: throw missingView(R.id.tv_time_dowm)

        // The layout's root view must be a FrameLayout, or this cast throws.
        binding = KPKBinding(
            root as FrameLayout,
            frMax,
            ivLeftPk,
            ivRightPk,
            ivThumb,
            kpkFloatView,
            rlLeftInfo,
            rlRightInfo,
            rvLeftMeili,
            rvLeftShenghao,
            rvRightMeili,
            rvRightShenghao,
            skbPkResultProgress,
            tvClose,
            tvLeftId,
            tvLeftName,
            tvLeftNum,
            tvRightId,
            tvRightName,
            tvRightNum,
            tvTimeDowm
        )

        val layoutParams =
            mBinding.ivThumb.layoutParams as RelativeLayout.LayoutParams
        // Places the thumb in the middle of the bar at start. Example: screen 1080 px and
        // thumbOffset 51 px give barWidth 1029 and a margin of 514 − 51 = 463.
        barWidth = screenWidth - thumbOffset
        layoutParams.leftMargin = barWidth / 2 - thumbOffset

        mBinding.ivThumb.layoutParams = layoutParams
        // The two left-side lists use reverseLayout, so their first items are laid out at the far
        // end; the right-side lists keep the normal order.
        var layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        (layoutManager as LinearLayoutManager).reverseLayout = true
        mBinding.rvLeftShenghao.layoutManager = layoutManager
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.rvRightShenghao.layoutManager = layoutManager
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        layoutManager.reverseLayout = true
        mBinding.rvLeftMeili.layoutManager = layoutManager
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.rvRightMeili.layoutManager = layoutManager

        // One adapter per list; handleKpkMessage submits a new sorted list to each of them on
        // every message.
        pkSGoldAdapter = KpkAvatarAdapter()
        bePkSGoldAdapter = KpkAvatarAdapter()
        pkRGoldAdapter = KpkAvatarAdapter()
        bePkRGoldAdapter = KpkAvatarAdapter()
        mBinding.rvLeftShenghao.adapter = pkSGoldAdapter
        mBinding.rvRightShenghao.adapter = bePkSGoldAdapter
        mBinding.rvLeftMeili.adapter = pkRGoldAdapter
        mBinding.rvRightMeili.adapter = bePkRGoldAdapter

        // 初始化按钮的点击事件
        mBinding.tvClose.setOnClickListener(CloseButtonClickListener(mBinding.tvClose, this))
        mBinding.frMax.setOnClickListener(FrameMaxClickListener(mBinding.frMax))
        mBinding.rlLeftInfo.setOnClickListener(PrimaryRoomJoinClickListener(mBinding.rlLeftInfo, this))
        mBinding.rlRightInfo.setOnClickListener(SecondaryRoomJoinClickListener(mBinding.rlRightInfo, this))
        // Launched while the lifecycle is still INITIALIZED; the job is cancelled together with
        // lifecycleScope when the view is detached.
        lifecycleScope.launch { RegisterIMCollectJob(this@KPKView).start() }

    }

    /**
     * Values from 0 to 10000 are shown as they are. Larger values are shown in units of 10000 with
     * one truncated decimal and a "w" suffix: 123456 gives 12 and 3456 / 1000 = 3, so "12.3w", and
     * 10001 gives "1.0w". Negative values give "0".
     */
    fun formatCount(count: Long): String {
        return if (count in 0..10000) {
            count.toString()
        } else if (count > 10000) {
            val tenThousand = 10000
            (count / tenThousand).toString() + "." + ((count - count / tenThousand * tenThousand) / 1000).toInt() + "w"
        } else {
            "0"
        }
    }

}
