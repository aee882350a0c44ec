/*
 * Back and navigation handler where kind selects the action. Kinds 0 to 2, and any kind other than
 * 0 to 4, finish the matching activity. Kind 3 may ask for confirmation before leaving
 * UnionModifyActivity. Kind 4 opens UnionModifyActivity in create mode.
 */
package eltafen

import android.content.Intent
import android.os.Parcelable
import android.view.View
import app.dialog.SingleConfirmDialog
import app.ui.base.BaseActivity
import com.daldevel.me.activity.FamilyManagerActivity
import com.daldevel.me.activity.NickSignActivity
import com.daldevel.me.activity.SettingAcivity
import com.daldevel.me.activity.UnionModifyActivity
import com.daldevel.me.activity.UnionSortActivity
import com.daldevel.me.activity.WalletActivity

/**
 * target must be the activity type that kind expects, or the cast throws when the view is clicked.
 */
class NavClickListener(val target: BaseActivity<*, *>, val kind: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (kind) {
            0 -> (target as FamilyManagerActivity).finish()
            1 -> (target as NickSignActivity).finish()
            2 -> (target as SettingAcivity).finish()
            3 -> {
                val activity = target as UnionModifyActivity
                // While creating, leaving drops the unsaved edits, so ask first
                if (activity.isCreate) {
                    // The dialog's listener is a UnionModifyActivity.FinishCallback bound to this
                    // activity, so this branch does not finish the activity itself.
                    SingleConfirmDialog(activity, "小主，家族未创建成功，退出将不保存之前的操作", listener = UnionModifyActivity.FinishCallback(activity)).show()
                } else {
                    activity.finish()
                }
            }
            4 -> {
                val sortActivity = target as UnionSortActivity
                val intent = Intent(sortActivity, UnionModifyActivity::class.java)
                intent.putExtra("IS_CREATE", true)
                // The null is cast to Parcelable? to select the Parcelable overload of putExtra; a
                // bare null would match several overloads and not compile.
                intent.putExtra("FAMILYBEAN", null as Parcelable?)
                sortActivity.startActivity(intent)
            }
            else -> (target as WalletActivity).finish()
        }
    }
}
