package com.daldevel.home.dialog

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The option sheet shown on a listed room member: its one option removes the member, through the
 * listener given to [creat].
 */
class MemberRemoveOptraionDialog private constructor(
    private val context: Context,
    private val listener: OnEventListener
) {
    interface OnEventListener {
        fun selectRemove()
    }

    fun show(activity: Activity) {
        AlertDialog.Builder(activity)
            .setItems(arrayOf("移除")) { dialog, _ ->
                dialog.dismiss()
                listener.selectRemove()
            }
            .show()
    }

    companion object {
        @JvmStatic
        fun creat(context: Context, listener: OnEventListener) = MemberRemoveOptraionDialog(context, listener)
    }
}
