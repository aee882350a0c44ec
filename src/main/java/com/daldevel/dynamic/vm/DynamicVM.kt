/*
 * Keeps the state of a post feed screen: LiveData fields for the list, like results, comment
 * counts and several event streams. Each network action starts an IO coroutine in viewModelScope
 * and passes this VM to a request object from app.dynamic, whose load() runs there. No launch
 * block keeps any result of load(), so callers only hear back through whatever the request objects
 * do with the VM they were given. isMy and showReportDialog run directly on the caller's thread
 * and make no request.
 */
package com.daldevel.dynamic.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.dialog.BottomListDialog
import app.dialog.DialogAction
import app.core.App
import app.dynamic.CommentSendRequest
import app.dynamic.DynamicLikeRequest
import app.dynamic.DynamicListFetch
import app.dynamic.DynamicRepository
import app.dynamic.SonCommentSendRequest
import app.dynamic.getDynamicComment
import com.daldevel.dynamic.bean.CommentLikeBean
import com.daldevel.dynamic.bean.DynamicItemBean
import com.daldevel.dynamic.bean.LikeBean
import com.daldevel.dynamic.bean.OutCommentBean
import com.daldevel.yybase.ktx.BusMutableLiveData
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DynamicVM(val repository: DynamicRepository) : BaseViewModel() {

    val dynamicItems = MutableLiveData<List<DynamicItemBean>>()

    init {
        MutableLiveData<Any>()
    }

    val likeResult = MutableLiveData<LikeBean>()

    val commentCountLive = MutableLiveData<Long>()

    val outCommentEvent = BusMutableLiveData<OutCommentBean>()
    val countEvent = BusMutableLiveData<Int>()
    val toggleEvent = BusMutableLiveData<Boolean>()
    val refreshEvent = BusMutableLiveData<Boolean>()
    val commentLikeEvent = BusMutableLiveData<CommentLikeBean>()

    /**
     * The arguments go in as (dynamicId, page). That Long-then-Int order does not fit this
     * member's (Int, Long) signature, so the call resolves to the imported extension and does not
     * recurse.
     */
    fun getDynamicComment(page: Int, dynamicId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            this@DynamicVM.getDynamicComment(dynamicId, page)
        }
    }

    fun getDynamicList(type: Int, page: Int, uid: Long) {
        // DynamicListFetch takes uid before page, which is the reverse of this method's own
        // parameter order.
        viewModelScope.launch(Dispatchers.IO) { DynamicListFetch(this@DynamicVM, type, uid, page).load() }
    }

    /** Likes ("1") or unlikes ("0") a post. */
    fun dynamicLike(dynamicId: Long, like: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { DynamicLikeRequest(this@DynamicVM, dynamicId, if (like) "1" else "0").load() }
    }

    /**
     * True only when uid equals the uid from the current App.Session, for example to tell the
     * viewer's own posts apart.
     */
    fun isMy(uid: Long) = uid == App.Session.getUserUid()

    fun sendComment(dynamicId: Long, content: String) {
        viewModelScope.launch(Dispatchers.IO) {
            CommentSendRequest(this@DynamicVM, dynamicId, content).load()
        }
    }

    fun sendSonComment(commentId: Long, content: String, replyUid: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            SonCommentSendRequest(this@DynamicVM, commentId, content, replyUid).load()
        }
    }

    /**
     * Builds five report options in display order. Each one only posts the same success toast,
     * with no request through the repository.
     */
    fun showReportDialog(context: Context){
        val actions = ArrayList<DialogAction>()
        actions.add(DialogAction("举报房名") {
            ToastUtils2.postToast("举报成功，我们会尽快为您处理")
        })
        actions.add(DialogAction("政治敏感") {
            ToastUtils2.postToast("举报成功，我们会尽快为您处理")
        })
        actions.add(DialogAction("色情低俗") {
            ToastUtils2.postToast("举报成功，我们会尽快为您处理")
        })
        actions.add(DialogAction("广告骚扰") {
            ToastUtils2.postToast("举报成功，我们会尽快为您处理")
        })
        actions.add(DialogAction("人身攻击") {
            ToastUtils2.postToast("举报成功，我们会尽快为您处理")
        })

        BottomListDialog(context, actions).show()
    }
}
