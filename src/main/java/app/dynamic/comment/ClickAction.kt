package app.dynamic.comment

/**
 * A tap on a comment's text, handed to ExpandableTextView.setOnExpandableListener.
 */
interface ClickAction {
    fun click()
}
