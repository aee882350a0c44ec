package listeners

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.google.android.material.internal.MaterialCheckable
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
                // Chip keeps both listeners private. The internal one is set by the chip's checkable
                // group: it checks or unchecks the chip there and refreshes the group when that
                // changed something. The chip's own listener runs either way.
                val checkedListener = Chip::class.java.getDeclaredField("onCheckedChangeListenerInternal")
                    .apply { isAccessible = true }.get(chip) as MaterialCheckable.OnCheckedChangeListener<Chip>?
                checkedListener?.onCheckedChanged(chip, isSelected)
                (Chip::class.java.getDeclaredField("onCheckedChangeListener").apply { isAccessible = true }
                    .get(chip) as CompoundButton.OnCheckedChangeListener?)?.onCheckedChanged(button, isSelected)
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
