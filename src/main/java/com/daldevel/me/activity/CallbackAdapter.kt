package com.daldevel.me.activity

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import eltafen.BirthDateListener

class CallbackAdapter(private val listener: BirthDateListener) :
    MaterialPickerOnPositiveButtonClickListener<Any?> {

    /**
     * Forwards the raw selection, possibly null, unchanged to the listener.
     */
    override fun onPositiveButtonClick(dateMillis: Any?) {
        listener.invoke(dateMillis)
    }
}
