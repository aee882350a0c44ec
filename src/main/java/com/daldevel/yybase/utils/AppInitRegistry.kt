package com.daldevel.yybase.utils

/** The AppInitCallbacks registered at onCreate, in order. */
object AppInitRegistry {
    val callbacks = mutableListOf<AppInitCallback>()
}
