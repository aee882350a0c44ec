/*
 * Checks a remark from the edit dialog: empty text only shows a toast, and any other text is saved
 * for the fragment's userId in a viewModelScope coroutine on the IO dispatcher.
 */
package app.home.ui

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.daldevel.yybase.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemarkInputCallback(private val fragment: UserInfoFragment) : Function1<String, Unit> {

    override fun invoke(remark: String) {
        if (TextUtils.isEmpty(remark)) {
            "请输入备注名称".toast()
        } else {
            val viewModel = fragment.mViewModel
            // userId is read before the launch, so the save uses the value present at submit time.
            val userId = fragment.userId
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.saveUserRemark(userId, remark)
            }

        }
    }
}
