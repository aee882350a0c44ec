/*
 * Shows the gifts sent in a live room in two layers: short flying-icon animations drawn on
 * `binding.secondView`, and full-screen effects played one at a time by the `GiftEffectView` in
 * `binding.firstView`. EventBus subscribers hand each incoming message or level event to
 * `UiGiftHandler` with a 150 ms delay, and the handler dispatches on `msg.what` on the main
 * looper. Full-screen effects wait in three queues, taken in this order: `kingGiftQueue`, then
 * `effectGiftQueue`, then `pendingGifts`. The queues are drained when the effect view is not busy,
 * or when it calls back through `onEffectFinished`. Attaching the view registers it with EventBus;
 * detaching it unregisters, drops posted messages and empties every queue.
 */
package com.daldevel.home.widget.gfit

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import app.core.App
import com.daldevel.home.R
import com.daldevel.home.bean.GiftReceiveInfo
import com.daldevel.home.manager.zego.ZegoAudioRoomManager
import com.daldevel.home.message.EmperorAttchment
import com.daldevel.home.message.GiftAttachment
import com.daldevel.home.message.IMCustomAttachment
import com.daldevel.home.message.MultiGiftAttachment
import com.daldevel.home.message.RocketAttachment
import app.gift.effect.GiftSvgaAnimationEnd
import app.gift.effect.ImageViewRemover
import app.gift.effect.ImageViewRemover2
import app.face.GiftManager
import app.util.click.ImageLoader
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import room.features.RoomState
import utils.ScreenUtils
import annotation.loader.DimenUtils
import ui.binding.ScrollContainerBinding

class GiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs), GiftEffectView.GiftEffectListener {

    /**
     * Fallback positions and sizes, converted to pixels once when the view is created;
     * `defaultPointX`/`defaultPointY` form the destination used when the receiver has no seat
     * position.
     */
    val defaultPointX = DimenUtils.dp(50)
    val defaultPointY = DimenUtils.dp(20)
    val defaultTopMargin = DimenUtils.dp(10)
    /**
     * Screen centre, read once from the display metrics at construction; the animations use it as
     * the point where gifts pause or start.
     */
    val screenCenterX = ScreenUtils.getDisplayMetrics().widthPixels / 2
    val screenCenterY = ScreenUtils.getDisplayMetrics().heightPixels / 2
    val giftWidth = DimenUtils.dp(80)
    val giftHeight = DimenUtils.dp(80)
    /**
     * Lowest-priority queue of full-screen effects; it is taken from only after the king and
     * extra-effect queues are empty.
     */
    val pendingGifts = ArrayList<GiftReceiveInfo>()
    /**
     * Created lazily on first use so the handler holds this view only through a weak reference.
     */
    private val uiGiftHandler by lazy { UiGiftHandler(this) }
    val binding: ScrollContainerBinding

    companion object {
        const val DEFAULT_INT = 0
    }

