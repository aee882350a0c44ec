package listeners

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.google.android.material.internal.a_2
import com.daldevel.home.activity.LoginTypeActivity
import pk.peldetra.PkDialogFragment
import pk.peldetra.PkOptionController
import pk.peldetra.PkTimeDialog

/**
 * kind picks the target type: 0 needs a Chip, 1 a LoginTypeActivity, anything else a
 * PkDialogFragment; a mismatched target throws ClassCastException.
 */
class CheckedChangeHandler(val kind: Int, val target: Any) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isSelected: Boolean) {
        when (kind) {
            0 -> { // chip: update its checkable group, then forward to the chip's own listener
                val chip = target as Chip
                val checkedListener = chip.j
                if (checkedListener != null) {
                    val deleg = checkedListener as Any as a_2
                    val group = deleg.a
                    // The group is refreshed only when the check or uncheck call returns true, but
                    // the chip's own listener below runs either way.
                    if (if (isSelected) group.a(chip) else group.e(chip, group.e)) {
                        group.d()
                    }
                }
                chip.i?.onCheckedChanged(button, isSelected)
            }
            1 -> { // login type screen: remember the checked state
                (target as LoginTypeActivity).protocolChecked = isSelected
            }
            else -> { // opens the time dialog from the fragment
                val fragment = target as PkDialogFragment
                PkTimeDialog(PkOptionController(fragment)).show(fragment.childFragmentManager, "KPKTimeDialog")
            }
        }
    }
}
