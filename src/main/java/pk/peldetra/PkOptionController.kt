/*
 * Responds to the custom-time dialog being cancelled or confirmed by restoring or applying the
 * fragment's duration choice.
 */
package pk.peldetra

import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import com.daldevel.yybase.utils.ToastUtils2

internal class PkOptionController(val dialog: PkDialogFragment) : PkTimeDialog.Listener {
  override fun onCancel() {
    val binding = dialog.binding
      // The values follow the mapping in onCheckedChanged, and any other value changes nothing.
      when (dialog.selectedOption) {
        0 -> {
          (binding!!.rb10 as RadioButton).isChecked = true
        }
        1 -> {
          (binding!!.rb30 as RadioButton).isChecked = true
        }
        2 -> {
          (binding!!.rb60 as RadioButton).isChecked = true
        }
        3 -> {
          (binding!!.rb120 as RadioButton).isChecked = true
        }
        else -> return
      }
  }

  override fun onConfirm(time: String) {
    val binding = dialog.binding!!
      (binding.radioTime as RadioGroup).clearCheck()
      val length = time.length
      if (length == 0) {
        ToastUtils2.postToast("请输入团PK时长")
      } else {
        (binding.rbCustom as CheckBox).text = time + "分钟"
        dialog.minutes = time
      }
  }
}