    init {
        // The view is inflated without attaching and then added by hand, so `root` is the inflated
        // layout itself and can be cast to `FrameLayout` below.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_gift_v2_view, this, false)
        this.addView(root)
        // `id` tracks the last lookup tried, so the exception names `gift_effect` when the first
        // child is missing and `rl_gift_send` when only the second is.
        var id = R.id.gift_effect
        val first = ViewBindings.findChildViewById<GiftEffectView>(root, id)
        var second: RelativeLayout? = null
        if (first != null) {
            id = R.id.rl_gift_send
            second = ViewBindings.findChildViewById<RelativeLayout>(root, id)
        }
        if (first == null || second == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
        // The inflated root must be a `FrameLayout`, or this cast throws.
        binding = ScrollContainerBinding(root as FrameLayout, first, second, 4)
        // Registering as listener is what makes `onEffectFinished` run, which keeps the queues
        // moving after each effect ends.
        first.setGiftEffectListener(this)
    }

    /**
     * Main-looper handler through which every delayed action passes: 0 and 4 queue or advance
     * effects, 1 dispatches an IM attachment by its `first` code, 2 queues a level effect, and 3
     * flies a prepared list of gifts.
     */
    class UiGiftHandler(view: GiftView) : Handler(Looper.getMainLooper()) {
        val viewRef: WeakReference<GiftView> = WeakReference(view)

        override fun handleMessage(msg: Message) {
            // If the view has already been collected, the message is dropped.
            val view = viewRef.get() ?: return
            when (msg.what) {
                0 -> {
                    // A message with no object only advances the queues (`roomDestroyed = true`
                    // keeps anything from being added); with an object, that gift is queued first.
                    val giftEffect = msg.obj ?: return view.showNextGift(null, roomDestroyed = true)
                    view.showNextGift(giftEffect as GiftReceiveInfo, false)
                }

                1 -> {
                    // The `first` code decides which attachment subclass the message is cast to;
                    // codes not listed here are ignored.
                    val message = msg.obj as IMCustomAttachment
                    when (message.first) {
                        3,
                        14 -> {
                            val giftMsg = message as GiftAttachment
                            // A gift without receive info is dropped before anything is shown.
                            val info = giftMsg.giftRecieveInfo ?: return
                            info.roomId = ""
                            info.giftBean = giftMsg.giftInfo
                            view.showGifts(mutableListOf(info))
                        }

                        12 -> {
                            val giftMsg = message as MultiGiftAttachment
                            val info = giftMsg.giftRecieveInfo ?: return
                            // One `GiftReceiveInfo` is built per target uid, so a gift sent to
                            // three seats produces three flying icons from the same sender.
                            val uids: List<Long> =
                                (giftMsg.giftRecieveInfo!!.targetUids ?: return)
                            val mutableList = ArrayList<GiftReceiveInfo>()
                            uids.forEach {
                                val recviInfo = GiftReceiveInfo()
                                recviInfo.uid = info.uid
                                recviInfo.targetUid = it
                                recviInfo.giftId = info.giftId
                                recviInfo.giftBean = giftMsg.giftInfo
                                mutableList.add(recviInfo)
                            }
                            // The copies are built before this check, but nothing is shown while
                            // the room is muted or inactive.
                            if (RoomState.muted || !RoomState.active) return
                            view.showGifts(mutableList)
                        }

                        165 -> {
                            val giftMsg = message as RocketAttachment
                            // The flag set here lets this gift survive the pruning in
                            // `onEffectFinished` when effects are turned off; it goes straight to
                            // the effect queue with a count of 1 and does not fly.
                            val info = giftMsg.giftRecieveInfo ?: return
                            val giftReceiveInfo = giftMsg.giftRecieveInfo!!
                            giftReceiveInfo.isHoujian = true
                            view.sendGiftMessage(giftMsg.giftRecieveInfo!!, 1)
                        }

                        333 -> {
                            view.handleEmperor(message as EmperorAttchment)
                        }

                        2002 -> {
                            val attchment = message as EmperorAttchment
                            attchment.emperorBean ?: return
                            val emperorBean = attchment.emperorBean!!
                            // A value of 1 takes the king path and 0 flies a single join-room
                            // gift; any other value shows nothing.
                            when (emperorBean.isKingGift()) {
                                1 -> view.handleEmperor(attchment)
                                0 -> {
                                    val giftInfo = GiftReceiveInfo()
                                    val mutableList = ArrayList<GiftReceiveInfo>()
                                    giftInfo.uid = emperorBean.uid
                                    giftInfo.targetUid = emperorBean.targetUid
                                    giftInfo.giftId = emperorBean.giftId
                                    giftInfo.joinRoomGift = true
                                    mutableList.add(giftInfo)
                                    view.showGifts(mutableList)
                                }
                            }
                        }
                    }
                }

                2 -> {
                    val giftMsg = msg.obj as GiftReceiveInfo? ?: return
                    // Level effects have their own list on the effect view; the list is created on
                    // first use.
                    val bindView = view.binding.firstView as GiftEffectView
                    val levelBean = giftMsg.levelBean ?: return
                    if (bindView.pendingEffects == null) {
                        bindView.pendingEffects = ArrayList()
                    }
                    val effects = bindView.pendingEffects!!
                    effects.add(levelBean)
                    // When no level effect is showing, the oldest one is started at once;
                    // otherwise the new one just waits in the list.
                    if (!bindView.levelShowing) {
                        val pendingEffects = bindView.pendingEffects!!
                        bindView.showLevelEffect(pendingEffects.removeFirst())
                    }
                }

                3 -> {
                    val gifts = msg.obj
                    // The element type cannot be checked at runtime, so only lists posted by
                    // `handleEmperor` are expected here.
                    if (gifts is MutableList<*>) {
                        view.showGifts(gifts as MutableList<GiftReceiveInfo>)
                    }
                }

                4 -> {
                    val giftInfo = msg.obj ?: return
                    view.showNextGift(giftInfo as GiftReceiveInfo, false)
                }
            }
        }
    }

    fun sendCarSvgaUrl(carSvgaResp: String) {
        // An empty URL posts nothing.
        if (carSvgaResp.isEmpty()) {
            return
        }
        // The info carries only the car animation URL; it reaches `showNextGift` through message 4
        // and joins `pendingGifts`.
        val giftReceiveInfo = GiftReceiveInfo()
        giftReceiveInfo.carSvgaUrl = carSvgaResp
        val obtain = Message()
        obtain.what = 4
        obtain.obj = giftReceiveInfo
        uiGiftHandler.sendMessageDelayed(obtain, 150)
    }

    /**
     * Both queues stay null until the first king gift arrives; readers use `isNullOrEmpty`, so
     * null and empty behave the same.
     */
    var kingGiftQueue: ArrayList<GiftReceiveInfo>? = null
    var effectGiftQueue: ArrayList<GiftReceiveInfo>? = null

    /**
     * Queues the king gift ahead of every other effect. Its extra giftList effects are only queued
     * when ZegoAudioRoomManager.isEffect is true. It also flies the main gift at once and each
     * extra gift in timed batches.
     */
    fun handleEmperor(attchment: EmperorAttchment) {
        val emperorBean = attchment.emperorBean ?: return
        val kingEmperor = emperorBean.getKingGift() ?: return
        // The bean is walked three times with null exits, so a missing bean, king gift or inner
        // gift each drop the whole message.
        val receiveInfo = emperorBean.getKingGift()!!.kingGift ?: return
        receiveInfo.emperor = true
        receiveInfo.emperorMin = false
        receiveInfo.recvAvatar = kingEmperor.recvAvatar
        receiveInfo.recvNick = kingEmperor.recvNick
        receiveInfo.sendAvatar = kingEmperor.sendAvatar
        receiveInfo.sendNick = emperorBean.nick
        receiveInfo.sendUid = kingEmperor.sendUid
        receiveInfo.recvUid = kingEmperor.recvUid
        receiveInfo.giftSendTime = emperorBean.giftSendTime
        if (kingGiftQueue == null)
            kingGiftQueue =ArrayList()
        if (effectGiftQueue == null)
            effectGiftQueue = ArrayList()
        // The king entry is queued even when effects are off; only the extra `giftList` effects
        // depend on `isEffect`.
        kingGiftQueue!!.add(receiveInfo)
        if (ZegoAudioRoomManager.isEffect) {
            if (!kingEmperor.giftList.isNullOrEmpty()) {
                effectGiftQueue!!.addAll(kingEmperor.giftList!!)
            }
        }
        val recvUids = emperorBean.targetUids
        // Without target uids, one receiver (`kingEmperor.recvUid`) is used; with them, every
        // target gets its own icon.
        if (recvUids.isNullOrEmpty()) {
            val recviInfo = GiftReceiveInfo()
            recviInfo.uid = emperorBean.uid
            recviInfo.targetUid = kingEmperor.recvUid
            recviInfo.nick = emperorBean.nick
            recviInfo.giftId = emperorBean.giftId
            recviInfo.avatar = emperorBean.avatar
            recviInfo.giftUrl = emperorBean.giftUrl
            // The main gift flies at once, and `showGifts` may also queue its full-screen effect
            // in `pendingGifts`.
            this.showGifts(mutableListOf<GiftReceiveInfo>(recviInfo))

            if (!kingEmperor.giftList.isNullOrEmpty()) {
            var index = 0
            kingEmperor.giftList!!.forEach {
                // `index` starts at 1, so extra gifts fly at 150, 300, 450 ms and so on; with four
                // extras the last starts 600 ms after this call.
                index++
                val recvInfos = ArrayList<GiftReceiveInfo>()
                val recviInfo = GiftReceiveInfo()
                recviInfo.uid = emperorBean.uid
                recviInfo.targetUid = kingEmperor.recvUid
                recviInfo.giftId = it.giftId
                recviInfo.giftUrl = it.giftUrl
                recviInfo.vggUrl = it.vggUrl
                recvInfos.add(recviInfo)
                val message = Message.obtain()
                message.what = 3
                message.obj = recvInfos
                uiGiftHandler.sendMessageDelayed(message, (index * 150).toLong())
            }
            }
        } else {
            // One list holds an entry per target uid, so every target receives the same main gift
            // together.
            val recvInfos = ArrayList<GiftReceiveInfo>()
            for (targetUid in recvUids) {
                val recviInfo = GiftReceiveInfo()
                recviInfo.uid = emperorBean.uid
                recviInfo.targetUid = targetUid
                recviInfo.giftId = emperorBean.giftId
                recviInfo.giftUrl = emperorBean.giftUrl
                recvInfos.add(recviInfo)
            }
            this.showGifts(recvInfos)

            if (!kingEmperor.giftList.isNullOrEmpty()) {
            var index = 0
            // Each extra gift is posted as its own list holding all targets, spaced 150 ms apart
            // just as in the single-receiver path.
            kingEmperor.giftList!!.forEach {
                index++
                val recvInfos = ArrayList<GiftReceiveInfo>()
                for (targetUid in recvUids) {
                    val recviInfo = GiftReceiveInfo()
                    recviInfo.uid = emperorBean.uid
                    recviInfo.targetUid = targetUid
                    recviInfo.giftId = it.giftId
                    recviInfo.giftUrl = it.giftUrl
                    recviInfo.vggUrl = it.vggUrl
                    recvInfos.add(recviInfo)
                }
                val message = Message.obtain()
                message.what = 3
                message.obj = recvInfos
                uiGiftHandler.sendMessageDelayed(message, (index * 150).toLong())
            }
            }
        }
        // Nudges the queues so that the king effect just queued starts if the effect view is idle;
        // when the view is busy, `onEffectFinished` picks it up next.
        if (!RoomState.muted && RoomState.active) {
            if ((this.binding.firstView as GiftEffectView).busy) return
            val obtain = Message.obtain()
            obtain.what = 0
            uiGiftHandler.sendMessageDelayed(obtain, 150)
        }

    }

    fun showNextGift(receiveInfo: GiftReceiveInfo?, roomDestroyed: Boolean) {
        // The gift is queued before the busy check, so a gift that arrives during an effect waits
        // rather than being lost.
        if (!roomDestroyed && receiveInfo != null) pendingGifts.add(receiveInfo)
        if ((binding.firstView as GiftEffectView).busy) return
        when {
            // King effects come first, then the extra effects, then ordinary pending gifts; at
            // most one effect starts per call.
            !kingGiftQueue.isNullOrEmpty() -> (binding.firstView as GiftEffectView).showGiftEffect(kingGiftQueue!!.removeFirst())
            !effectGiftQueue.isNullOrEmpty() -> (binding.firstView as GiftEffectView).showGiftEffect(effectGiftQueue!!.removeFirst())
            else -> {
              if(pendingGifts.size >0) (binding.firstView as GiftEffectView).showGiftEffect(pendingGifts.removeFirst())
            }
        }
    }

    fun showGifts(gifts: MutableList<GiftReceiveInfo>) {
        // An empty list returns early; the `gifts[0]` reads after the loop rely on this.
        if (gifts.isEmpty()) return

        for (info in gifts) {
            // 1. gift
            val gift = GiftManager.findGiftById(info.giftId) ?: break
            // 2. launch, recv, scr, dur
            val pos = RoomState.positions
            // Seats are looked up for both sender and receiver, and `RoomState.positions` maps a
            // seat to its on-screen point.
            val launch = RoomState.findSeatByUid(info.uid)
            val recv = RoomState.findSeatByUid(info.targetUid)
            // 3. setup
            var scr: Point? = pos[launch] // emission
            var dur: Point? = pos[recv] // destination
            // A receiver with no seat position lands at (`defaultPointX`, `defaultPointY`) near
            // the top-left corner.
            if (dur == null) {
                dur = Point(defaultPointX, defaultPointY)
            }
            // 4. 送出礼物
            val isGiftSpecial = gift.isSpecCardGift
            val h2 = giftHeight
            val w2 = giftWidth
            val cen = screenCenterY
            if (isGiftSpecial) {
                val url = gift.giftUrl
                val qz = screenCenterX
                val sp = Point()
                sp.x = screenCenterX
                // The pause point sits 300 px above the screen centre.
                sp.y = cen - 300
                // 创建ImageView并加入视图层次
                val ivCar = ImageView(context)
                var mLayoutParams: RelativeLayout.LayoutParams
                // A sender with no seat starts from the horizontal centre at `defaultTopMargin`,
                // and `scr` is set to match so the keyframes below measure from that spot.
                if (scr == null) {
                    scr = Point(qz - w2 / 2, defaultTopMargin)
                    mLayoutParams = RelativeLayout.LayoutParams(w2, w2)
                    mLayoutParams.leftMargin = qz - w2 / 2
                    mLayoutParams.topMargin = defaultTopMargin
                } else {
                    mLayoutParams = RelativeLayout.LayoutParams(w2, w2)
                    mLayoutParams.leftMargin = scr.x
                    mLayoutParams.topMargin = scr.y
                }
                ivCar.layoutParams = mLayoutParams
                ivCar.scaleType = ImageView.ScaleType.CENTER_INSIDE
                (this.binding.secondView as RelativeLayout).addView(ivCar)

                // Loaded through Glide with the app context and the shared original-size options,
                // not through `loadUrlPlain` as in the other branches.
                Glide.with(App.Session.getContext())
                    .load(ImageLoader.resolveUrl(url))
                    .apply(ImageLoader.originalSizeOptions.value)
                    .into(ivCar)

                val h1 = 0f
                // 横坐标移动
                val propertyValuesHolder1 = PropertyValuesHolder.ofKeyframe(
                    "translationX",
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.15f, (sp.x - scr.x - w2 / 2).toFloat()),
                    Keyframe.ofFloat(0.35f, (sp.x - scr.x - w2 / 2).toFloat())
                        .apply { interpolator = AccelerateDecelerateInterpolator() },
                    Keyframe.ofFloat(0.7f, (sp.x - scr.x - w2 / 2).toFloat())
                        .apply { interpolator = AccelerateDecelerateInterpolator() },
                    Keyframe.ofFloat(1f, dur.x - scr.x.toFloat())
                        .apply { interpolator = AccelerateDecelerateInterpolator() }
                )
                // 左右摇晃
                val propertyValuesHolder2 = PropertyValuesHolder.ofKeyframe(
                    "rotation",
                    Keyframe.ofFloat(0f, h1),
                    Keyframe.ofFloat(0.2f, h1),
                    Keyframe.ofFloat(0.4f, h1),
                    Keyframe.ofFloat(0.45f, h1),
                    Keyframe.ofFloat(0.52f, 10f),
                    Keyframe.ofFloat(0.59f, -10f),
                    Keyframe.ofFloat(0.66f, 10f),
                    Keyframe.ofFloat(0.73f, -10f),
                    Keyframe.ofFloat(0.8f, h1),
                    Keyframe.ofFloat(1f, h1)
                )
                // 竖坐标移动
                val propertyValuesHolder3 = PropertyValuesHolder.ofKeyframe(
                    "translationY",
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.15f, (sp.y - scr.y - h2 / 2).toFloat()),
                    Keyframe.ofFloat(0.35f, (sp.y - scr.y - h2 / 2).toFloat())
                        .apply { interpolator = AccelerateDecelerateInterpolator() },
                    Keyframe.ofFloat(0.7f, (sp.y - scr.y - h2 / 2).toFloat())
                        .apply { interpolator = AccelerateDecelerateInterpolator() },
                    Keyframe.ofFloat(1f, dur.y - scr.y.toFloat())
                        .apply { interpolator = AccelerateDecelerateInterpolator() }
                )
                // 缩放
                val propertyValuesHolder4 = PropertyValuesHolder.ofKeyframe(
                    "scaleX",
                    Keyframe.ofFloat(0f, h1 + 0.2f),
                    Keyframe.ofFloat(0.15f, h1 + 1f),
                    Keyframe.ofFloat(0.45f, h1 + 4f),
                    Keyframe.ofFloat(0.8f, h1 + 4f),
                    Keyframe.ofFloat(1f, h1 + 0.2f)
                )
                val propertyValuesHolder5 = PropertyValuesHolder.ofKeyframe(
                    "scaleY",
                    Keyframe.ofFloat(0f, h1 + 0.2f),
                    Keyframe.ofFloat(0.15f, h1 + 1f),
                    Keyframe.ofFloat(0.45f, h1 + 4f),
                    Keyframe.ofFloat(0.8f, h1 + 4f),
                    Keyframe.ofFloat(1f, h1 + 0.2f)
                )

                ObjectAnimator.ofPropertyValuesHolder(
                    ivCar, propertyValuesHolder4, propertyValuesHolder5, propertyValuesHolder3,
                    propertyValuesHolder1, propertyValuesHolder2
                ).apply {
                    // The listener takes the icon view with it, presumably to remove it once the
                    // animation ends.
                    duration = 7000L
                    addListener(ImageViewRemover(ivCar))
                    start()
                }
            } else if (gift.giftType == 13) {

                val ivCar = ImageView(context)
                var mLayoutParams: RelativeLayout.LayoutParams

                mLayoutParams = RelativeLayout.LayoutParams(w2, w2)

                // Only the horizontal margin is set, so the icon starts at the top of the
                // container and the Y keyframes below move it.
                mLayoutParams.leftMargin = screenCenterX - w2 / 2

                ivCar.layoutParams = mLayoutParams
                ivCar.scaleType = ImageView.ScaleType.CENTER_INSIDE
                (this.binding.secondView as RelativeLayout).addView(ivCar)
                ImageLoader.loadUrlPlain(
                    ivCar, gift.giftUrl
                )

                // 水平移动的动画
                val translationXKeyframe = Keyframe.ofFloat(0f, 0f)
                // Because the left margin is `screenCenterX − w2/2`, adding `dur.x − screenCenterX
                // + w2/2` puts the left edge exactly on `dur.x`.
                val endX = dur.x - screenCenterX + w2 / 2
                val translationXEndKeyframe =
                    Keyframe.ofFloat(1f, endX.toFloat())
                val translateX = PropertyValuesHolder.ofKeyframe(
                    "translationX",
                    translationXKeyframe,
                    translationXEndKeyframe
                )

                // 垂直移动的动画
                val translationYKeyframe = Keyframe.ofFloat(0f, screenCenterY.toFloat() * 2)
                // The icon stops 49 dp above the receiver's point.
                val endY = dur.y - DimenUtils.dp(49)
                val translationYEndKeyframe = Keyframe.ofFloat(1f, endY.toFloat())
                val translateY = PropertyValuesHolder.ofKeyframe(
                    "translationY",
                    translationYKeyframe,
                    translationYEndKeyframe
                )

                // 旋转
                val rotation = PropertyValuesHolder.ofKeyframe(
                    "rotation",
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(1f, 720f)
                )

                // 执行动画
                ObjectAnimator.ofPropertyValuesHolder(
                    ivCar, translateY, translateX, rotation
                ).apply {
                    duration = 1000L // 持续时间
                    // This listener gets the receiver seat and the gift as well as the view,
                    // unlike the removers used in the other branches.
                    addListener(GiftSvgaAnimationEnd(ivCar, recv, gift))
                    start()
                }
            } else {
                val url = gift.giftUrl
                val h1 = 0f
                val h2 = giftHeight
                val w2 = giftWidth
                val cen = screenCenterY
                val qz = screenCenterX
                val sp = Point()
                sp.x = qz
                // Ordinary gifts pause at the exact screen centre, not 300 px above it as special
                // card gifts do.
                sp.y = cen
                // 创建ImageView并加入视图层次
                val ivCar = ImageView(context)
                var mLayoutParams: RelativeLayout.LayoutParams
                // Same fallback as the special branch: the start is the top centre when the sender
                // has no seat.
                if (scr == null) {
                    val x = qz - w2 / 2
                    scr = Point(x, defaultTopMargin)
                    mLayoutParams = RelativeLayout.LayoutParams(w2, w2)
                    mLayoutParams.leftMargin = x
                    mLayoutParams.topMargin = defaultTopMargin
                } else {
                    mLayoutParams = RelativeLayout.LayoutParams(w2, w2)
                    mLayoutParams.leftMargin = scr.x
                    mLayoutParams.topMargin = scr.y
                }
                ivCar.layoutParams = mLayoutParams

                ivCar.scaleType = ImageView.ScaleType.CENTER_INSIDE

                (this.binding.secondView as RelativeLayout).addView(ivCar)
                ImageLoader.loadUrlPlain(ivCar, url)

                // 横坐标移动
                val propertyValuesHolder1 = PropertyValuesHolder.ofKeyframe(
                    "translationX",
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.2f, (sp.x - scr.x - w2 / 2).toFloat()),
                    Keyframe.ofFloat(0.4f, (sp.x - scr.x - w2 / 2).toFloat())
                        .apply { interpolator = AccelerateDecelerateInterpolator() },
                    Keyframe.ofFloat(0.8f, (sp.x - scr.x - w2 / 2).toFloat())
                        .apply { interpolator = AccelerateDecelerateInterpolator() },
                    Keyframe.ofFloat(1f, dur.x - scr.x.toFloat())
                        .apply { interpolator = AccelerateDecelerateInterpolator() }
                )
                // 竖坐标移动
                val propertyValuesHolder3 = PropertyValuesHolder.ofKeyframe(
                    "translationY",
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.2f, (sp.y - scr.y - h2 / 2).toFloat()),
                    Keyframe.ofFloat(0.4f, (sp.y - scr.y - h2 / 2).toFloat())
                        .apply { interpolator = AccelerateDecelerateInterpolator() },
                    Keyframe.ofFloat(0.8f, (sp.y - scr.y - h2 / 2).toFloat())
                        .apply { interpolator = AccelerateDecelerateInterpolator() },
                    Keyframe.ofFloat(1f, dur.y - scr.y.toFloat())
                        .apply { interpolator = AccelerateDecelerateInterpolator() }
                )
                // 缩放
                val propertyValuesHolder4 = PropertyValuesHolder.ofKeyframe(
                    "scaleX",
                    Keyframe.ofFloat(0f, h1 + 0.2f),
                    Keyframe.ofFloat(0.2f, h1 + 1f),
                    Keyframe.ofFloat(0.4f, h1 + 1.5f),
                    Keyframe.ofFloat(0.6f, h1 + 2f),
                    Keyframe.ofFloat(0.8f, h1 + 2f),
                    Keyframe.ofFloat(1f, h1 + 0.2f)
                )
                val propertyValuesHolder5 = PropertyValuesHolder.ofKeyframe(
                    "scaleY",
                    Keyframe.ofFloat(0f, h1 + 0.2f),
                    Keyframe.ofFloat(0.2f, h1 + 1f),
                    Keyframe.ofFloat(0.4f, h1 + 1.5f),
                    Keyframe.ofFloat(0.6f, h1 + 2f),
                    Keyframe.ofFloat(0.8f, h1 + 2f),
                    Keyframe.ofFloat(1f, h1 + 0.2f)
                )

