/*
 * Filters the room blacklist on a search click. After an 800 ms debounce, it submits to the
 * activity's adapter the members whose nick or number contains the typed keyword. It submits the
 * full list when there is no keyword or no members. Checkable views skip the wait.
 */
package app.home.callback

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.activity.RoomBlackListActivity
import databinding.ActivityRoomBlackListBinding

class BlackListSearchClickListener(
    private val view: TextView,
    private val binding: ActivityRoomBlackListBinding,
    private val activity: RoomBlackListActivity
) : View.OnClickListener {
    override fun onClick(currentView: View) {

        // Example: last recorded click at 1000 ms and now 1500 ms gives 500, so the click is
        // ignored; at 1900 ms it gives 900 and runs.
        val currentTimeMillis = System.currentTimeMillis()

        // 读取上次点击的时间戳
        val lastTime = getClickTime(view)

        // 时间差大于 800 毫秒 OR 属于 Checkable（开关、复选框、单选框）
        if (currentTimeMillis - lastTime > 800 || view is Checkable) {

            // 存入当前时间戳
            setClickTime(currentTimeMillis, view)

            val text = binding.etContent.text.toString()
            val hasKeyword = text.isNotEmpty()

            // 按昵称或号码筛选，无关键字或无数据时显示全部
            activity.adapter?.submitList(
                if (hasKeyword && activity.members?.isNotEmpty() == true) {
                    // Matching is case-sensitive on the nick or the number's decimal text, so
                    // keyword 12 keeps a member with erban_no 51234.
                    activity.members!!.filter { member ->
                        member.nick.contains(text, false) || member.erban_no.toString().contains(text, false)
                    }
                } else {
                    activity.members
                }
            )

        }
    }
}
