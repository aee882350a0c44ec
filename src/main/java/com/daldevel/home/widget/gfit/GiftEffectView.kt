/*
 * Plays gift and level-up animations inside a RelativeLayout, choosing between the SVGA views and
 * the VAP MP4 player from the fields of the incoming data. showGiftEffect routes a GiftReceiveInfo
 * by its flags: some branches first load an avatar bitmap with Glide into a target object, others
 * go straight through playVggEffect to playEffectUrl, which either plays a local file or downloads
 * it and hands off to a callback. Any branch that cannot play posts MSG_FINISH through the
 * main-looper handler, which clears busy and notifies the listener. Level effects are decoded from
 * a URL; if that is impossible, message 1 slides the level view off screen. Window attach and
 * detach drive the view's own lifecycle, and detach also stops playback and recycles the held
 * bitmaps.
 */
package com.daldevel.home.widget.gfit

import utils.ScreenUtils
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.daldevel.home.R
import com.daldevel.home.bean.GiftBean
import com.daldevel.home.bean.GiftReceiveInfo
import com.daldevel.home.manager.zego.ZegoAudioRoomManager
import com.daldevel.home.message.LevelAttachment
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType
import app.core.App
import app.download.DownloadHelper
import app.gift.effect.GiftAnimEndListener
import app.gift.effect.GiftAnimListener
import app.gift.effect.GiftEffectBitmapTarget
import app.gift.effect.GiftEffectFileCallback
import app.gift.effect.GiftEffectPlayCallback
import app.gift.effect.GiftIconTarget
import app.gift.effect.GiftResourceProvider
import app.gift.effect.LevelMixSvgaCallback
import app.gift.effect.LevelUpSvgaCallback
import app.gift.effect.PrivilegeCardTarget
import androidx.viewbinding.ViewBindings
import util.BitmapUtils
import app.util.click.ImageLoader
import app.util.click.getDownloadFile
import ui.binding.GiftEffectBinding
import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * The view is its own LifecycleOwner: its state becomes STARTED when attached to a window and
 * DESTROYED when detached.
 */
class GiftEffectView : RelativeLayout, LifecycleOwner {
    // 生命周期
    override val lifecycle = LifecycleRegistry(this)

    // layout_gift_effect 的视图绑定
    lateinit var binding: GiftEffectBinding

    // 生命周期注册表
    private lateinit var lifecycleRegistry: LifecycleRegistry

    companion object {
        const val TAG = "GiftEffectView"
        /**
         * The handler also reacts to the literal code 1, which runs animateOut; no other code does
         * anything.
         */
        const val MSG_FINISH = 0
    }

    /**
     * Created on first use, so a view that never posts a message never allocates a handler.
     */
    private val effectHandlerLazy = lazy { EffectHandler(this) }
    private val effectHandler: EffectHandler
        get() = effectHandlerLazy.value

    private val parserLazy = lazy { SVGAParser.shareParser() }
    private val parser: SVGAParser
        get() = parserLazy.value

    /**
     * Set to true at the start of showGiftEffect and cleared only by the handler's MSG_FINISH
     * case, and only if a listener is set at that moment.
     */
    var busy: Boolean = false



    var effectListener: GiftEffectListener? = null
    /**
     * Set to true whenever showLevelEffect starts, even if no level animation ends up playing.
     */
    var levelShowing: Boolean = false



    /**
     * These three bitmaps are recycled in onDetachedFromWindow, so anything still holding them
     * must not draw them after detach.
     */
    var topBitmap: Bitmap? = null
    @JvmField
    var bottomBitmap: Bitmap? = null
    var avatarBitmap: Bitmap? = null
    var sendNick: String? = null
    var recvNick: String? = null
    var dateText: String? = null
    var giftName: String? = null
    var pendingEffects: ArrayList<LevelAttachment.LevelBean>? = null
    /**
     * Built on the first animateOut and reused afterwards, so its start and end values are the
     * ones captured the first time.
     */
    var translateAnimator: ObjectAnimator? = null

    /**
     * Holds the view weakly; if the view has already been collected, queued messages are dropped.
     */
    class EffectHandler(obj: GiftEffectView) : Handler(Looper.getMainLooper()) {
        val viewRef = WeakReference(obj)

        override fun handleMessage(msg: Message) {
            val view = viewRef.get() ?: return
            when (msg.what) {
                MSG_FINISH -> {
                    val listener = view.effectListener
                    // With no listener set, the message is consumed but busy stays true.
                    if (listener != null) {
                        view.busy = false
                        listener.onEffectFinished()
                    }
                }

                1 -> view.animateOut()
                else -> {}
            }
        }
    }

