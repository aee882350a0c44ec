/*
 * When invoked, maps picker index 0 to gender 2 and any other index to 1, shows a loading dialog,
 * then submits the bean for update.
 */
package com.daldevel.me.activity

import com.daldevel.yangyang.bean.UserBean

class GenderSelectAction(
    private val bean: UserBean,
    private val type: Int,
    private val activity: UserInfoModifyActivity,
) : () -> Unit {
    override fun invoke() {
        var gender = if (type == 0) 2 else 1
        bean.gender = gender
        activity.showLoadDialog("")
        activity.viewModel.updateUserInfo(bean)
    }

}
