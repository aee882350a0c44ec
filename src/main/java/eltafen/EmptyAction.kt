/*
 * Does nothing when invoked; INSTANCE is one shared instance, a static field for Java.
 */
package eltafen

class EmptyAction : () -> Unit {
    override fun invoke() { }

    companion object {
        @JvmField
        val INSTANCE = EmptyAction()
    }
}
