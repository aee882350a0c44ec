/*
 * Applies a picker choice to the user profile by type. Type 0 sets height and 1 sets weight, each
 * shown with a unit label and then saved through updateUserInfo behind a loading dialog. Type 2
 * instead asks for confirmation with GenderSelectAction and saves nothing here. Any other type
 * does nothing.
 */
package eltafen

import android.view.View
import app.dialog.SingleConfirmDialog
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.daldevel.me.activity.GenderSelectAction
import com.daldevel.me.activity.UserInfoModifyActivity
import com.daldevel.yangyang.bean.UserBean

class PickerOptionListener(
    private val options: ArrayList<String>,
    private val type: Int,
    private val activity: UserInfoModifyActivity
) : OnOptionsSelectListener {
    override fun onOptionsSelect(index: Int, options2: Int, options3: Int, v: View?) {
        // Only the first column is used, and it is read before the type check, so an out-of-range
        // index fails even for unknown types.
        val selectedValue = options[index]
        val userBean = UserBean()
        when (type) {
            0 -> {
                // Example: options ["170", "171"] with index 1 shows "171cm" and stores "171" as
                // the height.
                activity.binding.tvHeight.text = "${selectedValue}cm"
                userBean.height = selectedValue
            }
            1 -> {
                activity.binding.tvWeight.text = "${selectedValue}kg"
                userBean.weight = selectedValue
            }
            2 -> {
                val action = GenderSelectAction(userBean, index, activity)
                SingleConfirmDialog(activity, "性别只能修改一次哦~", listener = action).show()
                return
            }
            else -> return
        }
        activity.showLoadDialog("")
        activity.viewModel.updateUserInfo(userBean)
    }
}
