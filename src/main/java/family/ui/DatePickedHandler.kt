/*
 * Applies a date picked for BillFragment: it stores the date, updates the shown date and requests
 * that date's records again.
 */
package family.ui

import com.daldevel.me.databinding.FragmentBillBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DatePickedHandler(
    private val fragment: BillFragment,
    private val binding: FragmentBillBinding,
) : Function1<Long, Unit> {
    override fun invoke(selected: Long) {
        fragment.selectedDate = selected
        // Resetting to 1 makes the observer replace the list instead of appending the new date's
        // records to the old ones.
        fragment.page = 1
        binding.tvTime.text =
            SimpleDateFormat("yy年MM月dd日", Locale.getDefault()).format(Date(selected))
        fragment.initRequestData()
    }
}
