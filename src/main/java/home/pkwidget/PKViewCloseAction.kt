package home.pkwidget

import com.daldevel.home.widget.pk.pkview.PKView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible

class PKViewCloseAction(private val pkView: PKView) : () -> Unit {

    /**
     * Zeroes both time displays, stops any countdown and shows rvMax with flMin hidden.
     */
    override fun invoke() {
        pkView.mBinding.tvTime.text = "00:00"
        pkView.mBinding.flMin.setTime("00:00")
        pkView.mBinding.flMin.gone()
        pkView.countdownTimer?.cancel()
        pkView.mBinding.rvMax.visible()
        pkView.mBinding.flMin.gone()
    }
}
