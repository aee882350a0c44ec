/*
 * Requests an email verification code. A debounced click matches the typed email against a
 * Pattern, then disables the get-code button and shows a loading dialog. It then passes a
 * GoogleEmailCodeCoroutine for the view model and email to p5.b_2.u. ResetSendCodeLambda is what
 * enables the button again.
 */
package app.home.callback

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.activity.LoginEmailActivity
import com.daldevel.yybase.utils.ToastUtils2
import app.home.coroutines.GoogleEmailCodeCoroutine
import java.util.regex.Pattern

class EmailCodeClickListener(
    private val view: TextView,
    private val activity: LoginEmailActivity
) : View.OnClickListener {
    override fun onClick(currentView: View) {

        val currentTimeMillis = System.currentTimeMillis()

        // 读取上次点击的时间戳
        val lastTime = getClickTime(view)

        // 时间差大于 800 毫秒 OR 属于 Checkable（开关、复选框、单选框）
        if (currentTimeMillis - lastTime > 800 || view is Checkable) {

            // 存入当前时间戳
            setClickTime(currentTimeMillis, view)

            val patternEmail: Pattern = d0.d_2.a
            // An address that does not match shows a toast and returns early, leaving the button
            // enabled and no dialog open.
            if (!patternEmail.matcher(activity.binding.etEmail.text.toString()).matches()) {
                ToastUtils2.postToast("请输入合格邮箱")
                return
            }
            // Disabled before the request, so further clicks cannot send another one until the
            // button is enabled again.
            activity.binding.tvGetCode.isEnabled = false
            activity.showLoadDialog()

            val vm = activity.viewModel.value
            val email = activity.binding.etEmail.text.toString()

            // ==========================================
            //          执行协程
            // ==========================================
            p5.b_2.u(ac.j_2.v1(vm), jd.h0_2.b, GoogleEmailCodeCoroutine(vm, email, null), 2)

            return
        }

    }


}
