package app.upload

/**
 * Result of one SlimConfig upload: onSuccess gets the stored key of the file, onError the failure
 * message.
 */
interface SlimListener {
    fun onSuccess(path: String)

    fun onError(message: String?)
}
