/*
 * Runs chat and family-contract requests through mRepository in coroutines on the IO dispatcher,
 * and reports success to the UI through LiveData. Each method collects a repository flow, swallows
 * any error with an empty catch, and posts to its LiveData only when the flow emits. The three
 * family actions follow one path: on success they put a status label into the message's local
 * extension, save the message through the IM SDK's MsgService, show a toast, and post the same
 * bean to familyData.
 */
package com.netease.yunxin.kit.im.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.im.bean.UnionBean
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MessageVM(private val mRepository: IMRepository) : BaseViewModel() {
    val sendMessageTextData = MutableLiveData<String>()

    fun chatControl(
        uid: String,
        oppositeid: String,
        details: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Text requests pass 0 and photo requests pass 1 as the last argument.
            mRepository.chatControl(uid, oppositeid, details, 0)
                // request failures are ignored
                .catch { }
                .collect {
                    // postValue is needed because collect runs on an IO thread. The caller's own
                    // text is posted, not the response.
                    sendMessageTextData.postValue(details)
                }
        }
    }

    val sendPhotoData = MutableLiveData<IMMessage>()

    fun chatPhoto(
        imMessage: IMMessage,
        uid: String,
        oppositeid: String,
        details: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepository.chatPhoto(uid, oppositeid, details, 1)
                // request failures are ignored
                .catch { }
                .collect {
                    // The caller's imMessage is echoed back unchanged, so observers get the same
                    // object they sent.
                    sendPhotoData.postValue(imMessage)
                }
        }
    }

    val familyData = MutableLiveData<ChatMessageBean>()
    fun familyBrakaudit(messageInfo: ChatMessageBean, bean: UnionBean, status: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepository.familyBrakaudit(bean.recordId.toString(), bean.uid.toString(), status)
                // request failures are ignored
                .catch { }
                .collect {
                    val extension: MutableMap<String, Any> = HashMap()
                    // Any status other than "1" takes the refusal label, so "0" and "2" give the
                    // same result.
                    val statetex = if (status == "1") "同意解约" else "拒绝解约"
                    extension["status"] = statetex
                    ToastUtils2.postToast(statetex)
                    val msg = messageInfo.messageData.message
                    // The extension map holds only the "status" key.
                    msg.setLocalExtension(extension)
                    val msgService = NIMClient.getService(MsgService::class.java)
                    // Without this update the label would exist only on the in-memory message
                    // object.
                    msgService.updateIMMessage(msg)
                    // familyData is shared by all three family actions, so an observer cannot tell
                    // which action posted.
                    familyData.postValue(messageInfo)
                }
        }
    }

    fun familyJoinopr(messageInfo: ChatMessageBean, recordId: String, status: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepository.familyJoinopr(recordId, status)
                // request failures are ignored
                .catch { }
                .collect {
                    val extension: MutableMap<String, Any> = HashMap()
                    // As above, only "1" counts as approval.
                    val str = if (status == "1") "已同意" else "已拒绝"
                    extension["status"] = str
                    ToastUtils2.postToast(str)
                    val msg = messageInfo.messageData.message
                    msg.setLocalExtension(extension)
                    val msgService = NIMClient.getService(MsgService::class.java)
                    msgService.updateIMMessage(msg)
                    familyData.postValue(messageInfo)
                }
        }
    }

    fun familySignup(messageInfo: ChatMessageBean, bean: UnionBean, status: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mRepository.familySignup(bean.recordId.toString(), bean.uid.toString(), status)
                // request failures are ignored
                .catch { }
                .collect {
                    val extension: MutableMap<String, Any> = HashMap()
                    // Same rule: any status other than "1" is treated as refusal.
                    val statetex = if (status == "1") "同意签约" else "拒绝签约"
                    extension["status"] = statetex
                    ToastUtils2.postToast(statetex)
                    val msg = messageInfo.messageData.message
                    msg.setLocalExtension(extension)
                    val msgService = NIMClient.getService(MsgService::class.java)
                    msgService.updateIMMessage(msg)
                    familyData.postValue(messageInfo)

                }
        }
    }

}
