/*
 * Retrofit service whose suspend calls each send a POST with the given map as URL query parameters
 * and return a ServiceResult.
 */
package com.netease.yunxin.kit.im.vm

import com.daldevel.yangyang.bean.ServiceResult
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface IMApiService {
    //家族注册审核
    @POST("/familySignUp/signUpAudit")
    suspend fun familySignup(@QueryMap map: Map<String, String>): ServiceResult<Any>

    //家族违约审核
    @POST("/familySignUp/breakAudit")
    suspend fun familyBrakaudit(@QueryMap map: Map<String, String>): ServiceResult<Any>

    //家族成员申请审核
    @POST("/guildEmployee/joinOpr")
    suspend fun familyJoinopr(@QueryMap map: Map<String, String>): ServiceResult<Any>

    /**
     * chatControl and chatPhoto hit the same path, and only the declared result type differs:
     * String here and Any below.
     */
    @POST("/user/chat/contentControl")
    suspend fun chatControl(@QueryMap map: Map<String, String>): ServiceResult<String>

    @POST("/user/chat/contentControl")
    suspend fun chatPhoto(@QueryMap map: Map<String, String>): ServiceResult<Any>
}
