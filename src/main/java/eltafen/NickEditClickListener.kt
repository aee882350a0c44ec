/*
 * Click listener on the nickname row that opens NickSignActivity through the given result
 * launcher, passing the current nickname text, behind an 800 ms debounce keyed on the row layout.
 */
package eltafen

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import com.daldevel.me.activity.NickSignActivity
import com.daldevel.me.activity.UserInfoModifyActivity
import com.daldevel.me.databinding.ActivityUserInfoBinding

/**
 * 昵称编辑点击监听器
 *
 * 行为：
 *   构建 Intent → putExtra("is_nick_or_sign" = true) + putExtra("contentNick" = ...) → activityLauncher.launch(intent)
 */
class NickEditClickListener(
    layout: LinearLayout,
    private val activity: UserInfoModifyActivity,
    private val binding: ActivityUserInfoBinding,
    private val launcher: ActivityResultLauncher<Intent>,
) : View.OnClickListener {

    private val layout: View = layout

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val previousTime = app.util.click.getClickTime(layout)

        // A tap within 800 ms of the recorded one is ignored unless the layout is Checkable; the
        // time is stored before launching, so a repeat tap during launch is dropped.
        if (currentTime - previousTime > 800 || layout is Checkable) {
            app.util.click.setClickTime(currentTime, layout)
            val intent = Intent(activity, NickSignActivity::class.java)
            // True selects nickname mode; the text goes under "contentNick", not the "content" key
            // the sign listener uses.
            intent.putExtra("is_nick_or_sign", true)
            intent.putExtra("contentNick", binding.tvNick.text.toString())
            launcher.launch(intent)
        }
    }
}
