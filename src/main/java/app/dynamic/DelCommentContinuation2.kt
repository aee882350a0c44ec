/*
 * Runs DelCommentContinuation through repository.request and posts true to toggleEvent for each
 * emitted value.
 */
package app.dynamic

import com.daldevel.dynamic.vm.DynamicVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun DynamicVM.delComment(commentId: Long){
    // The empty catch drops upstream failures, so nothing is posted on error.
    repository.request<Boolean> {
        DelCommentContinuation(this, commentId, repository).invoke()
    }
        .catch { }
        .collect { toggleEvent.postValue(true) }
}