                ObjectAnimator.ofPropertyValuesHolder(
                    ivCar, propertyValuesHolder4, propertyValuesHolder5, propertyValuesHolder3,
                    propertyValuesHolder1
                ).apply {
                    duration = 4000L
                    addListener(ImageViewRemover2(ivCar))
                    start()
                }
            }


        }
        // The first entry stands for the whole batch; its `giftBean` is used when set, else it is
        // looked up by id, and if neither is found no effect is queued.
        var g = gifts[0].giftBean ?: GiftManager.findGiftById(gifts[0].giftId) ?: return
        val obj = gifts[0]
        // A full-screen effect is queued only for gifts with a VGG picture and URL, or for type-3
        // gifts with an effect, which are also flagged `hasPrivilegeCard`; other gifts only fly.
        if (g.hasVggPic && !g.vggUrl.isNullOrEmpty()) sendGiftMessage(obj, gifts.size) else if (g.giftType == 3 && g.hasEffect) {
            obj.hasPrivilegeCard = true
            sendGiftMessage(obj, gifts.size)
        }
    }


    fun sendGiftMessage(obj: GiftReceiveInfo, size: Int) {
        val obtain = Message.obtain()
        obtain.what = 0
        // `personCount` records how many receivers the batch had (1 when called from the rocket
        // branch).
        obj.personCount = size
        obtain.obj = obj
        // Goes through message 0, so the gift joins `pendingGifts` after the 150 ms delay rather
        // than at once.
        uiGiftHandler.sendMessageDelayed(obtain, 150)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun levelGiftEffect(giftReceiveInfo: GiftReceiveInfo) {
        val obtain = Message.obtain()
        obtain.what = 2
        obtain.obj = giftReceiveInfo
        uiGiftHandler.sendMessageDelayed(obtain, 150)
    }

    override fun onEffectFinished() {
        // When effects are turned off, queued extra effects and every pending gift not flagged
        // `isHoujian` are dropped; king effects stay queued.
        if (!ZegoAudioRoomManager.isEffect) {
            if (!effectGiftQueue.isNullOrEmpty()) effectGiftQueue!!.clear()
            pendingGifts.removeAll { !it.isHoujian }
        }
        when {
            !kingGiftQueue.isNullOrEmpty() -> (binding.firstView as GiftEffectView).showGiftEffect(kingGiftQueue!!.removeFirst())
            // Extra effects started from here are flagged `emperor` and `emperorMin` before they
            // play; the same entries started through `showNextGift` are not.
            !effectGiftQueue.isNullOrEmpty() -> {
                val mutableListOf =
                    effectGiftQueue!!.removeFirst().also {
                        it.emperor = true
                        it.emperorMin = true
                    }
                (binding.firstView as GiftEffectView).showGiftEffect(mutableListOf)
            }

            else -> {
                if (pendingGifts.size>0) {
                    (binding.firstView as GiftEffectView).showGiftEffect(pendingGifts.removeFirst())
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus delivery starts only while attached, so messages sent before attaching are not
        // received.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        // Removing every message stops delayed animations and queue advances from firing after
        // detach; the queues are cleared so nothing stale plays on the next attach.
        uiGiftHandler.removeCallbacksAndMessages(null)
        pendingGifts.clear()
        kingGiftQueue?.clear()
        effectGiftQueue?.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveGift(imMsga: IMCustomAttachment) {
        uiGiftHandler.sendMessageDelayed(
            Message().apply {
                what = 1
                obj = imMsga
            }, 150
        )
    }
}
