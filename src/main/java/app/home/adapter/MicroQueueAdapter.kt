/*
 * Binds the seats of a voice room to a grid. Adapter row 0 is seat key -1, and each later row n
 * shows seat n - 1, with the seat data read from RoomState on every bind rather than from the
 * adapter's string items. A full bind first plays any pending face. It then either resets an empty
 * seat or fills in avatar, nickname, charm, badges, sound wave, headwear and group marker. Partial
 * binds with a payload redo only the headwear, mic state or charm. The adapter shares its faces
 * map with each MicroViewHolder, so a finished face can remove itself.
 */
package app.home.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.click.ImageLoader
import app.util.click.SvgaLoadCallback
import androidx.viewbinding.ViewBindings
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.daldevel.home.R
import com.daldevel.home.bean.FaceReceiveInfo
import com.daldevel.home.bean.RoomMicInfo
import com.daldevel.home.widget.WaveView
import com.daldevel.yangyang.widget.ConcealAvatarView
import com.daldevel.yangyang.widget.ConcealTextView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.invisible
import com.daldevel.yybase.ktx.setVisible
import com.daldevel.yybase.ktx.visible
import extensions.hasText
import room.features.BiConsumerAdapter
import room.features.FaceManager
import room.features.HatImageLookup
import room.features.RoomState
import tools.StringUtils
import ui.binding.MicroItemBinding
import java.math.BigDecimal
import java.net.MalformedURLException
import java.net.URL
import kotlin.jvm.internal.Ref

/**
 * Seat keys run from -1 upward; the grid lookup set in onAttachedToRecyclerView gives row 0 four
 * spans and every other row one.
 */
class MicroQueueAdapter : BaseQuickAdapter<String, RecyclerView.ViewHolder>() {

    /**
     * Read on each bind and handed to CharmClickListener, so a listener set later applies only to
     * rows bound after that.
     */
    var listener: MicroActionListener? = null
    /**
     * When true, occupied seats show a red or blue group marker instead of the boss badge; rows
     * read it only when bound, so a change needs a rebind to show.
     */
    var groupMode = false
    /**
     * Seat key of the boss seat, drawn at row 8. Keys at or above it get the boss up-image and
     * badge, while only this exact key gets the gold nickname colour and the seat prompt text.
     */
    val bossSeatIndex = 7

    /** The face (emoji / dice, custom 9/91) each seated account plays, until it has played. */
    val faces = HashMap<String, FaceReceiveInfo>()

    /** Plays a face on its sender's seat (row = seat key + 1); a sender on no seat shows none. */
    fun showFace(face: FaceReceiveInfo) {
        // Int.MIN_VALUE is the lookup's result for an unseated account. The face is stored under
        // the uid's string form, and bindFace finds it by the row member's account, so it plays
        // only where those two strings match.
        val seat = RoomState.findSeatByUid(face.uid)
        if (seat == Int.MIN_VALUE) return
        faces[face.uid.toString()] = face
        notifyItemChanged(seat + 1)
    }

    /**
     * There is a single view type, and onCreateViewHolder ignores it.
     */
    override fun getItemViewType(position: Int, items: List<String>): Int {
        // A constant type means every row shares one view type and one pool of recycled holders.
        return 9;
    }

