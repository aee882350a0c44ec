/*
 * Fills the user-info dialog from a loaded UserBean and stores it as owner.user. Null results only
 * show a toast, and results for another uid are dropped. Avatar, background and headwear are drawn
 * first, before the concealed-entry check. Nickname, gender, number, fans count, level badges,
 * nameplate, fan badge and the follow/gift row are set only past that check. The background bitmap
 * goes to a BitmapTarget bound to the owner, and an animated headwear is decoded by the shared
 * SVGAParser into svgaHead.
 */
package room.dialog

import android.graphics.Color
import app.core.App
import app.util.click.ImageLoader
import app.util.click.SvgaLoadCallback
import com.bumptech.glide.Glide
import com.daldevel.home.R
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import com.daldevel.yybase.utils.ToastUtils2
import com.opensource.svgaplayer.SVGAParser
import common.isNotEmpty
import util.setPrettyErbanNo
import java.net.MalformedURLException
import java.net.URL

class UserInfoBinder(private val owner: UserInfoDialog) : (UserBean?) -> Unit {
    override fun invoke(bean: UserBean?) {
        if (bean == null) {
            ToastUtils2.showToast("查看失败")
            return
        }
        // Ignore results that belong to a different user than the one shown
        if (bean.uid != owner.account.toLong()) {
            return
        }
        owner.user = bean
        // With no member, 0 is passed to loadAvatar.
        val concealedEntry = owner.member?.concealed_entry ?: 0
        owner.binding.ivAvatar.loadAvatar(concealedEntry, bean.avatar)
        // With no background logo nothing is requested, so whatever background the view already
        // has stays.
        if (isNotEmpty(bean.userBg?.bgLogo)) {
            Glide.with(owner.requireContext()).asBitmap()
                .load(ImageLoader.resolveUrl(bean.userBg?.bgLogo))
                .into(BitmapTarget(owner))
        }
        if (bean.dynamicHeader) {
            try {
                val svgaImageView = owner.binding.svgaHead
                val svgaUrl = ImageLoader.resolveUrl(bean.headwearUrl)
                if (svgaImageView != null && !svgaUrl.isNullOrEmpty()) {
                    // In SVGAImageView, loops = 0 plays the animation without end, and
                    // clearsAfterDetached releases the frames once the view leaves the window.
                    svgaImageView.clearsAfterDetached = true
                    svgaImageView.loops = 0
                    try {
                        // Decoding runs asynchronously, and SvgaLoadCallback receives the result.
                        // A malformed URL is only logged, and the headwear views are still
                        // switched below.
                        SVGAParser.shareParser().decodeFromURL(URL(svgaUrl), SvgaLoadCallback(svgaImageView, svgaUrl, false))
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                    }
                }
                owner.binding.ivHead.gone()
                owner.binding.svgaHead.visible()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            ImageLoader.loadUrlPlain(owner.binding.ivHead, bean.headwearUrl)
            owner.binding.ivHead.visible()
        }
        // A member who entered concealed keeps the profile details hidden, except on their own card
        if (owner.member?.concealed_entry == 1 && bean.uid != App.Session.getUserUid()) {
            // From here on, views keep whatever the layout or an earlier bind left in them.
            return
        }
        owner.binding.tvNick.text = bean.nick
        // Gender 1 shows the boy icon, and every other value shows the girl icon.
        owner.binding.ivSex.setImageResource(
            if (bean.gender == 1) R.mipmap.sy_ic_common_boy else R.mipmap.sy_ic_common_girl
        )
        setPrettyErbanNo("${bean.erbanNo}", bean.prettyErbanNoLevel, owner.binding.tvErban)
        owner.binding.tvFansNumber.text = "${bean.fansNum} 粉丝"
        // Type 0 shows both ivCai and ivMei, type 1 only ivCai, type 2 only ivMei, and any other
        // value neither. Each badge is shown only when its level object is present, and this block
        // never hides either one.
        when (bean.levelWearType) {
            0 -> {
                if (bean.levelExper != null) {
                    ImageLoader.loadUrlPlain(owner.binding.ivCai, bean.levelExper!!.currentLevelLogo)
                    owner.binding.ivCai.visible()
                }
                if (bean.levelCharm != null) {
                    ImageLoader.loadUrlPlain(owner.binding.ivMei, bean.levelCharm!!.currentLevelLogo)
                    owner.binding.ivMei.visible()
                }
            }
            1 -> {
                if (bean.levelExper != null) {
                    ImageLoader.loadUrlPlain(owner.binding.ivCai, bean.levelExper!!.currentLevelLogo)
                    owner.binding.ivCai.visible()
                }
            }
            2 -> {
                if (bean.levelCharm != null) {
                    ImageLoader.loadUrlPlain(owner.binding.ivMei, bean.levelCharm!!.currentLevelLogo)
                    owner.binding.ivMei.visible()
                }
            }
        }
        val nameplate = bean.userNameplate
        if (nameplate != null) {
            owner.binding.flMp.visible()
            if (!nameplate.picUrl.isNullOrEmpty()) {
                // Only nameplate type 2 shows its text over the picture; other types show the
                // picture with empty text.
                val text = if (nameplate.nameplateType == 2) {
                    nameplate.nameplateContent
                } else {
                    ""
                }
                owner.binding.tvMpContent.text = text
                owner.binding.ivMp.visible()
                ImageLoader.loadUrlPlain(owner.binding.ivMp, nameplate.picUrl)
            } else {
                owner.binding.tvMpContent.text = ""
                owner.binding.ivMp.gone()
            }
        } else {
            owner.binding.flMp.gone()
        }
        val fansInfo = bean.userFansTeamIcon
        if (fansInfo != null) {
            owner.binding.flFansHz.visible()
            ImageLoader.loadUrlPlain(owner.binding.ivFansHz, fansInfo.fansTeamLevelIcon)
            owner.binding.tvFansHzLevel.text = "${fansInfo.fansTeamLevel}"
            owner.binding.tvFansHzName.text = fansInfo.fansTeamNick
            // Color.parseColor throws IllegalArgumentException if fansTeamColor is not a parseable
            // colour string.
            owner.binding.tvFansHzLevel.setTextColor(Color.parseColor(fansInfo.fansTeamColor))
            owner.binding.tvFansHzName.setTextColor(Color.parseColor(fansInfo.fansTeamColor))
        } else {
            owner.binding.flFansHz.gone()
        }
        // On the viewer's own card the follow/gift/fans row is hidden; for anyone else it is
        // shown.
        if (bean.uid == App.Session.getUserUid()) {
            owner.binding.llFollowGiftFans.gone()
        } else {
            owner.binding.llFollowGiftFans.visible()
        }
    }
}
