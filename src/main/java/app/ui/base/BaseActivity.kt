/*
 * Adds shared lifecycle steps and a reusable loading dialog to the generic base activity. On
 * destroy it clears input-method fields that still point into this window's views. On resume it
 * logs the activity stack, and initParams registers the activity with the event bus. The dialog is
 * created on the first showLoadDialog call and reused afterward.
 */
package app.ui.base

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import base.BaseViewModel
import app.core.App
import app.dialog.ProgressDialog
import com.daldevel.yybase.utils.EventBusUtils
import com.daldevel.yybase.utils.StackUtils

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> :
    app.base.BaseActivity<VB, VM>() {

    private var loadingDialog: ProgressDialog? = null

    override fun onDestroy() {
        super.onDestroy()
        //释放输入法管理器对当前窗口视图的引用,避免内存泄漏
        val inputMethodManager =
            App.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Each name is looked up by reflection. A name absent on the running platform throws, the
        // empty catch skips it, and the loop moves on to the next name.
        val fieldNames = arrayOf("mLastSrvView", "mCurRootView", "mServedView", "mNextServedView")
        for (fieldName in fieldNames) {
            try {
                val field = InputMethodManager::class.java.getDeclaredField(fieldName)
                if (field != null) {
                    if (!field.isAccessible) {
                        field.isAccessible = true
                    }
                    val view = field.get(inputMethodManager)
                    // Only views under this activity's window are cleared, so a view held for
                    // another window stays referenced.
                    if (view is View && view.rootView == window.decorView.rootView) {
                        field.set(inputMethodManager, null)
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("ActivityLifecycle", "ActivityStack: " + StackUtils.getStack())
    }

    override fun initParams() {
        EventBusUtils.register(this)
        EventBusUtils.init(this, false)
    }

    /**
     * 隐藏加载对话框
     */
    fun dismissLoadDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * 显示加载对话框
     */
    fun showLoadDialog(str: String = "请稍候", cancelable: Boolean = true) {
        // Later calls reuse the existing dialog, so a different cancelable argument has no effect
        // after the first creation.
        if (loadingDialog != null) {
            loadingDialog?.apply {
                show()
                setMessage(str)
            }
        } else {
            loadingDialog = ProgressDialog(this, cancelable)
            loadingDialog?.apply {
                show()
                setMessage(str)
            }
        }
    }

}
