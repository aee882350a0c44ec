/*
 * Logs in with email and code. A debounced click checks the email against a Pattern and checks the
 * code's length. It then shows a loading dialog and passes a LoginGoogleEmailSuspend built from
 * the view model, email and code to p5.b_2.u.
 */
package app.home.callback

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.activity.LoginEmailActivity
import ui.binding.LoginEmailBinding
import com.daldevel.yybase.utils.ToastUtils2
import app.home.coroutines.LoginGoogleEmailSuspend
import java.util.regex.Pattern

class EmailLoginClickListener(
    private val view: TextView,
    private val activity: LoginEmailActivity,
    private val binding: LoginEmailBinding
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
            // Checks run in order and stop at the first failure, so a bad email is reported even
            // when the code is also too short.
            if (!patternEmail.matcher(activity.binding.etEmail.text.toString()).matches()) {
                ToastUtils2.postToast("请输入合格邮箱")
                return
            }else if (binding.etCode.text.toString().length < 6){
                ToastUtils2.postToast("请输入6位数验证码")
                return
            }

            activity.showLoadDialog("登录中...")
            val vm = activity.viewModel.value

            // Read after validation from the binding passed in, while the email check above reads
            // the activity's own binding.
            val email = binding.etEmail.text.toString()
            val code = binding.etCode.text.toString()
            // ==========================================
            //          执行协程
            // ==========================================
            p5.b_2.u(ac.j_2.v1(vm), jd.h0_2.b, LoginGoogleEmailSuspend(vm, email, code, null), 2)
            return
        }
    }
}
