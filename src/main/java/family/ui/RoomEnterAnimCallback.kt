/*
 * Receives a parsed SVGA entrance animation, shows it in the shop mall fragment's svgaFlowlight
 * view and starts it. With no current user the animation plays as parsed. Otherwise a dynamic
 * entity fills the text2 slot with a nickname line, the enter1 slot with a level badge chosen by
 * levelWearType, and the avatar slot with the avatar image. The current user is read again at each
 * step, and the fragment's binding must exist when parsing completes.
 */
package family.ui

import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import com.opensource.svgaplayer.SVGAParser
import com.daldevel.me.databinding.FragmentShopMallBinding
import ext.isNotEmpty
import app.util.click.ImageLoader
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity

class RoomEnterAnimCallback(val roomEnterView: ShopMallFragment) : SVGAParser.ParseCompletion {

    /**
     * Parse failures do nothing, so the view is left unchanged and no animation starts.
     */
    override fun onError() {

    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val b = roomEnterView.mBinding as FragmentShopMallBinding
        if (ShopMallFragment.currentUser() == null){
            val drawable = SVGADrawable(videoItem)
            b.svgaFlowlight.setImageDrawable(drawable)
        }else{
            val memoryCache = SVGADynamicEntity()
            val textPaint = TextPaint()
            textPaint.color = Color.parseColor("#FFE37A")
            textPaint.setShadowLayer(3f, 0f, 2f, Color.parseColor("#ff995442"))
            // The text is centered in its slot, with a 3-radius shadow shifted 2 downward.
            textPaint.textSize = 24f
            textPaint.textAlign = Paint.Align.CENTER
            // Nicknames longer than five characters are cut to their first five, so a
            // seven-character name keeps five before the suffix.
            val text = if(ShopMallFragment.currentUser()!!.nick!!.length > 5){
                ShopMallFragment.currentUser()!!.nick!!.substring(0,5) + ".. 进入了房间"
            }else{
                ShopMallFragment.currentUser()!!.nick + ".. 进入了房间"
            }
            memoryCache.setDynamicText(text, textPaint, "text2")
            // 0 chooses between the charm and experience levels, 1 uses experience only, 2 uses
            // charm only, and any other value gives no badge.
            val wearLogo: String? = when (ShopMallFragment.currentUser()!!.levelWearType) {
                0 -> {
                    if (ShopMallFragment.currentUser()!!.levelExper == null) {
                        null
                    } else {
                        if (ShopMallFragment.currentUser()!!.levelCharm == null) {
                            null
                        } else {
                            // Both levels must exist; the smaller rankIndex wins and ties go to
                            // charm, so charm 3 against experience 5 picks charm.
                            val levelBean = if (ShopMallFragment.currentUser()!!.levelCharm!!.rankIndex <=
                                ShopMallFragment.currentUser()!!.levelExper!!.rankIndex
                            ) {
                                ShopMallFragment.currentUser()!!.levelCharm
                            } else {
                                ShopMallFragment.currentUser()!!.levelExper
                            }
                            levelBean!!.currentLevelLogo
                        }
                    }
                }

                1 -> {
                    if (ShopMallFragment.currentUser()!!.levelExper == null) {
                        null
                    } else {
                        ShopMallFragment.currentUser()!!.levelExper!!.currentLevelLogo
                    }
                }

                2 -> {
                    if (ShopMallFragment.currentUser()!!.levelCharm == null) {
                        null
                    } else {
                        ShopMallFragment.currentUser()!!.levelCharm!!.currentLevelLogo
                    }
                }

                else -> {
                    null
                }
            }
            // A missing or empty badge leaves the enter1 slot unset.
            if (!wearLogo.isNullOrEmpty()){
                memoryCache.setDynamicImage(ImageLoader.resolveUrl(wearLogo), "enter1")
            }
            if (ShopMallFragment.currentUser()?.avatar.isNotEmpty()){
                // The avatar URL goes through ImageLoader.resolveUrl, like the badge.
                memoryCache.setDynamicImage(ImageLoader.resolveUrl(ShopMallFragment.currentUser()?.avatar!!), "avatar")
            }
            // The dynamic entity's keyed text and images replace the matching layers of the
            // animation.
            val drawable = SVGADrawable(videoItem, memoryCache)
            b.svgaFlowlight.setImageDrawable(drawable)
        }
        // Reached in both branches once a drawable is set.
        b.svgaFlowlight.startAnimation()
    }
}