    /**
     * Creates the holder for a seat item.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MicroViewHolder(parent)
    }

    /**
     * Inflates the seat layout without attaching it and looks up each child once, keeping them in
     * binding so the bind methods never search the view tree again.
     */
    class MicroViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_item_micro, parent, false)
    ) {

        /**
         * Built once in init from views that must all exist; the bind methods reach the seat views
         * only through it.
         */
        val binding: MicroItemBinding
        /**
         * Kept apart from binding because the binding is not given the face view.
         */
        val ivFace: ImageView

        init {
            val view = itemView

            // 查找必需的子View，缺失时抛出异常
            fun requireView(id: Int): View =
                ViewBindings.findChildViewById(view, id)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(id)
                    )

            // Each lookup throws NullPointerException naming the missing ID, so a layout lacking
            // any listed view fails when the holder is created rather than later during a bind.
            val flAvatarBg = requireView(R.id.fl_avatar_bg) as FrameLayout
            val ivAvatar = requireView(R.id.iv_avatar) as ConcealAvatarView
            // Looked up only to require that these views exist; the results are not kept.
            requireView(R.id.iv_charm_sex) as ImageView
            val ivGb = requireView(R.id.iv_gb) as ImageView
            val ivGroup = requireView(R.id.iv_group) as ImageView
            val ivHat = requireView(R.id.iv_hat) as ShapeableImageView
            val ivHeadwear = requireView(R.id.iv_headwear) as ImageView
            val ivLeaveMask = requireView(R.id.iv_leave_mask) as ShapeableImageView
            val ivLockImage = requireView(R.id.iv_lock_image) as ImageView
            val ivMuteImage = requireView(R.id.iv_mute_image) as ImageView
            val ivRoomTagIcon = requireView(R.id.iv_room_tag_icon) as ImageView
            val ivUpImage = requireView(R.id.iv_up_image) as ImageView
            val llCharm = requireView(R.id.ll_charm) as LinearLayout
            requireView(R.id.ll_nick) as LinearLayout
            requireView(R.id.micro_layout) as FrameLayout
            val svgaHeadwear = requireView(R.id.svga_headwear) as SVGAImageView
            val svgaSoundwave = requireView(R.id.svga_soundwave) as SVGAImageView
            val tvMicGender = requireView(R.id.tv_mic_gender) as TextView
            val tvMicroCharm = requireView(R.id.tv_micro_charm) as TextView
            val tvNick = requireView(R.id.tv_nick) as ConcealTextView
            val tvState = requireView(R.id.tv_state) as ImageView
            val waveview = requireView(R.id.waveview) as WaveView
            ivFace = requireView(R.id.iv_face) as ImageView
            // The root is cast to RelativeLayout, so the layout's root must be one or this cast
            // throws ClassCastException.
            binding = MicroItemBinding(
                view as RelativeLayout,
                flAvatarBg,
                ivAvatar,
                ivGb,
                ivGroup,
                ivHat,
                ivHeadwear,
                ivLeaveMask,
                ivLockImage,
                ivMuteImage,
                ivRoomTagIcon,
                ivUpImage,
                llCharm,
                svgaHeadwear,
                svgaSoundwave,
                tvMicGender,
                tvMicroCharm,
                tvNick,
                tvState,
                waveview
            )
        }

        /**
         * Plays the face [faces] holds for [account]: its animation frames (animStartPos to
         * animEndPos over animDuration, animRepeatCount times), then the drawn results for
         * resultDuration each; when it has played it leaves [faces] and the seat.
         */
        fun bindFace(faces: HashMap<String, FaceReceiveInfo>, account: String?) {
            // A null account, an account with no stored face, or a face whose id has no entry in
            // FaceManager's loaded list hides the face view. In the last case the stored face
            // stays in the map.
            val face = faces[account]
            val info = FaceManager.pendingFaces?.getFaces()?.find { it.id == face?.faceId }
            if (face == null || info == null) {
                ivFace.gone()
                return
            }
            // A frame whose file cannot be decoded becomes a transparent frame, so the frame count
            // and timing stay as planned.
            fun frame(pos: Int): Drawable = Drawable.createFromPath(info.getFacePath(pos)) ?: ColorDrawable(Color.TRANSPARENT)
            val frames = AnimationDrawable()
            // count is the number of frames in one pass, and each frame gets an equal share of
            // animDuration; for example, start 2, end 6 and duration 500 give 5 frames of 100 ms.
            val count = info.animEndPos - info.animStartPos + 1
            // At least one pass is added even when animRepeatCount is 0 or negative; 3 passes of 5
            // frames put 15 animation frames in the drawable.
            repeat(maxOf(1, info.animRepeatCount)) {
                for (pos in info.animStartPos..info.animEndPos) {
                    // maxOf guards the division when animEndPos is below animStartPos; the range
                    // is then empty and no frame is added.
                    frames.addFrame(frame(pos), info.animDuration / maxOf(1, count))
                }
            }
            // Each drawn result index appends one frame shown for resultDuration, after all the
            // animation passes; a null list adds none.
            face.resultIndexes?.forEach { frames.addFrame(frame(it), info.resultDuration) }
            // One-shot stops the drawable on its last frame, the final result, instead of looping.
            frames.isOneShot = true
            ivFace.setImageDrawable(frames)
            ivFace.visible()
            frames.start()
            // total sums every frame's duration; for example, 15 frames of 100 ms plus two results
            // of 1000 ms give 3500 ms before the face is cleared.
            val total = (0 until frames.numberOfFrames).sumOf { frames.getDuration(it) }.toLong()
            ivFace.postDelayed({
                // The identity check skips clearing when a newer face for the same account has
                // replaced this one, or when it was already removed.
                if (faces[account] === face) {
                    faces.remove(account)
                    ivFace.gone()
                }
            }, total)
        }

        /**
         * Puts the seat views into the empty-seat look: no avatar, headwear, hat, sound wave, role
         * badge or group marker, with the up-image and seat number shown. Callers then set mic
         * state and text on top.
         */
        fun resetViews() {
            binding.ivAvatar.gone()
            binding.waveview.reset()
            binding.flAvatarBg.gone()
            binding.ivHeadwear.gone()
            binding.svgaHeadwear.gone()
            binding.ivHat.gone()
            binding.svgaSoundwave.gone()
            binding.ivUpImage.visible()
            binding.ivLockImage.gone()
            binding.ivMuteImage.gone()
            binding.tvNick.text = ""
            binding.llCharm.invisible()
            binding.tvMicGender.visible()
            binding.ivRoomTagIcon.gone()
            // Clearing the resource as well as hiding the view drops a badge image a recycled
            // holder had loaded.
            binding.ivRoomTagIcon.setImageResource(0)
            binding.ivGroup.gone()
        }

        /**
         * Shows the charm value and hat for uid while RoomState has charm display on. It returns
         * early once a charm entry is found; the missing-entry and charm-off paths end by hiding
         * the hat.
         */
        fun bindUser(nickname: String, uid: String, listener: MicroActionListener?) {
            if (RoomState.isCharmOpen()) {
                binding.llCharm.visible()
                val charmMap = RoomState.charmInfos
                val charmInfo = charmMap[uid]
                val tvMicroCharm = binding.tvMicroCharm
                if (null != charmInfo) {
                    val value = charmInfo.value
                    // Values under 1,000,000 show in full. Larger ones show in units of 10,000
                    // with one decimal, rounded half up (BigDecimal mode 4); for example,
                    // 1,234,567 becomes 123.4567 and shows as 123.5W.
                    if (value < 1000000) {
                        tvMicroCharm.text = "$value"
                    } else {
                        val charmValue = BigDecimal.valueOf(value.toDouble() / 10000).setScale(1, 4).toDouble()
                        tvMicroCharm.text = "${charmValue}W"
                    }
                    // A hat is chosen only for an entry flagged withHat or withShit; a value of 0,
                    // no hat table or an empty charm map give an empty URL.
                    if (charmInfo.withHat || charmInfo.withShit) {
                        val ivHat = binding.ivHat
                        val imageUrl = if (value == 0 || RoomState.hatMicro == null || charmMap.isEmpty()) "" else if (charmInfo.withHat) {
                            // For a positive value, the first tier in hatMicro whose range holds
                            // it wins, with the lower bound inclusive and the upper exclusive. For
                            // example, 150 with tiers 0–100 and 100–200 picks the second; no match
                            // gives an empty URL.
                            if (value > 0) {
                                RoomState.hatMicro?.list?.let { list ->
                                    list.find { i -> value >= i.needMin && value < i.needMax }?.image
                                }.orEmpty()
                            } else {
                                ""
                            }
                        } else if (value < 0) {
                            // A negative value runs HatImageLookup over every charm entry through
                            // BiConsumerAdapter. The lookup writes its choice into hatImage, which
                            // starts empty and is returned as the URL.
                            val hatImage = Ref.ObjectRef<String>()
                            hatImage.element = ""
                            val lookup = HatImageLookup(hatImage, value)
                            charmMap.forEach(BiConsumerAdapter(lookup as (Any?, Any?) -> Unit, 0))
                            hatImage.element
                        } else ""
                        ImageLoader.loadUrlPlain(ivHat, imageUrl)
                        ivHat.visible()
                    } else {
                        binding.ivHat.gone()
                    }

                    // The click listener is given this seat's nickname and charm entry, and it is
                    // set only when an entry exists.
                    binding.llCharm.setOnClickListener(
                        CharmClickListener(
                            listener,
                            nickname, charmInfo
                        )
                    )
                    return
                } else {
                    tvMicroCharm.text = "0"
                }
            } else {
                binding.llCharm.invisible()
            }
            binding.ivHat.gone()
        }

        /**
         * 头像框
         */
        fun bindHeadwear(holder: MicroViewHolder, url: String?, dynamic: Boolean) {
            // Shows either an animated SVGA headwear or a static image for url; a blank url hides
            // both views and passes the animation view to StringUtils.release.
            val svgaHeadwear = binding.svgaHeadwear
            svgaHeadwear.visible()
            val ivHeadwear = binding.ivHeadwear
            ivHeadwear.gone()
            if (url.hasText()) {
                if (dynamic) {
                    // Anything thrown inside is caught by runCatching and dropped. The return
                    // inside it still leaves bindHeadwear, so the static path never runs for a
                    // dynamic headwear.
                    runCatching {
                        svgaHeadwear.visible()
                        ivHeadwear.gone()
                        val tag = svgaHeadwear.getTag()
                        val tString = if (tag is String) tag else null
                        // The tag already matches this URL, so the loaded animation is kept. It
                        // is started only when it is not animating, and nothing is reloaded.
                        if (tString.hasText() && tString == url) {
                            if (!svgaHeadwear.isAnimating) {
                                svgaHeadwear.startAnimation()
                            }
                            return
                        }
                        // Before a different URL loads, the old animation is stopped and cleared,
                        // so the previous headwear is not shown while the new file decodes.
                        svgaHeadwear.stopAnimation()
                        svgaHeadwear.clearAnimation()
                        svgaHeadwear.clear()
                        val svgaUrl = ImageLoader.resolveUrl(url)
                        // When resolveUrl gives a null or empty address nothing is loaded, and the
                        // view stays cleared.
                        if (!svgaUrl.isNullOrEmpty()) {
                            svgaHeadwear.clearsAfterDetached = true
                            svgaHeadwear.loops = 0
                            try {
                                SVGAParser.shareParser().decodeFromURL(URL(svgaUrl), SvgaLoadCallback(svgaHeadwear, svgaUrl, true))
                            } catch (e: MalformedURLException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    return
                }
                // A static headwear loads into the image view; the animation view is then hidden
                // and passed to StringUtils.release, as on the blank-URL path.
                ImageLoader.loadUrlPlain(ivHeadwear, url)
                ivHeadwear.visible()
                svgaHeadwear.gone()
                StringUtils.release(holder.binding.svgaHeadwear)
            } else {
                ivHeadwear.gone()
                svgaHeadwear.gone()
                StringUtils.release(svgaHeadwear)
            }
        }

        /**
         * 麦克风状态
         */
        fun bindMicState(micInfo: RoomMicInfo, exist: Boolean) {
            // A locked seat never shows the up-image, and its lock shows only while nobody sits
            // there: locked and empty shows the lock, locked and taken shows neither. An open seat
            // applies the same rule to the up-image instead, and mute follows isMicMute in both
            // cases.
            if (micInfo.isMicLock) {
                binding.ivUpImage.gone()
                binding.ivMuteImage.setVisible(micInfo.isMicMute)
                binding.ivLockImage.setVisible(!exist)
            } else {
                binding.ivMuteImage.setVisible(micInfo.isMicMute)
                binding.ivUpImage.setVisible(!exist)
                binding.ivLockImage.gone()
            }
        }
    }

    /**
     * 重写bindViewHolder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: String?) {
        // Row 0 maps to seat key -1. All seat data comes from RoomState by key, and item is not
        // read.
        val pos = position - 1
        val queueInfo = RoomState.getQueueInfo(pos)
        val microHolder = holder as MicroViewHolder
        // The face is bound before the null check, so a row with no queue entry or no member still
        // hides any face view it had.
        microHolder.bindFace(faces, queueInfo?.mChatRoomMember?.account)
        if (null == queueInfo) {
            microHolder.resetViews()
        } else {
            with(microHolder.binding) {
                // The listeners are replaced on each bind with the current seat key, so a recycled
                // holder reports the seat it now shows.
                ivUpImage.setOnClickListener(UpImageClickListener(ivUpImage, this@MicroQueueAdapter, pos))
                ivLockImage.setOnClickListener(LockClickListener(ivLockImage, this@MicroQueueAdapter, pos))
                ivAvatar.setOnClickListener(AvatarClickListener(ivAvatar, this@MicroQueueAdapter, pos))

                val micInfo = queueInfo.mRoomMicInfo
                val chatRoomMember = queueInfo.mChatRoomMember
                // Keys at or above bossSeatIndex use the boss up-image and show the badge ivGb;
                // the group-mode branch below may hide the badge again.
                if (pos >= bossSeatIndex) {
                    ivUpImage.setImageResource(R.mipmap.sy_ic_room_adapter_up_micro_boss)
                    ivGb.visible()
                } else {
                    ivUpImage.setImageResource(R.mipmap.sy_ic_room_adapter_up_micro)
                    ivGb.gone()
                }

                // A null member is an empty seat: resetViews runs first so that bindMicState's
                // lock, mute and up-image rules override its defaults. A member with an empty
                // account falls through to the final branch, which only resets the views and
                // leaves mic state as it was.
                if (null == chatRoomMember) {
                    // 空麦位
                    microHolder.resetViews()
                    // 麦位状态
                    microHolder.bindMicState(micInfo, false)
                    // The boss seat gets a gold prompt, key -1 gets no text, and every other key
                    // gets the plain seat label.
                    when (pos) {
                        bossSeatIndex -> {
                            tvNick.text = "点击上座"
                            tvNick.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.home_color_FCEC77
                                )
                            )
                        }

                        -1 -> {
                            tvNick.text = ""
                            tvNick.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                        }

                        else -> {
                            tvNick.text = "麦位"
                            tvNick.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                        }
                    }
                    tvMicGender.setBackgroundResource(R.drawable.shape_circle_7_room_mai_num_defalut)
                    // The number shown is key + 1, so key -1 shows 0 and the boss seat shows 8.
                    tvMicGender.text = "${pos + 1}"
                } else if (chatRoomMember.account.isNotEmpty()) {
                    // An occupied seat hides the up-image and lock whatever the lock state, and
                    // starts with the hat hidden until bindUser decides.
                    ivHat.gone()
                    ivUpImage.gone()
                    ivLockImage.gone()
                    ivAvatar.visible()
                    ivMuteImage.setVisible(micInfo.isMicMute)

                    // 魅力值
                    microHolder.bindUser(chatRoomMember.nick, chatRoomMember.account, listener)

                    // 性别背景
                    flAvatarBg.visible()
                    // Gender 1 gets one number background; every other value gets the other.
                    if (chatRoomMember.gender == 1) {
                        tvMicGender.setBackgroundResource(R.drawable.shape_circle_7_room_mai_num)
                    } else {
                        tvMicGender.setBackgroundResource(R.drawable.shape_circle_7_room_mai_sex)
                    }

                    when { // 角标状态处理
                        // Only the first matching role badge shows, checked as owner first, then
                        // mic member, then online member, and the badge takes the place of the
                        // seat number.
                        RoomState.isRoomOwnerAccount(chatRoomMember.account) -> {
                            tvMicGender.gone()
                            ivRoomTagIcon.visible()
                            ImageLoader.loadResourceRaw(
                                ivRoomTagIcon,
                                R.mipmap.ic_room_tag_owner
                            )
                        }

                        RoomState.isMicMember(chatRoomMember.account) -> {
                            tvMicGender.gone()
                            ivRoomTagIcon.visible()
                            ImageLoader.loadResourceRaw(
                                ivRoomTagIcon,
                                R.mipmap.ic_room_tag_chao
                            )
                        }

                        RoomState.isOnlineMember(chatRoomMember.account) -> {
                            tvMicGender.gone()
                            ivRoomTagIcon.visible()
                            ImageLoader.loadResourceRaw(
                                ivRoomTagIcon,
                                R.mipmap.ic_room_tag_guan
                            )
                        }

                        else -> {
                            tvMicGender.visible()
                            ivRoomTagIcon.gone()
                            // With no role, the seat number returns and the badge image is
                            // cleared, as in resetViews.
                            ivRoomTagIcon.setImageResource(0)
                        }
                    }

                    // 麦位上的昵称颜色处理
                    if (pos == bossSeatIndex) {
                        tvNick.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.home_color_FCEC77
                            )
                        )
                    } else {
                        tvNick.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                    }
                    tvMicGender.text = "${pos + 1}"
                    // Key -1 with the room's fixed-holder switch at 1 passes 0 where other seats
                    // pass concealed_entry. It also shows the leave mask and state icon when
                    // roomOwnerOnline is -1.
                    if (pos == -1 && RoomState.currentRoom?.roomFixHolderSwitch == 1) {
                        tvNick.setConcealText(
                            chatRoomMember.nick, 0,
                            chatRoomMember.concealed_rank_index,
                            chatRoomMember.nobility_mic_bg_color,
                        )
                        ivAvatar.loadAvatar(0, chatRoomMember.avatar)
                        if (chatRoomMember.roomOwnerOnline == -1) {
                            ivLeaveMask.visible()
                            tvState.visible()
                        } else {
                            ivLeaveMask.gone()
                            tvState.gone()
                        }
                    } else {
                        // Every other seat clears the leave mask and state icon, which only key -1
                        // can set.
                        ivLeaveMask.gone()
                        tvState.gone()
                        ivAvatar.loadAvatar(
                            chatRoomMember.concealed_entry,
                            chatRoomMember.avatar,
                        )

                        tvNick.setConcealText(
                            chatRoomMember.nick,
                            chatRoomMember.concealed_entry,
                            chatRoomMember.concealed_rank_index,
                            chatRoomMember.nobility_mic_bg_color,
                        )
                    }

                    // 音频
                    val soundWaveVgg = chatRoomMember.sound_wave_vgg
                    // Without a sound-wave URL the plain WaveView shows; the tag is cleared so
                    // that a later URL is never taken as already loaded.
                    if (soundWaveVgg.isNullOrEmpty()) {
                        waveview.visible()
                        svgaSoundwave.gone()
                        svgaSoundwave.tag = ""
                        StringUtils.release(svgaSoundwave)
                    } else {
                        val tag = svgaSoundwave.getTag()
                        val tString = if (tag is String) tag else null
                        // When the tag already equals this URL, only visibility is set, so
                        // rebinding the same member does not decode the file again.
                        if (tString.hasText() && tString == soundWaveVgg) {
                            waveview.gone()
                            svgaSoundwave.visible()
                        } else {
                            StringUtils.release(svgaSoundwave)
                            svgaSoundwave.visible()
                            waveview.gone()
                            // The callback, single loop, clear-on-stop and clear fill mode are set
                            // only while no callback is present; later binds of this view reuse
                            // them.
                            if (svgaSoundwave.callback == null) {
                                svgaSoundwave.loops = 1
                                svgaSoundwave.clearsAfterStop = true
                                svgaSoundwave.fillMode = SVGAImageView.FillMode.Clear
                                svgaSoundwave.callback = SoundwaveCallback(microHolder)
                            }

                            // A new URL is decoded through the shared parser, with
                            // SvgaLoadCallback given the view and the URL.
                            SVGAParser.shareParser().decodeFromURL(URL(soundWaveVgg), SvgaLoadCallback(svgaSoundwave, soundWaveVgg, false))
                        }
                    }

                    // 头像框
                    microHolder.bindHeadwear(
                        microHolder, chatRoomMember.headwear_url,
                        chatRoomMember.dynamic_header
                    )

                    // 团麦
                    if (groupMode) {
                        // Group mode hides the boss badge and marks seat keys 0, 1, 4 and 5 with
                        // the red group icon; every other key, including -1 and the boss seat,
                        // gets the blue one.
                        ivGb.gone()
                        if (pos == 0 || pos == 1 || pos == 4 || pos == 5) {
                            ImageLoader.loadResource(ivGroup, R.mipmap.ic_tuan_mai_hong)
                        } else {
                            ImageLoader.loadResource(ivGroup, R.mipmap.ic_tuan_mai_blue)
                        }
                        ivGroup.visible()
                    } else {
                        // Outside group mode the badge is set again only for the exact boss key;
                        // keys above it keep the visibility set earlier in this bind.
                        if (pos == bossSeatIndex) {
                            ivGb.visible()
                        }
                        ivGroup.gone()
                    }
                } else {
                    microHolder.resetViews()
                }
            }
        }
    }

    /**
     * 重写bindPartial
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: String?, payloads: List<Any>) {
        // Each known payload redoes one part of the seat; an empty payload list runs the full bind
        // through super.
        val microHolder = holder as MicroViewHolder
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                // Each branch reads the seat again from RoomState at key position - 1. A missing
                // entry or member returns from the whole method, so payloads after it in the list
                // are not applied. Unknown payloads are ignored.
                when {
                    payload == "Headwear" -> {
                        val pos = position - 1
                        val queueInfo = RoomState.getQueueInfo(pos)
                        val chatRoomMember = queueInfo?.mChatRoomMember ?: return
                        microHolder.bindHeadwear(
                            microHolder, chatRoomMember.headwear_url, chatRoomMember.dynamic_header
                        )
                    }

                    payload == "mic_state" -> {
                        val pos = position - 1
                        val micInfo = RoomState.getQueueInfo(pos)?.mRoomMicInfo ?: return
                        // An absent member or an empty account counts as an empty seat for the
                        // lock and up-image rules.
                        val account =
                            RoomState.getQueueInfo(pos)?.mChatRoomMember?.account.orEmpty()
                        microHolder.bindMicState(
                            micInfo,
                            account.isNotEmpty()
                        )
                    }

                    payload == "clear_or_status_charm" -> {
                        val pos = position - 1
                        // Only the charm and hat are redrawn here; the other member views keep
                        // what the last full bind set.
                        val chatRoomMember = RoomState.getQueueInfo(pos)?.mChatRoomMember ?: return
                        microHolder.bindUser(
                            chatRoomMember.nick, chatRoomMember.account,
                            listener
                        )
                    }

                    else -> {
                    }
                }
            }
        } else {
            super.onBindViewHolder(microHolder, position, item, payloads)
        }
    }

    /**
     * Row 0, seat key -1, fills four spans, and each other seat takes one, so in a four-span grid
     * the seats sit four to a row beneath it.
     */
    class MicroSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(position: Int): Int {
            return if (position == 0) {
                4
            } else {
                1
            }
        }
    }

    /**
     * Sets the span lookup when attached to a RecyclerView.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.getLayoutManager()
        // The lookup is set only for a GridLayoutManager; any other manager gives row 0 no special
        // width.
        if (layoutManager is GridLayoutManager) {
            layoutManager.setSpanSizeLookup(MicroSpanSizeLookup())
        }
    }

    /**
     * Called when a view is detached from the window.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Detaching clears the avatar, resets the wave and passes both animation views to
        // StringUtils.release; the next full bind sets them again.
        val binding = (holder as MicroViewHolder).binding
        binding.ivAvatar.setImageDrawable(null)
        binding.waveview.reset()
        binding.svgaSoundwave?.let {
            StringUtils.release(it)
        }

        binding.svgaHeadwear?.let {
            StringUtils.release(it)
        }
    }

    /**
     * The methods take a seat position or index. This adapter never calls them itself; it only
     * hands the listener to CharmClickListener.
     */
    interface MicroActionListener {

        fun onSeatUp(position: Int)

        fun onSeatDown(position: Int)

        fun onSeatLock(index: Int)

        fun onDismiss()
    }
}
