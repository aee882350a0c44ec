package app.home.coroutines

import app.api.ApiService
import app.util.click.JsonWrapper
import base.BaseRepository
import com.daldevel.yangyang.bean.UserBean
import kotlinx.coroutines.flow.Flow

class HomeRepository : BaseRepository() {
    /**
     * Must be assigned before any request; reading it first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api: ApiService

    fun requestUserInfo(userId: Long): Flow<UserBean> =
        request(GetUserInfoCoroutine(userId, this))

    fun requestWithParams(
        label: String?,
        playInfo: String?,
        tagId: String?,
        title: String?,
        roomPwd: String?,
        backPic: String?
    ): Flow<JsonWrapper> =
        request { RoomUpdateCoroutine(label, roomPwd, playInfo, tagId, title, backPic, -1, this@HomeRepository).emitTo(this) }
}
