/*
 * Logs in with the account selected in the chooser list when clicked. A second click within 800 ms
 * is dropped unless the view is checkable. Otherwise a loading dialog appears and a loader runs on
 * the IO dispatcher in the view model scope.
 */
package app.home.callback

import android.view.View
import android.widget.Checkable
import androidx.lifecycle.viewModelScope
import app.home.coroutines.MultipleAccountLoginLoader
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.activity.ChooseAccountActivity
import com.daldevel.home.vm.ChooseAccountVM
import com.daldevel.yangyang.bean.MultipleAccountBean
import com.daldevel.yangyang.widget.DrawableTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/* 更换登录账号 */
@Suppress("UNCHECKED_CAST")
class AccountSelectClickListener(view: DrawableTextView, activity: ChooseAccountActivity) :
    View.OnClickListener {
    val view: View = view
    val activity: ChooseAccountActivity = activity

    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        val lastClick = this.view.getClickTime()
        // 计算两次点击的时间差 阻止重复点击
        if (now - lastClick > 800 || this.view is Checkable) {
            // The click time is kept on the view passed to the constructor, not on the clicked
            // one.
            this.view.setClickTime(now)
            if (activity.adapter != null) {
                activity.showLoadDialog()
                // The selected index is the one ItemClickListener type 0 sets. The item's phone
                // must be non-null.
                val multipleAccountBean =
                    activity.adapter!!.items[activity.adapter!!.selectedIndex] as MultipleAccountBean
                val viewModel = activity.viewModel

                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    MultipleAccountLoginLoader(
                        viewModel, multipleAccountBean.phone!!,
                        multipleAccountBean.uid.toString()
                    ).load()
                }
            }
        }
    }
}
