/*
 * Launches SetTwoPassWordJob in viewModelScope, comparing nothing itself, and reports the outcome
 * as a string on passwordResult.
 */
package app.coroutine

import androidx.lifecycle.viewModelScope
import com.daldevel.me.vm.SettingPassWordVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import renrilin.SetTwoPassWordJob

// com.daldevel.me.vm.SettingPassWordVM.setTwoPassWord 被 viewModelScope.launch 包裹的协程表达式。
fun SettingPassWordVM.setTwoPassWord(password:String,confirmation:String) = viewModelScope.launch{
    repository.request { SetTwoPassWordJob(password,confirmation,repository).run(this) }.catch{
        // An upstream failure posts an empty string.
        passwordResult.postValue("")
    }.collect {
        // The emitted value is ignored; each emission posts the SUCCESS marker instead.
        passwordResult.postValue("SUCCESS")
    }
}
