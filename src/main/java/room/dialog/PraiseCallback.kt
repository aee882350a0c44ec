package room.dialog

import com.daldevel.yangyang.bean.PraiseBean

/**
 * Shows whether the signed-in user follows the card's user, from MicroRoomVM.checkPraise.
 * Results for another uid are ignored.
 */
class PraiseCallback(private val owner: UserInfoDialog) : (PraiseBean) -> Unit {
    override fun invoke(bean: PraiseBean) {
        if (bean.uid != owner.account.toLongOrNull()) return
        owner.flagged = bean.isPraise
        owner.binding.tvFollow.text = if (bean.isPraise) "已关注" else "关注"
    }
}
