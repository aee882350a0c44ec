package com.daldevel.yybase.utils

/** Start-up work of one part of the program: steps run after the agreement, and background work. */
interface AppInitCallback {
    fun initByFrontDesk(): MutableList<() -> String>?
    fun initByBackstage()
    fun foregroundBackgroundNotify(foreground: Boolean)
}
