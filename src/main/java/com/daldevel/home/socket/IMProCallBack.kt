/*
 * Wraps the raw success string in a parsed IMReportBean before passing it to subclasses.
 */
package com.daldevel.home.socket

abstract class IMProCallBack : IMCallBack() {

    override fun onSuccess(reportResult: String?){
        onSuccessPro(IMReportBean(reportResult))
    }

    abstract fun onSuccessPro(reportResult: IMReportBean?)
}
