/*
 * Declares the Retrofit endpoints for dynamics and their comments. Each one is a suspend call that
 * takes a string map sent as URL query parameters and returns a ServiceResult envelope, so each
 * continuation class builds a map, signs it with ParamSigner and calls one method here.
 */
package app.dynamic

import com.daldevel.dynamic.bean.CommentBean
import com.daldevel.dynamic.bean.DynamicItemBean
import com.daldevel.dynamic.bean.OutCommentBean
import com.daldevel.yangyang.bean.ServiceResult
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface DynamicApi {
    @POST("/dynamic/sendComment")
    @JvmSuppressWildcards
    suspend fun sendComment(@QueryMap params: Map<String, String>): ServiceResult<Any>

    @POST("/dynamic/v2/sendCommentSon")
    @JvmSuppressWildcards
    suspend fun sendCommentSon(@QueryMap params: Map<String, String>): ServiceResult<Any>

    /**
     * The star projection leaves the data payload untyped. DelDynamicContinuation reads only the
     * code and message from this result.
     */
    @POST("/dynamic/deleteDynamicId")
    @JvmSuppressWildcards
    suspend fun deleteDynamic(@QueryMap params: Map<String, String>): ServiceResult<*>

    /**
     * This endpoint is paged. DynamicCommentContinuation sends dynamicId, page and a fixed
     * pageSize of 20.
     */
    @GET("/dynamic/v2/getDynamicCommentList")
    @JvmSuppressWildcards
    suspend fun getDynamicCommentList(@QueryMap params: Map<String, String>): ServiceResult<OutCommentBean>

    @POST("/dynamic/delComment")
    @JvmSuppressWildcards
    suspend fun deleteComment(@QueryMap params: Map<String, String>): ServiceResult<Any>

    @POST("/dynamic/likeDynamic")
    @JvmSuppressWildcards
    suspend fun likeDynamic(@QueryMap params: Map<String, String>): ServiceResult<*>

    @GET("/dynamic/v2/list")
    @JvmSuppressWildcards
    suspend fun getDynamicList(@QueryMap params: Map<String, String>): ServiceResult<List<DynamicItemBean>>

    @POST("/dynamic/v2/likeComment")
    @JvmSuppressWildcards
    suspend fun likeComment(@QueryMap params: Map<String, String>): ServiceResult<Any>

    @POST("/dynamic/sendDynamic")
    @JvmSuppressWildcards
    suspend fun sendDynamic(@QueryMap params: Map<String, String>): ServiceResult<Any>

    @GET("/dynamic/v2/getCommentSonList")
    @JvmSuppressWildcards
    suspend fun getCommentSonList(@QueryMap params: Map<String, String>): ServiceResult<List<CommentBean>>

    @POST("/dynamic/v2/delCommentSon")
    @JvmSuppressWildcards
    suspend fun deleteCommentSon(@QueryMap params: Map<String, String>): ServiceResult<Any>
}
