/*
 * Takes an Int and ignores it; INSTANCE is one shared instance, a static field for Java.
 */
package eltafen

class NoOpIntConsumer2 : (Int) -> Unit {
    override fun invoke(param: Int) { }

    companion object {
        @JvmField
        val INSTANCE = NoOpIntConsumer2()
    }
}
