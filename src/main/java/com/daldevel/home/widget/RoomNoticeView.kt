/*
 * Shows room-wide notices as banners that slide across the screen one at a time. Notices arrive
 * through EventBus on the main thread and go into a bounded list. Each arrival, and each finished
 * animation, sends message 0 to a main-looper handler, which calls showNotice only when the list
 * is non-empty and no banner is animating. showNotice picks a layout from the attachment's first
 * value, fills it, puts it in the binding's rightFrame, and slides it from the screen's right edge
 * to minus its own width, removing the list head once the banner is laid out. roomUid and
 * followEnterRoomStatus hold the shown banner's target room for the enter button, and the handler
 * is cleared on detach, so nothing shows after that.
 */
package com.daldevel.home.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import ui.binding.FramePairBinding
import ui.binding.GiftPanelBinding
import ui.binding.RoomNoticeBinding
import ui.binding.ScrollContainerBinding
import room.dialog.NobleSvgaCallback
import room.dialog.NoticeInterpolator
import room.dialog.SvgaCleanupCallback
import room.dialog.SvgaClearCallback
import room.dialog.SvgaDrawableCallback
import room.dialog.SvgaPlaybackListener
import room.dialog.SvgaViewCleanup
import com.google.android.material.imageview.ShapeableImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.daldevel.home.R
import com.daldevel.home.activity.MicroRoomActivity
import com.daldevel.home.bean.RoomNoticeEvent
import com.daldevel.home.message.EmperorQFAttachment
import com.daldevel.home.message.HourChartAttachment
import com.daldevel.home.message.IMCustomAttachment
import com.daldevel.home.message.NobleAttachment
import com.daldevel.home.message.RocketAttachment
import com.daldevel.home.message.RoomNoticeGiftAttachment
import com.daldevel.yangyang.widget.ConcealAvatarView
import com.daldevel.yangyang.widget.ConcealTextView
import com.daldevel.yangyang.widget.MarqueeTextView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.invisible
import com.daldevel.yybase.ktx.setVisible
import com.daldevel.yybase.ktx.visible
import com.daldevel.yybase.utils.ToastUtils2
import app.dialog.SingleConfirmDialog
import androidx.viewbinding.ViewBindings.findChildViewById
import app.util.click.ImageLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import room.features.RoomState
import java.lang.ref.WeakReference
import java.net.URL
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Serves as the click listener for every banner's button, but onClick only acts on views whose id
 * is tv_click.
 */
class RoomNoticeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), View.OnClickListener {
    private val tag = "RoomNoticeView"


    /**
     * Built with the inflated root FrameLayout passed as both arguments; showNotice places each
     * banner in mBinding.rightFrame.
     */
    private val binding: FramePairBinding?
    private val mBinding: FramePairBinding
        get() = binding!!

    /**
     * Inflates the container without attaching it, then adds it as the only child, so the binding
     * wraps that inflated FrameLayout rather than this view.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.home_room_notice_view, this, false)
        addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val rootFrame = view as FrameLayout
        binding = FramePairBinding(rootFrame, rootFrame)
    }

    /**
     * The check in onGetRoomNoticeMessage uses >, so the list can reach 31 entries: with 30 queued
     * another is accepted, with 31 the next is dropped.
     */
    private val maxQueueSize = 30
    /**
     * Index 0 is the notice being shown or about to be shown; showNotice removes it at once when
     * no view is built, otherwise in the posted block just before the animation starts.
     */
    private val pendingNotices = ArrayList<IMCustomAttachment>()

    /**
     * True from the start of showNotice until the animation ends or no view could be built; it
     * stops the handler from starting a second banner over the first.
     */
    private var animating = false
    /**
     * Created by the first notice that needs SVGA decoding and then shared by all later ones.
     */
    private var svgaParser: SVGAParser? = null
    /**
     * Width of the system display in pixels; each banner's slide starts at this x offset, just off
     * the right edge.
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    /**
     * Root of the banner built most recently; animatorListener shows, hides and finds the marquee
     * text in this view.
     */
    var currentView: View? = null
    /**
     * Set to null on detach; every send goes through ?., so no notice is shown after that.
     */
    private var handler: Handler? = NoticeHandler(this)

