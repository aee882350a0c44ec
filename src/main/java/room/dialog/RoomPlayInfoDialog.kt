/*
 * Shows the current room's play info in a dialog that is read-only at first and can be switched to
 * editing. onCreateView inflates the layout and builds the binding, failing at once if a required
 * child view is missing. onViewCreated then fills the text field from RoomState and wires the
 * close, edit and save controls. Saving stores nothing itself: it hands the field's text to
 * listener, which must be assigned before the save tap, and the dialog stays open afterwards.
 */
package room.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Checkable
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.R
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import room.features.RoomState
import ui.binding.ShapeAvatarBinding

/**
 * editable only decides whether onViewCreated makes the edit control visible; otherwise that
 * control keeps the layout's own visibility.
 */
class RoomPlayInfoDialog(private val editable: Boolean = false) : DialogFragment() {
    private var binding: ShapeAvatarBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Relies on the dialog already existing here. The transparent background lets the layout's
        // own background show, and the window fills the width while its height wraps the content.
        val window: Window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(true)
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_room_play_info, null, false)

        // id always holds the most recently looked-up view. When a lookup returns null, the
        // exception below names exactly that view: a missing tv_edit, for example, reports
        // tv_edit's resource name.
        var id = R.id.et_content
        val contentText = ViewBindings.findChildViewById<EditText>(view, id)
        if (contentText != null) {
            id = R.id.tv_close
            val closeText = ViewBindings.findChildViewById<TextView>(view, id)
            if (closeText != null) {
                id = R.id.tv_edit
                val editText = ViewBindings.findChildViewById<TextView>(view, id)
                if (editText != null) {
                    id = R.id.tv_save
                    val saveText = ViewBindings.findChildViewById<TextView>(view, id)
                    if (saveText != null) {
                        id = R.id.v_tip_line
                        val tipLine = ViewBindings.findChildViewById<View>(view, id)
                        if (tipLine != null) {
                            val newBinding = ShapeAvatarBinding(view as RelativeLayout, contentText, closeText, editText, saveText, tipLine, 1)
                            binding = newBinding
                            return newBinding.root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Receives the untrimmed field text on save. Save taps do nothing while it is unset.
     */
    lateinit var listener: (String) -> Unit


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.avatarView.setEnabled(false)
        binding!!.avatarView.setFocusable(false)
        binding!!.avatarView.setFocusableInTouchMode(false)
        // A null room, or a null or empty play info, falls back to a hint, so the !! below only
        // runs when a room is present.
        if (RoomState.currentRoom?.playInfo.isNullOrEmpty()) {
            (binding!!.avatarView as EditText).setHint("房间没有设置公告")
        } else {
            (binding!!.avatarView as EditText).setText(RoomState.currentRoom!!.playInfo)
        }
        if (editable) {
            binding!!.subtitleText.visible()
        }

        // 800ms 内的重复点击不处理
        val closeView = binding!!.titleText
        // A tap is dropped if it comes within 800 ms of the last accepted tap on the same view.
        // The stored time only advances on accepted taps, so taps 500 ms and 900 ms after an
        // accepted one are dropped and accepted respectively.
        closeView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getClickTime(closeView) > 800L || closeView is Checkable) {
                setClickTime(currentTimeMillis, closeView)
                dismiss()
            }
        }

        val editView = binding!!.subtitleText
        editView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getClickTime(editView) > 800L || editView is Checkable) {
                setClickTime(currentTimeMillis, editView)
                // Enters edit mode: the edit control is swapped for the save control, and the
                // field becomes enabled and focusable.
                binding!!.subtitleText.gone()
                binding!!.priceText.visible()
                binding!!.avatarView.setEnabled(true)
                binding!!.avatarView.setFocusable(true)
                binding!!.avatarView.setFocusableInTouchMode(true)
            }
        }

        val saveView = binding!!.priceText
        saveView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getClickTime(saveView) > 800L || saveView is Checkable) {
                setClickTime(currentTimeMillis, saveView)
                // Checked because listener is lateinit, and reading it while unset would throw.
                if (::listener.isInitialized) {
                    listener.invoke((binding!!.avatarView as EditText).getText().toString())
                }
            }
        }

    }
}
