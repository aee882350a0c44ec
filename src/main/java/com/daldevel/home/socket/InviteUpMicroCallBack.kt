/*
 * Send-result callback whose onSuccess and onError overrides are both empty, so results take no
 * action.
 */
package com.daldevel.home.socket

class InviteUpMicroCallBack : IMSendCallBack() {
    override fun onSuccess(data: String?) {
    }

    override fun onError(code: Int, msg: String?) {
    }
}
