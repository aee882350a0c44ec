/*
 * Loads one page of index rooms, with the page size fixed at 20 and the tag fixed at 21, and posts
 * the list to roomList.
 */
package app.home.coroutines

import com.daldevel.home.vm.HomeViewModel
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import app.util.click.ParamSigner

suspend fun HomeViewModel.RoomListCoroutine(pageIndex: Int) {
    repository.request {
        val result = repository.api.getIndexRooms(ParamSigner.sign(hashMapOf("pageNum" to "" + pageIndex, "pageSize" to "20", "tagId" to "21")))
        ResultHandler.handle(result.code, result.message) {
            emit(result.data)
        }
    }.catch {
        // Observers get null when the load fails.
        roomList.postValue(null)
    }.collect {
        roomList.postValue(it)
    }
}
