package room.dialog

import com.daldevel.yangyang.bean.PraiseBean
import com.daldevel.yybase.utils.ToastUtils2

/**
 * Result of a follow or unfollow sent from the card (MicroRoomVM.sendRoomMessage posts a
 * PraiseBean to eventBus, or null on failure). Only results for the card's user change the view.
 */
class EventCallback(private val owner: UserInfoDialog) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (event !is PraiseBean || event.uid != owner.account.toLongOrNull()) return
        owner.flagged = event.isPraise
        ToastUtils2.showToast(if (event.isPraise) "关注成功" else "取消关注成功")
        owner.binding.tvFollow.text = if (event.isPraise) "已关注" else "关注"
    }
}
