package home.pkwidget

import android.view.View
import com.daldevel.home.widget.pk.pkview.KPKView
import com.daldevel.yybase.ktx.visible

class KPKResetAction(
    private val kpkView: KPKView
) : () -> Unit {
    /**
     * Unlike the group reset, this leaves the max frame visible and restores the close button's
     * label.
     */
    override fun invoke() {
        kpkView.bindingOf.kpkFloatView.setMinDownTime("")
        kpkView.bindingOf.kpkFloatView.setVisibleMinDown(View.GONE)
        kpkView.bindingOf.frMax.visible()

        kpkView.bindingOf.tvClose.text = "关闭"
        kpkView.bindingOf.tvCountdown.text = "倒计时:00:00"
    }
}
