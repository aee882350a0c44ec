package com.netease.yunxin.kit.im.vm

import com.daldevel.yangyang.bean.ServiceResult
import oe.o_2
import oe.u_2

/**
 * Each call sends its parameters as a string map and suspends until the ServiceResult arrives.
 */
interface IMApiService {
    //家族注册审核
    @o_2("/familySignUp/signUpAudit")
    suspend fun familySignup(@u_2 map: Map<String, String>): ServiceResult<Any>

    //家族违约审核
    @o_2("/familySignUp/breakAudit")
    suspend fun familyBrakaudit(@u_2 map: Map<String, String>): ServiceResult<Any>

    //家族成员申请审核
    @o_2("/guildEmployee/joinOpr")
    suspend fun familyJoinopr(@u_2 map: Map<String, String>): ServiceResult<Any>

    @o_2("/user/chat/contentControl")
    suspend fun chatControl(@u_2 map: Map<String, String>): ServiceResult<String>

    /**
     * Shares chatControl's path; only the declared result type differs.
     */
    @o_2("/user/chat/contentControl")
    suspend fun chatPhoto(@u_2 map: Map<String, String>): ServiceResult<Any>
}