    /**
     * -1 means no target room; set from each notice's bean and reset to -1 when the animation
     * ends.
     */
    private var roomUid = -1L
    private var followEnterRoomStatus: Int = 0
    private var confirmDialog: SingleConfirmDialog? = null
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    /**
     * Enters the notice's room after confirmation, or shows a toast when followEnterRoomStatus is
     * not 0.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.tv_click -> {
                if (followEnterRoomStatus == 0) {//0可以进，1不可以
                    // The dialog is built once and kept; its listener reads roomUid when
                    // confirmed, not when built, so it launches the room only if the banner has
                    // not yet ended and reset roomUid to -1.
                    confirmDialog ?: SingleConfirmDialog(
                        context, "确认是否进去房间？", listener = {
                            if (roomUid > 0) {
                                MicroRoomActivity.launch(context, roomUid, true)
                            }
                            confirmDialog?.dismiss()
                        }
                    ).also { confirmDialog = it }
                    confirmDialog?.show()
                } else {
                    ToastUtils2.showToast("对方已设置防跟随")
                }
            }
        }
    }

    /**
     * Clearing the handler also drops any pending message 0 and the delayed marquee runnables
     * posted through it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        handler?.removeCallbacksAndMessages(null);
        handler = null
    }

    /**
     * Runs on the main thread, the same thread as the handler and the animator, so the list and
     * the flags are not shared across threads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetRoomNoticeMessage(event: RoomNoticeEvent?) {
        if (event == null) return
        // Extra notices are dropped silently once the list holds more than maxQueueSize entries.
        if (pendingNotices.size > maxQueueSize) return
        // The !! throws if an event arrives without an attachment.
        pendingNotices.add(event.attachment!!)
        handler?.sendEmptyMessage(0)
    }


    /**
     * Shared by every banner animator, and it drives the queue: each end frees the slot and asks
     * the handler for the next notice.
     */
    private val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            animating = false
            currentView?.invisible()
            roomUid = -1L
            handler?.sendEmptyMessage(0)
        }

        override fun onAnimationStart(animation: Animator) {
            // showNotice left the banner invisible, so it appears only once the slide begins
            // off-screen.
            currentView?.visible()

            currentView?.findViewById<View>(R.id.tv_content)?.let { view ->
                if (view is MarqueeTextView) {
                    // Starts the marquee 850 ms after the slide begins; posting through the
                    // handler lets detach cancel it.
                    handler?.postDelayed({
                        view.marquee = true
                    }, 850)
                }
            }
        }
    }


    /**
     * A nested class holding only a WeakReference, so queued messages do not keep a detached view
     * alive; message 0 is the only one it handles.
     */
    class NoticeHandler(noticeView: RoomNoticeView) : Handler(Looper.getMainLooper()) {
        val viewRef = WeakReference(noticeView)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (viewRef.get() == null) return
            when (msg.what) {
                0 -> {
                    if (viewRef.get()!!.pendingNotices.isNotEmpty()) {
                        if (!viewRef.get()!!.animating) {
                            showNotice(viewRef.get()!!)
                        }
                    }
                }

            }
        }
    }

    companion object {
        /** Read by NoticeInterpolator, which does not use the value. */
        const val defaultValue = 0

        /**
         * Builds a banner for the head notice, dispatching on attachment.first. A type with no
         * view (unknown, 63 with second not 1, or a null bean) is dropped and the queue is
         * re-checked; otherwise the banner is attached and animated after layout.
         */
        fun showNotice(noticeView: RoomNoticeView) {
            // Set before anything else, so a message 0 handled meanwhile cannot start a second
            // banner.
            noticeView.animating = true
            val attachment = noticeView.pendingNotices[0]
            val type = attachment.first
            noticeView.currentView = when (type) {
                // Rocket notice: sender nick then receiver nick, both in the highlight color, with
                // no text between them.
                165 -> {
                    val giftInfo = (attachment as RocketAttachment).giftRecieveInfo!!
                    noticeView.roomUid = giftInfo.room_uid
                    noticeView.followEnterRoomStatus = giftInfo.followEnterRoomStatus
                    RoomNoticeBinding.inflate(LayoutInflater.from(noticeView.context)).apply {
                        buttonView.setOnClickListener(noticeView)
                        val text = SpannableStringBuilder("")
                        val roomId = giftInfo.roomId
                        // The button shows only when roomId is non-empty, although the click later
                        // uses roomUid.
                        buttonView.setVisible(roomId.isNullOrEmpty().not())

                        val nick = giftInfo.nick
                        // Nicks longer than six characters are cut and get "...": "ABCDEFGH"
                        // becomes "ABCDEF...".
                        val sendNick = if (nick.isNullOrEmpty()) "" else {
                            if (nick.length > 6) {
                                "${nick.substring(0, 6)}..."
                            } else {
                                nick
                            }
                        }
                        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FFE400"))
                        text.append(sendNick)
                        // The start is text.length minus the appended length, so the span covers
                        // only the nick just appended; an empty nick gives a zero-length span.
                        text.setSpan(foregroundColorSpan,
                            text.length - sendNick.length,
                            text.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        val receiveNick = if (giftInfo.receiveNick.isNullOrEmpty()) "" else {
                            var t = giftInfo.receiveNick!!
                            // When recvConcealedEntry is 1, the real nick is replaced by a fixed
                            // prefix followed by recvConcealedRankIndex.
                            if (giftInfo.recvConcealedEntry == 1) {
                                t = "神秘人${giftInfo.recvConcealedRankIndex}"
                            }
                            t
                        }
                        val receiveSpan =
                            ForegroundColorSpan(Color.parseColor("#FFE400"))
                        text.append(receiveNick)
                        text.setSpan(receiveSpan,
                            text.length - receiveNick.length,
                            text.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        (contentView as TextView).text = text
                    }.root
                }

                // A null bean yields a null view, so the notice is dropped.
                268 ->{
                    val bean = (attachment as EmperorQFAttachment).bean
                    if (bean == null) null else {
                        noticeView.roomUid = bean.roomUid
                        noticeView.followEnterRoomStatus = bean.followEnterRoomStatus
                        val root = LayoutInflater.from(noticeView.context)
                            .inflate(R.layout.home_room_notice_emperor_qf, null, false)
                        // Each required child is looked up by id; a missing one makes missingView
                        // throw with the resource name.
                        val ivFromConcealed =
                            findChildViewById(root, R.id.iv_from_concealed) as ConcealAvatarView?
                                ?: missingView(root, R.id.iv_from_concealed)
                        val ivGift = findChildViewById(root, R.id.iv_gift) as ShapeableImageView?
                            ?: missingView(root, R.id.iv_gift)
                        val ivToConcealed =
                            findChildViewById(root, R.id.iv_to_concealed) as ConcealAvatarView?
                                ?: missingView(root, R.id.iv_to_concealed)
                        val svgaImage = findChildViewById(root, R.id.svga_image) as SVGAImageView?
                            ?: missingView(root, R.id.svga_image)
                        val tvClick = findChildViewById(root, R.id.tv_click) as ImageView?
                            ?: missingView(root, R.id.tv_click)
                        val tvFromNick = findChildViewById(root, R.id.tv_from_nick) as ConcealTextView?
                            ?: missingView(root, R.id.tv_from_nick)
                        val tvGiftName = findChildViewById(root, R.id.tv_gift_name) as TextView?
                            ?: missingView(root, R.id.tv_gift_name)
                        val tvSong = findChildViewById(root, R.id.tv_song) as ImageView?
                            ?: missingView(root, R.id.tv_song)
                        val tvToNick = findChildViewById(root, R.id.tv_to_nick) as ConcealTextView?
                            ?: missingView(root, R.id.tv_to_nick)
                        val binding = GiftPanelBinding(
                            root as RelativeLayout, ivFromConcealed, ivGift, ivToConcealed,
                            svgaImage, tvClick, tvFromNick, tvGiftName, tvSong, tvToNick
                        )
                        tvClick.setOnClickListener(noticeView)
                        // The enter button shows only when the notice's room uid differs from the
                        // current room's uid.
                        tvClick.setVisible(RoomState.currentRoom?.uid != noticeView.roomUid)
                        // The sender nick is cut to six characters plus two dots, while the
                        // receiver nick below gets three.
                        val fromNick = if (bean.fromNick.isNullOrEmpty()) "" else {
                            if (bean.fromNick!!.length > 6) {
                                "${bean.fromNick!!.substring(0, 6)}.."
                            } else {
                                bean.fromNick!!
                            }
                        }
                        tvFromNick.setConcealText(fromNick, bean.sendConcealedEntry, bean.sendConcealedRankIndex, "")
                        ivFromConcealed.loadAvatar(bean.sendConcealedEntry,bean.fromAvatar)
                        val toNick = if (bean.toNick.isNullOrEmpty()) "" else {
                            if (bean.toNick!!.length > 6) {
                                "${bean.toNick!!.subSequence(0, 6)}..."
                            } else {
                                bean.toNick!!
                            }
                        }
                        tvToNick.setConcealText(toNick, bean.recvConcealedEntry, bean.recvConcealedRankIndex, "")
                        ivToConcealed.loadAvatar(bean.recvConcealedEntry,bean.toAvatar)
                        tvGiftName.text =bean.kingGiftName
                        ImageLoader.loadUrlPlain(ivGift, bean.kingGiftUrl)
                        // Plays once and clears when done; the animation comes from the bundled
                        // asset file.
                        svgaImage.apply{
                            loops =1
                            fillMode = SVGAImageView.FillMode.Clear
                            if (noticeView.svgaParser == null) {
                                noticeView.svgaParser = SVGAParser(noticeView.context)
                            }
                            noticeView.svgaParser?.decodeFromAssets("emperor_fq.svga",SvgaPlaybackListener(binding))
                            callback =  SvgaCleanupCallback(binding)
                        }
                        binding.root
                    }
                }

                // Gift notice, built only when attachment.second is 1.
                63 -> {
                    if (attachment.second == 1) {
                        val bean = (attachment as RoomNoticeGiftAttachment).bean
                        if (bean == null) null else {
                            noticeView.roomUid = bean.roomUid
                            noticeView.followEnterRoomStatus = bean.followEnterRoomStatus
                            RoomNoticeBinding.inflate(LayoutInflater.from(noticeView.context))
                                .apply {
                                    buttonView.setOnClickListener(noticeView)
                                    val text = SpannableStringBuilder("")
                                    if (bean.roomUid > 0) {
                                        buttonView.visible()
                                    } else {
                                        buttonView.gone()
                                    }
                                    var title = ""
                                    // Wrapped in 【】 only when the title neither starts with 【 nor
                                    // ends with 】: "Gift" becomes "【Gift】", while "【Gift" stays as
                                    // it is.
                                    if (!bean.title.isNullOrEmpty()) {
                                        title =
                                            if (bean.title!!.startsWith("【", true).not() && bean.title!!.endsWith(
                                                    "】", true).not()
                                            ) {
                                                "【${bean.title}】"
                                            } else bean.title!!
                                    }
                                    text.append(title)
                                    val sendNick = if (bean.sendNick.isNullOrEmpty()) "" else {
                                        if (bean.sendNick.length > 6) {
                                            "${bean.sendNick.substring(0, 6)}..."
                                        } else {
                                            bean.sendNick
                                        }
                                    }
                                    val foregroundColorSpan =
                                        ForegroundColorSpan(Color.parseColor("#FFE400"))
                                    text.append(sendNick)
                                    text.setSpan(foregroundColorSpan,
                                        text.length - sendNick.length,
                                        text.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                                    var needAppendString = ""
                                    if (!bean.receiveNick.isNullOrEmpty()) {
                                        // The "等N人" count suffix is added only when the receiver
                                        // nick was cut and more than one receiveUid exists; a
                                        // short nick never gets it.
                                        needAppendString = if (bean.receiveNick.length > 6) {
                                            var t =
                                                "${bean.receiveNick.substring(0, 6)}..."
                                            if (!bean.receiveUid.isNullOrEmpty() && bean.receiveUid!!.size > 1) {
                                                t = "$t" + "等" + bean.receiveUid!!.size + "人"
                                            }
                                            t
                                        } else {
                                            bean.receiveNick
                                        }
                                    }
                                    val needAppendString_1 =
                                        "【${bean.giftName}】x${bean.count}"
                                    val receiveSpan =
                                        ForegroundColorSpan(Color.parseColor("#FFE400"))
                                    // With title "Gift", sender "Alice", receiver "BobbyJones",
                                    // three receiveUids, gift "Rose" and count 2, the text reads
                                    // "【Gift】Alice 送给 BobbyJ...等3人【Rose】x2".
                                    text.append(" 送给 ")
                                    text.append(needAppendString)
                                    text.setSpan(receiveSpan,
                                        text.length - needAppendString.length,
                                        text.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    text.append(needAppendString_1)
                                    (contentView as TextView).text = text
                                }.root
                        }
                    } else {
                        null
                    }
                }

                // Hour chart notice; the view is built even with a null bean, and then it slides
                // with no text.
                272, 273 ->   {
                    val bean = (attachment as HourChartAttachment).bean
                    val root = LayoutInflater.from(noticeView.context)
                        .inflate(R.layout.home_room_notice_hourchart, null, false)
                    val svgaIv = findChildViewById(root, R.id.svga_iv) as SVGAImageView?
                        ?: missingView(root, R.id.svga_iv)
                    val contentView = findChildViewById(root, R.id.tv_content) as MarqueeTextView?
                        ?: missingView(root, R.id.tv_content)
                    val binding = ScrollContainerBinding(root as FrameLayout, svgaIv, contentView, 3)
                    if (bean != null) {
                        contentView.marquee = false
                        contentView.text = bean.desc
                        if (bean.svgUrl.isNullOrEmpty().not()) {
                            svgaIv.apply {
                                loops = 1
                                fillMode = SVGAImageView.FillMode.Clear
                                if (noticeView.svgaParser == null) {
                                    noticeView.svgaParser = SVGAParser(noticeView.context)
                                }
                                // The URL constructor throws MalformedURLException when svgUrl is
                                // not a valid URL.
                                noticeView.svgaParser?.decodeFromURL(URL(bean.svgUrl),
                                    SvgaDrawableCallback(binding))
                                callback = SvgaViewCleanup(binding)
                            }
                        }
                    }
                    binding.root
                }

                // Noble notice; the view is built even when nobleBean is null.
                269 -> {
                    val nobilityBean = (attachment as NobleAttachment).nobleBean
                    val root = LayoutInflater.from(noticeView.context)
                        .inflate(R.layout.home_room_notice_noble, null, false)
                    val svgaNoble = findChildViewById(root, R.id.svga_noble) as SVGAImageView?
                        ?: missingView(root, R.id.svga_noble)
                    val contentView = findChildViewById(root, R.id.tv_content) as MarqueeTextView?
                        ?: missingView(root, R.id.tv_content)
                    val binding = RoomNoticeBinding(root as RelativeLayout, svgaNoble, contentView, 2)
                    if (nobilityBean != null) {
                        contentView.marquee = false
                        val name = if (nobilityBean.nick.isNullOrEmpty()) "" else {
                            if (nobilityBean.nick!!.length > 6) {
                                "${nobilityBean.nick!!.substring(0, 6)}..."
                            } else {
                                nobilityBean.nick!!
                            }
                        }
                        // The full nick in the joined descriptions is replaced by the cut one:
                        // nick "LongNickname", desc "LongNickname became Duke" and desc2 "hi" give
                        // "LongNi... became Duke,hi".
                        val desc = "${nobilityBean.desc},${nobilityBean.desc2}".replace(
                            nobilityBean.nick ?: "",
                            name
                        )
                        // In the example, the name is found at 0 and highlighted over 0 to 9, and
                        // "Duke" at 17 over 17 to 21.
                        val nickIndex = findIndex(desc, name)
                        // The !! throws if nobilityName is null.
                        val nobilityNameIndex =
                            findIndex(desc, nobilityBean.nobilityName!!)

                        val span = SpannableStringBuilder(desc)
                        if (nickIndex != -1) {
                            span.setSpan(
                                ForegroundColorSpan(Color.parseColor("#FEF5A8")),
                                nickIndex,
                                (nickIndex + name.length),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        if (nobilityNameIndex != -1) {
                            span.setSpan(ForegroundColorSpan(Color.parseColor("#FEF5A8")),
                                nobilityNameIndex,
                                (nobilityNameIndex + nobilityBean.nobilityName!!.length),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        contentView.text = span

                        if (noticeView.svgaParser == null) {
                            noticeView.svgaParser = SVGAParser(noticeView.context)
                        }
                        // The SVGA URL is passed through ImageLoader.resolveUrl before decoding.
                        noticeView.svgaParser?.decodeFromURL(URL(ImageLoader.resolveUrl(nobilityBean.svgUrl)),
                            NobleSvgaCallback(nobilityBean, binding))

                        svgaNoble.callback = SvgaClearCallback(binding)
                    }
                    binding.root
                }

                else -> null
            }
            // Kept invisible until onAnimationStart, so the banner does not flash in place before
            // it is moved off-screen.
            noticeView.currentView?.visibility = View.INVISIBLE
            // No view was built (an unknown type, type 63 with second other than 1, or a null
            // bean). Drop the head, clear the busy state and have the handler look at the queue
            // again.
            if (noticeView.currentView == null) {
                noticeView.pendingNotices.removeAt(0)
                noticeView.animating = false
                noticeView.currentView?.invisible()
                noticeView.roomUid = -1L
                noticeView.handler?.sendEmptyMessage(0)
            } else {
                // Only one banner is shown at a time; the previous one is removed here.
                noticeView.mBinding.rightFrame.removeAllViews()
                noticeView. mBinding.rightFrame.addView(noticeView.currentView)
                // Posted so the banner is laid out first and view.width gives the real end offset.
                noticeView.currentView!!.post {
                    // 移出已展示的通知，并从屏幕右侧平移播放
                    noticeView.currentView?.let { view ->
                        if (noticeView.pendingNotices.isNotEmpty()) {
                            noticeView.pendingNotices.removeAt(0)
                        }
                        // With screenWidth 1080 and a banner 600 wide, translationX goes from 1080
                        // to -600, so the slide starts fully off the right edge and ends fully off
                        // the left.
                        ObjectAnimator.ofFloat(
                            view, "translationX",
                            noticeView.screenWidth.toFloat(), -view.width.toFloat()
                        ).apply {
                            interpolator = NoticeInterpolator()
                            addListener(noticeView.animatorListener)
                            start()
                        }
                    }
                }
            }
        }

        /**
         * Declared as Nothing, so the ?: lookups above yield non-null views to the compiler.
         */
        private fun missingView(root: View, id: Int): Nothing {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }

        /**
         * Quotes the substring so regex symbols match literally, for example "." in "a.b" gives 1,
         * and returns the start of the first match, or -1 when there is none.
         */
        fun findIndex(string: String, substring: String): Int {
            val pattern: Pattern = Pattern.compile(Pattern.quote(substring))
            val matcher: Matcher = pattern.matcher(string)
            while (matcher.find()) {
                return matcher.start()
            }
            return -1
        }
    }
}
