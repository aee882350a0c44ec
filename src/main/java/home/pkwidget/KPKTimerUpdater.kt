/*
 * Per-second callback for the KPK countdown, formatted like the group version but showing the last
 * seconds on the float view with an s suffix.
 */
package home.pkwidget

import android.view.View
import com.daldevel.home.widget.pk.pkview.KPKView

class KPKTimerUpdater(
    private val kpkView: KPKView
) : (Int) -> Unit {
    override fun invoke(second: Int) {
        // 3725 seconds gives 01:02:05 after the prefix; hours are not capped, so 360000 gives
        // 100:00:00.
        val time = String.format(
            "%s%s",
            "倒计时:",
            String.format(
                "%02d:%02d:%02d",
                second / 3600,
                second % 3600 / 60,
                second % 60
            )
        )
        KPKView.bindingOf(kpkView).tvCountdown.text = time

        // Under 10 seconds a visible float view shows a count such as 7s, while a hidden one is
        // cleared and its label hidden; larger values skip this block.
        if (second < 10) {
            if (KPKView.bindingOf(kpkView).kpkFloatView.visibility == View.VISIBLE) {
                KPKView.bindingOf(kpkView).kpkFloatView.setMinDownTime(String.format("%d%s", second, "s"))
                KPKView.bindingOf(kpkView).kpkFloatView.setVisibleMinDown(View.VISIBLE)
            } else {
                KPKView.bindingOf(kpkView).kpkFloatView.setMinDownTime("")
                KPKView.bindingOf(kpkView).kpkFloatView.setVisibleMinDown(View.GONE)
            }
        }
    }
}
