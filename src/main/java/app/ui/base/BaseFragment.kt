/*
 * Adds lifecycle-aware flow collection and a lazily created loading dialog to the generic base
 * fragment. Both collection helpers launch in the view lifecycle's scope. They must therefore be
 * called after the view exists, and they are cancelled when the view is destroyed.
 */
package app.ui.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import base.BaseViewModel
import app.dialog.ProgressDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> :
    app.base.BaseFragment<VB, VM>() {

    var mLoadingDialog: ProgressDialog? = null

    /**
     * 自动加载和重复使用flow数据
     * @param state 重复状态
     * @param action 回调数据
     */
    fun <T> Flow<T>.launchAndCollectFlow(
        state: Lifecycle.State = Lifecycle.State.CREATED,
        action: suspend CoroutineScope.(T) -> Unit
    ): Job = viewLifecycleOwner.lifecycleScope.launch {
        //当生命周期处于所要求的状态时,自动运行scope协程;生命周期退出所要求的状态时,自动取消scope协程
        repeatOnLifecycle(state) {
            // Each time the lifecycle re-enters state, collection restarts from scratch, so a cold
            // flow emits again from its beginning.
            this@launchAndCollectFlow.collect {
                action.invoke(this, it)
            }
        }
    }

    /**
     * 自动加载和重复收集[SharedFlow]/[StateFlow]数据
     * @param minActiveState 重复状态
     * @param block 回调数据
     */
    fun launchAndRepeatWithFlow(
        minActiveState: Lifecycle.State = Lifecycle.State.CREATED,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // block runs again on every re-entry into minActiveState, so any one-time work placed
            // in it repeats as well.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
                block()
            }
        }
    }


    /**
     * 隐藏加载对话框
     */
    fun dissmissDiaog() {
        mLoadingDialog?.dismiss()
    }

    /**
     * 显示加载对话框
     */
    fun showLoadDialog(str: String = "请稍候") {
        // The dialog is built once with the fragment's context and reused on every later call.
        mLoadingDialog = mLoadingDialog ?: ProgressDialog(requireContext())
        mLoadingDialog?.apply {
            show()
            setMessage(str)
        }
    }

}
