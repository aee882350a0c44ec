/*
 * Resets the KPK widget: clears and hides the float view's short countdown, shows the expanded
 * panel, and restores the close label and zero countdown text.
 */
package home.pkwidget

import android.view.View
import com.daldevel.home.widget.pk.pkview.KPKView
import com.daldevel.yybase.ktx.visible

class KPKResetAction(
    private val kpkView: KPKView
) : () -> Unit {
    override fun invoke() {
        KPKView.bindingOf(kpkView).kpkFloatView.setMinDownTime("")
        KPKView.bindingOf(kpkView).kpkFloatView.setVisibleMinDown(View.GONE)
        KPKView.bindingOf(kpkView).frMax.visible()

        KPKView.bindingOf(kpkView).tvClose.text = "关闭"
        KPKView.bindingOf(kpkView).tvCountdown.text = "倒计时:00:00"
    }
}