    /**
     * Uses the handler's delay queue, so calls made back to back are delivered in order, each
     * after its own delay; the default is 150 ms.
     */
    fun sendEffectMessage(what: Int, delayMillis: Long = 150L) {
        effectHandler.sendEmptyMessageDelayed(what, delayMillis)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        lifecycleRegistry = lifecycle
        // Inflated with attachToRoot false and then added by hand, so the inflated root is the
        // view that is passed to the binding.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_gift_effect, this, false)
        addView(view)
        // 逐个查找子视图，缺少任一视图时抛出异常
        var missingId = R.id.svga_gift
        val svgaGift = ViewBindings.findChildViewById<SVGAImageView>(view, missingId)
        if (svgaGift != null) {
            missingId = R.id.svga_level_quanfu
            val svgaLevelQuanfu = ViewBindings.findChildViewById<SVGAImageView>(view, missingId)
            if (svgaLevelQuanfu != null) {
                missingId = R.id.svga_level_room
                val svgaLevelRoom = ViewBindings.findChildViewById<SVGAImageView>(view, missingId)
                if (svgaLevelRoom != null) {
                    missingId = R.id.vap_player
                    val vapPlayer = ViewBindings.findChildViewById<AnimView>(view, missingId)
                    if (vapPlayer != null) {
                        binding = GiftEffectBinding(
                            view as RelativeLayout,
                            svgaGift,
                            svgaLevelQuanfu,
                            svgaLevelRoom,
                            vapPlayer
                        )
                        binding.svgaGift.clearsAfterDetached = true
                        binding.svgaGift.loops = 1
                        binding.vapPlayer.setScaleType(ScaleType.FIT_XY)
                        // The SVGA callback and the VAP resource fetcher are separate
                        // GiftResourceProvider instances, both bound to this view.
                        binding.svgaGift.callback = GiftResourceProvider(this)
                        binding.vapPlayer.setAnimListener(GiftAnimListener(this))
                        binding.vapPlayer.setFetchResource(GiftResourceProvider(this))
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun setGiftEffectListener(giftEffectListener: GiftEffectListener) {
        effectListener = giftEffectListener
    }

    // ===== 公开方法 =====
    fun showGiftEffect(info: GiftReceiveInfo) {
        busy = true
        // A car SVGA URL takes priority over every other flag and plays with an empty background
        // URL.
        if (!info.carSvgaUrl.isNullOrEmpty()) {
            playEffectUrl(info.carSvgaUrl.toString(), "")
            return
        }
        if (info.isJoinRoomGift) {
            val bean = info.giftBean
            val url = bean?.vggUrl
            // A join-room gift without a vggUrl falls through to the MSG_FINISH at the end of the
            // method.
            if (!url.isNullOrEmpty()) {
                playVggEffect(bean!!, "", false)
                return
            }
        } else if (info.isHoujian) {
            // 获取用户头像，显示后见效果
            val avatar = info.avatar
            if (avatar.isNullOrEmpty() || info.url.isNullOrEmpty()) {
                sendEffectMessage(MSG_FINISH, 150)
                return
            }
            // Strips the marker and requests a 200x200 crop, for example "a.jpg?ixlatro" becomes
            // "a.jpg?imageView2/1/w/200/h/200".
            val bitmapUrl = avatar.replace("?ixlatro", "") + "?imageView2/1/w/200/h/200"
            val target = GiftIconTarget(this, info)
            // Unlike the other branches, this request is bound to the view through
            // Glide.with(this), not to the application context.
            val builder = managerFor()
                .asBitmap()
                .load(ImageLoader.resolveUrl(bitmapUrl))
            builder.into(target)
            return
        } else if (info.isEmperor && info.hasEffect) {
            val url = info.vggUrl
            if (url.isNullOrEmpty()) {
                sendEffectMessage(MSG_FINISH, 150)
                return
            }
            if (info.isEmperorMin) {
                val bean = GiftBean().apply {
                    this.hasVggPic = true
                    this.vggUrl = info.vggUrl
                }
                // Inside this branch isEmperorMin is true, so forceEffect is false and playback
                // still depends on ZegoAudioRoomManager.isEffect.
                playVggEffect(bean, "", !info.isEmperorMin)
            } else {
                sendNick = info.sendNick
                recvNick = info.recvNick
                giftName = info.giftName
                // Formats the send timestamp in milliseconds as a Chinese long date, for example
                // 2024年03月05日 for the fifth of March.
                dateText = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(Date(info.giftSendTime))

                // sendAvatar is required here; without it the effect finishes before any image
                // request is made.
                val sendAvatar = info.sendAvatar
                if (sendAvatar == null) {
                    sendEffectMessage(MSG_FINISH, 150)
                    return
                }
                val bitmapUrl = sendAvatar.replace("?ixlatro", "") + "?imageView2/1/w/200/h/200"
                val target = GiftEffectBitmapTarget(this, info)
                val builder = Glide.with(App.Session.getContext())
                    .asBitmap()
                    .load(ImageLoader.resolveUrl(bitmapUrl))
                builder.into(target)
            }
            return
        } else if (info.hasPrivilegeCard) {
            // The URL may be null; it is passed to Glide unchanged, and PrivilegeCardTarget
            // receives the result.
            val url = info.giftBean?.giftUrl
            val builder = Glide.with(App.Session.getContext())
                .asBitmap()
                .load(url)
            builder.into(PrivilegeCardTarget(this))
            return
        } else {
            val bean = info.giftBean
            val url = bean?.vggUrl
            if (!url.isNullOrEmpty()) {
                // The room ID becomes playEffectUrl's bgUrl, and any non-empty value there makes
                // both the MP4 and SVGA paths finish without playing.
                playVggEffect(bean!!, info.roomId ?: "", false)
                return
            }
        }
        // Reached by the join-room and default branches when no vggUrl is set.
        sendEffectMessage(MSG_FINISH, 150)
    }

    fun showLevelEffect(bean: LevelAttachment.LevelBean) {
        levelShowing = true
        val url = bean.levelUpPic
        // typeNotice 0 decodes with LevelMixSvgaCallback and 1 with LevelUpSvgaCallback; any other
        // value, an empty URL, or an exception thrown by the call itself ends with message 1.
        when (bean.typeNotice) {
            0 -> {
                if (!url.isNullOrEmpty()) {
                    runCatching {
                        parser.decodeFromURL(
                            URL(ImageLoader.resolveUrl(url)),
                            LevelMixSvgaCallback(bean, this)
                        )
                    }.onSuccess {
                        // onSuccess only means that decodeFromURL returned without throwing; the
                        // decode result arrives later in the callback.
                        return
                    }
                }
            }

            1 -> {
                if (!url.isNullOrEmpty()) {
                    runCatching {
                        parser.decodeFromURL(
                            URL(ImageLoader.resolveUrl(url)),
                            LevelUpSvgaCallback(bean, this)
                        )
                    }.onSuccess {
                        return
                    }
                }
            }
        }
        // Message 1 runs animateOut, which slides the level view away instead of finishing the
        // gift effect.
        sendEffectMessage(1, 150)
    }

    fun playVggEffect(giftBean: GiftBean, roomId: String, forceEffect: Boolean) {
        // Effects play only when the room-wide isEffect flag is on, unless the caller forces them.
        if (!ZegoAudioRoomManager.isEffect && !forceEffect) {
            sendEffectMessage(MSG_FINISH, 150)
        } else if (giftBean.hasVggPic) {
            val url = giftBean.vggUrl
            if (!url.isNullOrEmpty()) {
                playEffectUrl(url, roomId)
            } else {
                sendEffectMessage(MSG_FINISH, 150)
            }
        } else {
            sendEffectMessage(MSG_FINISH, 150)
        }
    }

    fun playEffectUrl(url: String, bgUrl: String) {
        // The match is case-sensitive, so a URL ending in ".MP4" takes the SVGA path.
        if (url.contains(".mp4", false)) {
            if (bgUrl.isNotEmpty()) {
                sendEffectMessage(MSG_FINISH, 150)
                return
            }
            // getDownloadFile maps the URL to a local path; a file already there is played without
            // downloading.
            val file = getDownloadFile(url)
            if (file.exists()) {
                binding.vapPlayer.startPlay(file)
                return
            }
            Log.d(TAG, "下载mp4文件到本地")
            // The download callback carries this view, so playback continues from
            // GiftEffectPlayCallback once the file is saved.
            DownloadHelper.downloadFile(
                ImageLoader.resolveUrl(url)!!,
                file.absolutePath,
                GiftEffectPlayCallback(this)
            )
        } else {
            val file = getDownloadFile(url)
            if (file.exists()) {
                Log.d(TAG, "播放本地svga")
                playSvgaFile(file, bgUrl)
            } else {
                Log.d(TAG, "下载svga")
                DownloadHelper.downloadFile(
                    ImageLoader.resolveUrl(url)!!,
                    file.absolutePath,
                    GiftEffectFileCallback(this, bgUrl)
                )
            }
        }
    }

    /**
     * Both outcomes of the avatar request store avatarBitmap and then play the same vgg URL, so a
     * failed avatar still leads to playback.
     */
    fun loadAvatarEffect(info: GiftReceiveInfo) {
        val url = info.recvAvatar.toString().replace("?ixlatro", "") +
            "?imageView2/1/w/200/h/200"
        val builder = Glide.with(App.Session.getContext())
            .asBitmap()
            .load(ImageLoader.resolveUrl(url))

        builder.into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // inScaled false decodes the fallback head image at its stored pixel size,
                    // with no density scaling.
                    val options = BitmapFactory.Options().apply { inScaled = false }
                    avatarBitmap = BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.ic_hy_add_head,
                        options
                    )
                    val vggBean = GiftBean().apply {
                        hasVggPic = true
                        vggUrl = info.vggUrl
                    }
                    playVggEffect(vggBean, "", !info.isEmperorMin)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The loaded avatar is stored after BitmapUtils.toCircle is applied, not as
                    // the raw bitmap.
                    val bitmap = BitmapUtils.toCircle(resource)
                    avatarBitmap = bitmap
                    val vggBean = GiftBean().apply {
                        hasVggPic = true
                        vggUrl = info.vggUrl
                    }
                    playVggEffect(vggBean, "", !info.isEmperorMin)
                }
            })
    }

    // 按视图所在的 Fragment 或 Activity 取得图片请求管理器
    private fun managerFor(): RequestManager {
        return Glide.with(this)
    }

    // 等级特效向左滑出屏幕
    private fun animateOut() {
        // Both level views are stopped, but only svgaLevelQuanfu is moved.
        binding.svgaLevelQuanfu.apply { stopAnimation(true) }
        binding.svgaLevelRoom.apply { stopAnimation(true) }
        if (translateAnimator == null) {
            // Moves from the view's current x to minus the screen width over 500 ms, which places
            // it fully off the left edge.
            translateAnimator = ObjectAnimator.ofFloat(
                binding.svgaLevelQuanfu,
                "translationX",
                binding.svgaLevelQuanfu.x,
                -ScreenUtils.getDisplayMetrics().widthPixels.toFloat()
            ).setDuration(500L)
            translateAnimator!!.interpolator = AccelerateDecelerateInterpolator()
            // GiftAnimEndListener receives the end of the slide.
            translateAnimator!!.addListener(GiftAnimEndListener(this))
        }
        translateAnimator!!.start()
    }

    fun playSvgaFile(file: File, bgUrl: String?) {
        // runCatching also covers a FileNotFoundException from opening the stream, which is turned
        // into MSG_FINISH.
        runCatching {
            val stream = FileInputStream(file.absolutePath)
            parser.decodeFromInputStream(stream, file.name, object : SVGAParser.ParseCompletion {
                override fun onComplete(video: SVGAVideoEntity) {
                    val drawable = SVGADrawable(video)
                    // 没有背景地址时才直接播放
                    val noBackground = bgUrl.isNullOrEmpty()
                    // With a background URL the decoded animation is discarded and the effect
                    // finishes instead.
                    if (noBackground) {
                        binding.svgaGift.setImageDrawable(drawable)
                        binding.svgaGift.startAnimation()
                    } else {
                        sendEffectMessage(MSG_FINISH, 150)
                    }
                }

                // A parse failure is reported like any other failure: the listener is told the
                // effect finished.
                override fun onError() {
                    sendEffectMessage(MSG_FINISH, 150)
                }
            }, true, "")
        }.onFailure {
            sendEffectMessage(MSG_FINISH, 150)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the queue first means no MSG_FINISH or slide-out arrives after detach.
        effectHandler.removeCallbacksAndMessages(null)
        binding.svgaGift.apply { stopAnimation(true) }
        binding.svgaLevelQuanfu.apply { stopAnimation(true) }
        binding.svgaLevelRoom.apply { stopAnimation(true) }
        binding.vapPlayer.clearAnimation()
        // Recycling happens after every animation is stopped, so no view is still drawing these
        // bitmaps.
        topBitmap?.recycle()
        bottomBitmap?.recycle()
        avatarBitmap?.recycle()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * Called on the main thread by EffectHandler after busy has been reset.
     */
    interface GiftEffectListener {
        fun onEffectFinished()
    }
}
