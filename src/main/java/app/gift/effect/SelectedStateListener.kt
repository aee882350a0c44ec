/*
 * Copies the adapter's select callback onto the ivAllMic view's selected state; a null binding
 * throws.
 */
package app.gift.effect

import app.home.adapter.MicMemberAdapter
import com.daldevel.home.widget.gfit.GiftBottomSheet

class SelectedStateListener(
    private val fragment: GiftBottomSheet
) : MicMemberAdapter.MicSelectListener {
    override fun onSelect(selected: Boolean) {
        fragment.binding!!.ivAllMic.isSelected = selected
    }
}
