package ext

/** True when the text is neither null nor empty. */
fun CharSequence?.isNotEmpty(): Boolean = !this.isNullOrEmpty()
