package comment

/**
 * A comment action without arguments.
 */
interface CommentListener {
    fun onAction()
}
