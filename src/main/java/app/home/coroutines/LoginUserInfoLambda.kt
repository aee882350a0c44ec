/*
 * Loads the logged-in user's profile and syncs it into the session, the MMKV cache and
 * MainVM.userInfo. The empty catch drops upstream errors, so on failure none of these are updated.
 */
package app.home.coroutines

import androidx.lifecycle.viewModelScope
import app.core.App
import com.daldevel.home.vm.MainVM
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yybase.utils.MmkvUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 登录后获取用户信息
 */
internal class LoginUserInfoLambda(
    private val viewModel: MainVM
){

    suspend operator fun invoke(){
        viewModel.repository.requestUserInfo(App.Session.getUserUid()).catch {
        }.collect {
            App.Session.setUserUid(it.uid)
            // Reads the cached bean before putObject below overwrites it, because the account
            // comparison needs the previous user.
            val user = MmkvUtils.getObject(UserBean::class.java)
            // 换了账号时清除上一账号的本地数据
            if (user == null || it.uid != user.uid) {
                MMKV.defaultMMKV()?.removeValueForKey("search_history")
                MMKV.defaultMMKV()?.removeValueForKey("message_check")
                MMKV.defaultMMKV()?.removeValueForKey("TeenagerModel")
            }
            MmkvUtils.putObject(it)
            // Runs ShuMeiSetupJob in viewModelScope on the IO dispatcher, so collection is not
            // blocked and the work is cancelled when the view model is cleared.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                ShuMeiSetupJob(viewModel, it.uid.toLong())
            }
            viewModel.userInfo.postValue(it)
        }
    }

}
