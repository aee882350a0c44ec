/*
 * Shows a dialog at the bottom of the screen for choosing a team PK duration, either a preset of
 * 10, 30, 60 or 120 minutes or a custom value, and then starting the PK. The fragment holds the
 * shared state. onCheckedChanged and PkOptionController write selectedOption and minutes.
 * TeamSeatClickListener fills members, redSeated and blueSeated, then passes the members and the
 * duration in seconds to [Listener.onStartPk]. onCreateView must run before onViewCreated and
 * before the helper listeners, because each of them reads binding with !!. The caller learns
 * through Listener when the dialog is shown, when the seats are invalid, when a PK starts and
 * whenever the dialog is dismissed.
 */
package pk.peldetra

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.daldevel.home.R
import ui.binding.PkDialogBinding
import listeners.CheckedChangeHandler
import androidx.viewbinding.ViewBindings

class PkDialogFragment
constructor(
  context: PkDialogFragment.Listener = object : Listener {
    override fun onInvalidSeats() {}
    override fun onStartPk(roomId: Long, members: String, seconds: String) {}
    override fun onClose() {}
    override fun onShown() {}
  }
) : DialogFragment(), RadioGroup.OnCheckedChangeListener {
  val listener: Listener = context
  var binding: PkDialogBinding? = null
  // Holds the index of the chosen preset: 0 for 10 minutes, 1 for 30, 2 for 60 and 3 for 120.
  // PkOptionController.onCancel maps this index back to the matching button.
  var selectedOption = NO_TEAM
  var redSeated: Boolean = false
  var blueSeated: Boolean = false
  // Holds the duration in minutes as text. TeamSeatClickListener parses it with toInt, so it must
  // hold an integer.
  var minutes: String = "10"
  // Holds the seat accounts joined by commas, with "0" for each empty seat, as built by
  // TeamSeatClickListener.
  var members: String = ""

  // Any checked preset first unticks the custom box and resets its label, then records the preset.
  // An id not listed here, such as the -1 a cleared RadioGroup reports, leaves selectedOption and
  // minutes unchanged.
  override fun onCheckedChanged(
    group: RadioGroup?,
    checkedId: Int
  ) {
    (binding!!.rbCustom as CheckBox).text = "自定义"
    (binding!!.rbCustom as CheckBox).isChecked = false
    when (checkedId) {
      R.id.rb_30 -> {
        selectedOption = 1
        minutes = "30"
      }
      R.id.rb_60 -> {
        selectedOption = 2
        minutes = "60"
      }
      R.id.rb_120 -> {
        selectedOption = 3
        minutes = "120"
      }
      R.id.rb_10 -> {
        selectedOption = NO_TEAM
        minutes = "10"
        (binding!!.rbCustom as CheckBox).text = "自定义"
        (binding!!.rbCustom as CheckBox).isChecked = false
      }
    }
  }

  public override fun onCreate(savedStateHandler: Bundle?) {
    super.onCreate(savedStateHandler)
    setStyle(STYLE_NORMAL, R.style.sheetDialog)
    // Made anew by the system (after a turn or a restart), it has lost what its caller handed it: it closes.
    if (savedStateHandler != null) dismissAllowingStateLoss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    saveInstanceState: Bundle?
  ): View {
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_group_pk, null, false)
    // id of the child being looked up, reported when it is missing
    var id = R.id.btn_pk
    val btnPk = ViewBindings.findChildViewById(view, id) as TextView?
    if (btnPk != null) {
      id = R.id.iv_back
      val ivBack = ViewBindings.findChildViewById(view, id) as ImageView?
      if (ivBack != null) {
        id = R.id.iv_ls
        val ivLs = ViewBindings.findChildViewById(view, id) as ImageView?
        if (ivLs != null) {
          id = R.id.radio_time
          val radioTime = ViewBindings.findChildViewById(view, id) as RadioGroup?
          if (radioTime != null) {
            id = R.id.rb_10
            val rb10 = ViewBindings.findChildViewById(view, id) as RadioButton?
            if (rb10 != null) {
              id = R.id.rb_120
              val rb120 = ViewBindings.findChildViewById(view, id) as RadioButton?
              if (rb120 != null) {
                id = R.id.rb_30
                val rb30 = ViewBindings.findChildViewById(view, id) as RadioButton?
                if (rb30 != null) {
                  id = R.id.rb_60
                  val rb60 = ViewBindings.findChildViewById(view, id) as RadioButton?
                  if (rb60 != null) {
                    id = R.id.rb_custom
                    val rbCustom = ViewBindings.findChildViewById(view, id) as CheckBox?
                    if (rbCustom != null) {
                      id = R.id.rl_top
                      val rlTop = ViewBindings.findChildViewById(view, id) as RelativeLayout?
                      if (rlTop != null) {
                        id = R.id.tv_shuom
                        val tvShuom = ViewBindings.findChildViewById(view, id) as TextView?
                        if (tvShuom != null) {
                          // The binding is stored and its root returned only when all eleven
                          // children exist; otherwise binding stays null and the code below
                          // throws.
                          val newBinding = PkDialogBinding(
                            view as LinearLayout, btnPk, ivBack, ivLs,
                            radioTime, rb10, rb120, rb30, rb60, rbCustom, rlTop,
                            tvShuom
                          )
                          binding = newBinding
                          return newBinding.root
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. getResourceName turns the recorded id into its
    // resource name for the message.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  // onClose fires on every dismissal, including the one in onCreate and the one after a PK starts.
  override fun onDismiss(dialog: DialogInterface) {
    listener.onClose()
    super.onDismiss(dialog)
  }

  override fun onStart() {
    super.onStart()
    // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 80 is Gravity.BOTTOM.
    // The sheet therefore spans the screen width and sits at the bottom over a transparent
    // background.
    val window = dialog!!.window!!
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    window.setLayout(-1, -2)
    window.setGravity(80)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    val ss = SpannableStringBuilder("1、团战PK模式为 1256号麦位 PK 3478号麦位")
    val foregroundColorSpan3 = ForegroundColorSpan(Color.parseColor("#F4C358"))
    val foregroundColorSpan4 = ForegroundColorSpan(Color.parseColor("#F4C358"))
    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The end-exclusive ranges 10 to 17 and 21 to 28 colour
    // two parts of the text.
    ss.setSpan(foregroundColorSpan3, 10, 17, 33)
    ss.setSpan(foregroundColorSpan4, 21, 28, 33)
    binding!!.tvShuom.text = ss
    listener.onShown()
    binding!!.radioTime.setOnCheckedChangeListener(this)
    (binding!!.rbCustom as CheckBox).setOnCheckedChangeListener(CheckedChangeHandler(2, this))
    val ivBack = binding!!.ivBack
    ivBack.setOnClickListener(DismissClickListener(ivBack, this))
    val ivLs = binding!!.ivLs
    ivLs.setOnClickListener(ThrottledClickListener(ivLs))
    val btnPk = binding!!.btnPk
    // The start button passes its clicks to TeamSeatClickListener, which reads and writes this
    // fragment's fields.
    btnPk.setOnClickListener(TeamSeatClickListener(btnPk, this))
  }

  interface Listener {
    fun onInvalidSeats()

    fun onStartPk(roomId: Long, members: String, seconds: String)

    fun onClose()

    fun onShown()
  }

  companion object {
    /**
     * This is the value of selectedOption for the 10-minute preset, and also its starting value.
     */
    const val NO_TEAM = 0
  }
}
