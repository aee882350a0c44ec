package com.daldevel.me.activity

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import eltafen.BirthDateListener

class CallbackAdapter(private val listener: BirthDateListener) :
    MaterialPickerOnPositiveButtonClickListener<Long> {

    /**
     * Forwards the selected date in milliseconds unchanged to the listener.
     */
    override fun onPositiveButtonClick(dateMillis: Long) {
        listener.invoke(dateMillis)
    }
}
