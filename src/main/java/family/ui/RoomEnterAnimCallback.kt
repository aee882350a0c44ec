package family.ui

import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import com.opensource.svgaplayer.c_2
import databinding.RoomEnterBinding
import ext.isNotEmpty
import image.ImageLoader
import app.lifecycle.ImageMemoryCache
import app.lifecycle.SvgaDrawable
import app.lifecycle.SvgaSource

class RoomEnterAnimCallback(val roomEnterView: RoomEnterView) : c_2.b_2 {

    override fun a() {

    }

    /**
     * With no current user the animation plays as is. Otherwise the cache supplies the keys
     * "text2", "enter1" and "avatar" to the drawable.
     */
    override fun b(videoItem: SvgaSource) {
        val b = roomEnterView.mBinding as RoomEnterBinding
        if (RoomEnterView.currentUser() == null){
            val drawable = SvgaDrawable(videoItem)
            b.svgaImage.setImageDrawable(drawable)
        }else{
            val memoryCache = ImageMemoryCache()
            val textPaint = TextPaint()
            textPaint.color = Color.parseColor("#FFE37A")
            textPaint.setShadowLayer(3f, 0f, 2f, Color.parseColor("#ff995442"))
            textPaint.textSize = 24f
            textPaint.textAlign = Paint.Align.CENTER
            // Nicks longer than 5 characters are cut to their first 5, e.g. "abcdefg" becomes
            // "abcde". ".." is appended either way, and a null nick throws.
            val text = if(RoomEnterView.currentUser()!!.nick!!.length > 5){
                RoomEnterView.currentUser()!!.nick!!.substring(0,5) + ".. 进入了房间"
            }else{
                RoomEnterView.currentUser()!!.nick + ".. 进入了房间"
            }
            memoryCache.addText(text, textPaint, "text2")
            // For type 0, both levels must be present. The one with the lower rankIndex wins, and
            // charm wins a tie. Type 1 uses experience only, type 2 charm only, and any other
            // value gives no logo.
            val wearLogo: String? = when (RoomEnterView.currentUser()!!.levelWearType) {
                0 -> {
                    if (RoomEnterView.currentUser()!!.levelExper == null) {
                        null
                    } else {
                        if (RoomEnterView.currentUser()!!.levelCharm == null) {
                            null
                        } else {
                            val levelBean = if (RoomEnterView.currentUser()!!.levelCharm!!.rankIndex <=
                                RoomEnterView.currentUser()!!.levelExper!!.rankIndex
                            ) {
                                RoomEnterView.currentUser()!!.levelCharm
                            } else {
                                RoomEnterView.currentUser()!!.levelExper
                            }
                            levelBean!!.currentLevelLogo
                        }
                    }
                }

                1 -> {
                    if (RoomEnterView.currentUser()!!.levelExper == null) {
                        null
                    } else {
                        RoomEnterView.currentUser()!!.levelExper!!.currentLevelLogo
                    }
                }

                2 -> {
                    if (RoomEnterView.currentUser()!!.levelCharm == null) {
                        null
                    } else {
                        RoomEnterView.currentUser()!!.levelCharm!!.currentLevelLogo
                    }
                }

                else -> {
                    null
                }
            }
            // The "enter1" image is added only for a non-empty logo.
            if (!wearLogo.isNullOrEmpty()){
                memoryCache.addImage(ImageLoader.resolveUrl(wearLogo), "enter1")
            }
            if (RoomEnterView.currentUser()?.avatar.isNotEmpty()){
                memoryCache.addAvatar(ImageLoader.resolveUrl(RoomEnterView.currentUser()?.avatar!!), "avatar")
            }
            val drawable = SvgaDrawable(videoItem, memoryCache)
            b.svgaImage.setImageDrawable(drawable)
        }
        // Runs in both branches, once the drawable is set.
        b.svgaImage.startAnimation()
    }
}
