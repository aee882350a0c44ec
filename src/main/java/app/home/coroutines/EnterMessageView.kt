/*
 * Shows one room-entry banner: as an SVGA parse callback, it fills the animation's dynamic layers
 * with the entrant's text and images, then slides the banner layout across the screen. On a
 * successful parse, onComplete builds an SVGADynamicEntity, starts svgaView, and runs a
 * five-second TranslateAnimation on comeMsgLayout with GiftAnimationListener attached. On a failed
 * parse, the same views go straight back to partyVM.playNextComeMessage. The SVGA view, the banner
 * layout and the view model are shared with that listener and with the view model.
 */
package app.home.coroutines

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import annotation.loader.DimenUtils
import app.core.App
import app.util.click.ImageLoader
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.daldevel.home.R
import com.daldevel.home.bean.RoomMemberComeInfo
import com.daldevel.home.vm.HomePartyRoomVM
import com.daldevel.home.widget.gfit.GiftView
import utils.ScreenUtils
import extensions.hasText

internal class EnterMessageView(private val memberInfo: RoomMemberComeInfo, private val svgaView: SVGAImageView, private val partyVM: HomePartyRoomVM, private val giftView: GiftView, private val comeMsgLayout: LinearLayout) : SVGAParser.ParseCompletion {
    /**
     * With no parsed animation there is nothing to show, so control goes back to the view model
     * with the same three views.
     */
    override fun onError() {
        partyVM.playNextComeMessage(giftView, comeMsgLayout, svgaView)
    }

    override fun onComplete(svgaSource: SVGAVideoEntity) {
        // Keys given to this entity ("avatar", "text2", "enter1") replace the matching layers in
        // the SVGA file. A key the file lacks has no visible effect.
        val memoryCache = SVGADynamicEntity()
        val textPaint = TextPaint()
        textPaint.color = Color.parseColor("#FFE37A")
        textPaint.setShadowLayer(3f, 0f, 2f, Color.parseColor("#ff995442"))
        textPaint.textSize = 24f
        textPaint.textAlign = Paint.Align.CENTER
        var msg: String
        // The entrant is hidden only for other viewers; the entrant's own client shows the real
        // name. A null account gives null, which never equals the uid, so the entry is hidden.
        if (memberInfo.concealed_entry == 1 && memberInfo.account?.toLong() != App.Session.getUserUid()) {
            msg = "神秘人" + memberInfo.concealed_rank_index + "：进入了房间"
            if (memberInfo.avatar.hasText()) {
                val icBitmap = BitmapFactory.decodeResource(App.Session.getContext().resources, R.mipmap.ic_conceal_avatar)
                memoryCache.setDynamicImage(icBitmap, "avatar")
            }
        } else {
            // Names are cut to five characters: "ABCDEFG" becomes "ABCDE.. 进入了房间". A null nickName
            // throws here.
            msg = if (memberInfo.nickName!!.length > 5) memberInfo.nickName!!.substring(0, 5) + ".. 进入了房间" else "${memberInfo.nickName} 进入了房间"
            if (memberInfo.avatar.hasText()) {
                val avatar = ImageLoader.resolveUrl(memberInfo.avatar!!)
                memoryCache.setDynamicImage(avatar, "avatar")
            }
        }
        memoryCache.setDynamicText(msg, textPaint, "text2")
        // The prefix icon layer is filled only when a URL is present.
        if (!memberInfo.flow_light_prefix_icon.isNullOrEmpty()) {
            memoryCache.setDynamicImage(ImageLoader.resolveUrl(memberInfo.flow_light_prefix_icon), "enter1")
        }
        val drawable = SVGADrawable(svgaSource, memoryCache)
        svgaView.setImageDrawable(drawable)
        svgaView.startAnimation()
        val screenWidth = ScreenUtils.getDisplayMetrics().widthPixels.toFloat()
        val endX = -DimenUtils.dpToPx(350).toFloat() // 动画结束 X 坐标

        // Absolute X from the screen's right edge (screenWidth) to 350dp past the left edge, with
        // no vertical move.
        val translateAnim: Animation = TranslateAnimation(screenWidth, endX, 0f, 0f)
        translateAnim.duration = 5000
        translateAnim.setInterpolator(EnterInterpolator()) //设置插入器
        translateAnim.setAnimationListener(GiftAnimationListener(comeMsgLayout, svgaView, partyVM, giftView))
        comeMsgLayout.startAnimation(translateAnim)
    }
}
