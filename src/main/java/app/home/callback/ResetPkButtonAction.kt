/*
 * A () -> Unit callback that re-enables KPKCreateActivity's start-PK button and restores its
 * default label.
 */
package app.home.callback

import com.daldevel.home.activity.KPKCreateActivity

/**
 * PK 按钮重置回调
 */
class ResetPkButtonAction(
    private val activity: KPKCreateActivity
) : () -> Unit {
    override fun invoke() {
        activity.binding.btnStartPk.isEnabled = true
        activity.binding.btnStartPk.text = "发起PK"
    }
}
