/*
 * Takes a picked date in epoch milliseconds and formats it as yyyy-MM-dd in the default time zone.
 * It then sends a fresh UserBean, with only birthStr set, to the view model.
 */
package eltafen

import com.daldevel.me.activity.UserInfoModifyActivity
import com.daldevel.yangyang.bean.UserBean
import java.text.SimpleDateFormat
import java.util.Date

class BirthDateListener(private val activity: UserInfoModifyActivity) : (Long) -> Unit {
    override fun invoke(timestamp: Long) {
        val user = UserBean()
        val date = Date(timestamp)
        val formattedDate = SimpleDateFormat("yyyy-MM-dd").format(date)
        activity.viewModel.updateUserInfo(
            user.apply { birthStr = formattedDate }
        )
    }
}
