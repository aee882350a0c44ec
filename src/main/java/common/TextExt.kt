package common

/** True when [text] has at least one character. */
fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
