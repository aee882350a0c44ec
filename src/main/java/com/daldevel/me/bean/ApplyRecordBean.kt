/*
 * Holds one certification application record: applicant IDs, review status, submit time and
 * profile fields, all mutable with zero or null defaults.
 */
package com.daldevel.me.bean

import com.daldevel.yangyang.bean.BaseAdapterBean

/**
 *  *Describe: 认证档案状态接口实体
 */
class ApplyRecordBean : BaseAdapterBean() {

    var uid: Long = 0 //用户ID
    var erbanNo = 0L //账号
    var status = 0 //0未审核，1同意，2拒绝

    var type = 0

    var createTime: Long = 0  //申请时间
    var nick: String? = null
    var avatar: String? = null
    var gender = 0
    var charm = 0
    var level = 0
}
