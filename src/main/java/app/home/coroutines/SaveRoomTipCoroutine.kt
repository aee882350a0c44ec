/*
 * Saves the room tip through requestWithParams, showing a success toast for each emitted value and
 * ignoring errors.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomePartyRoomVM
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun HomePartyRoomVM.SaveRoomTipCoroutine(tip: String) {
    repository.requestWithParams(tip, "", null, "", "", null).catch {
        // failures are ignored
    }.collect {
        ToastUtils2.showToast("保存成功")
    }
}
