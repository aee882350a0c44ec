/*
 * Click listener on the signature row that opens NickSignActivity through the result launcher with
 * the current signature text and the mode flag set to false, behind the same 800 ms debounce keyed
 * on the row layout.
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
 * 签名编辑点击监听器
 *
 * 行为：
 *   构建 Intent → putExtra("content" = ...) → putExtra("is_nick_or_sign" = false) → activityLauncher.launch(intent)
 */
class SignEditClickListener(
    layout: LinearLayout,
    private val activity: UserInfoModifyActivity,
    private val binding: ActivityUserInfoBinding,
    private val launcher: ActivityResultLauncher<Intent>,
) : View.OnClickListener {

    private val layout: View = layout

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val previousTime = app.util.click.getClickTime(layout)

        // Taps within 800 ms of the last recorded tap are dropped unless the layout is Checkable;
        // the time is recorded before launch.
        if (currentTime - previousTime > 800 || layout is Checkable) {
            app.util.click.setClickTime(currentTime, layout)
            val intent = Intent(activity, NickSignActivity::class.java)
            // Signature text goes under "content", unlike the nickname listener's "contentNick".
            intent.putExtra("content", binding.tvDesc.text.toString())
            intent.putExtra("is_nick_or_sign", false)
            launcher.launch(intent)
        }
    }
}
