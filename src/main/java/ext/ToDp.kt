package ext

/** This many dp in pixels, rounded to the nearest pixel. */
val Int.toDp: Int
    get() = dp(this)
