package picker

/**
 * Gets the local path of each photo the user picked or took; `type` is the picker's source kind.
 */
interface OnPhotoSelectedListener {
    fun onPhotoSelected(type: Int, path: String)
}
