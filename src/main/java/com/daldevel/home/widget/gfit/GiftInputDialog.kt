/*
 * Shows a bottom-anchored, full-width dialog where the user types a gift count and taps a send
 * view. onCreateView inflates the layout and builds the binding. onViewCreated then attaches
 * GiftSendClickListener to the send view. That listener reads the EditText through the shared
 * binding and reports the number through listener. The binding must exist before onViewCreated
 * runs, and listener must be set before the user taps send.
 */
package com.daldevel.home.widget.gfit

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ui.binding.ScrollContainerBinding
import com.daldevel.home.R
import androidx.viewbinding.ViewBindings

/**
 * 礼物自定义弹窗
 */
class GiftInputDialog : DialogFragment() {
    /**
     * Set in onCreateView. GiftSendClickListener reads firstView from it to get the typed text.
     */
    var binding: ScrollContainerBinding? = null

    var listener: OnNumberSelectListener? = null

    interface OnNumberSelectListener {
        fun onNumberSelected(number: Int)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_gift_input, null, false)
        // id holds the ID of the last view looked up, so the exception below names whichever
        // required view was missing.
        var id = R.id.et_gift_number
        val giftNumber = ViewBindings.findChildViewById<View>(view, id) as EditText?
        if (giftNumber != null) {
            id = R.id.tv_send_number
            val sendNumber = ViewBindings.findChildViewById<View>(view, id) as TextView?
            if (sendNumber != null) {
                binding = ScrollContainerBinding(view as ScrollView, giftNumber, sendNumber, 2)
                isCancelable = true
                return binding!!.rootGroup as ScrollView
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.sheetDialog)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Gives the window a transparent background, full width with content height, and pins it
        // to the bottom of the screen. This runs in onStart, after the dialog and its window
        // exist.
        window!!.setBackgroundDrawable(ColorDrawable(0))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val sendView = binding!!.secondView as TextView
        sendView.setOnClickListener(GiftSendClickListener(sendView, this))
    }
}
