/*
 * Asks the repository whether a room is liked and posts the answer to praiseLiveData as a
 * PraiseBean.
 */
package app.home.coroutines

import com.daldevel.home.vm.MicroRoomVM
import com.daldevel.yangyang.bean.PraiseBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun MicroRoomVM.isPraiseRoomLike(roomId: Long) {
    val remoteRoomId = roomId.toString()
    this.repository.request<Boolean?> { isPraiseRoomLike(this@isPraiseRoomLike.repository, remoteRoomId) }
        .catch { exception ->
            praiseLiveData.postValue(PraiseBean(-1L, false))
        }
        .collect {
            // A null answer counts as not liked, while a failure posts PraiseBean(-1L, false)
            // instead.
            praiseLiveData.postValue(PraiseBean(roomId, it == true))
        }
}
