/*
 * Applies a fan-group result to the owning user-info dialog, recording its show status in
 * owner.extraFlags and deciding whether llFansJoin stays visible. Status 1 stores the join gift
 * and shows the join row only when a gift exists. Status 2 stores fansTeamUid in sinceTime, hides
 * the join text and icon, and fills the fan-group badge with name, level, colour and icon. A null
 * bean, status 0, and status 1 without a gift all reach the final gone() call. Any other status
 * returns without touching the views.
 */
package room.dialog

import android.graphics.Color
import annotation.loader.DimenUtils
import app.util.click.ImageLoader
import com.daldevel.home.bean.FansGroupBean
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible

class FansGroupBinder(private val owner: UserInfoDialog) : (FansGroupBean?) -> Unit {
    override fun invoke(bean: FansGroupBean?) {
        if (bean != null) {
            when (bean.fansTeamShowStatus) {
                0 -> {
                    owner.extraFlags = 0
                }
                1 -> {
                    owner.extraFlags = 1
                    owner.gift = bean.joinFansTeamGift
                    if (owner.gift != null) {
                        // Width is set to 72 dp, then the params are reassigned so the view lays
                        // itself out again with the new width.
                        owner.binding.llFansJoin.layoutParams.apply {
                            width = DimenUtils.dp2px(72)
                        }.also { layout ->
                            owner.binding.llFansJoin.layoutParams = layout
                        }
                        owner.binding.llFansJoin.visible()
                        // Returning here skips the gone() call at the end, which would otherwise
                        // hide the row just shown.
                        return
                    }
                }
                2 -> {
                    owner.extraFlags = 2
                    owner.sinceTime = bean.fansTeamUid
                    owner.binding.tvJoinFans.gone()
                    owner.binding.ivJoinFans.gone()
                    owner.binding.llFansJoin.layoutParams.apply {
                        width = DimenUtils.dp2px(72)
                    }.also { layout ->
                        owner.binding.llFansJoin.layoutParams = layout
                    }
                    owner.binding.llFansJoin.visible()
                    owner.binding.tvFansInfoName.text = bean.fansTeamNick
                    owner.binding.tvFansInfoLevel.text = "${bean.level}"
                    // Color.parseColor throws IllegalArgumentException if bean.color is not a
                    // parseable colour string.
                    owner.binding.tvFansInfoLevel.setTextColor(Color.parseColor(bean.color))
                    owner.binding.tvFansInfoName.setTextColor(Color.parseColor(bean.color))
                    owner.binding.flFansInfo.visible()
                    ImageLoader.loadUrlPlain(owner.binding.ivFansInfo, bean.levelIcon)
                    return
                }
                else -> {
                    // Unknown statuses leave llFansJoin exactly as it was.
                    return
                }
            }
        }
        owner.binding.llFansJoin.gone()
    }
}
