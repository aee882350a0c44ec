package app.base

import androidx.viewbinding.ViewBinding

/** What a screen gives its base: its view binding, the views' setup, its observers and its first requests. */
interface BindingHost<VB : ViewBinding> {
    fun createVB(): VB
    fun VB.initView()
    fun initObserve()
    fun initRequestData()
}
