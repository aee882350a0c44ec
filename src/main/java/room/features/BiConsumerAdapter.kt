package room.features

import java.util.function.BiConsumer

/**
 * Adapter that converts a Kotlin (a, b) -> Unit function into a Java BiConsumer.
 */
class BiConsumerAdapter(
    private val function: (Any?, Any?) -> Unit,
    private val kind: Int
) : BiConsumer<Any?, Any?> {

    override fun accept(first: Any?, second: Any?) {
        // Both branches invoke function the same way, so kind does not change behaviour.
        when (kind) {
            0 -> {
                function.invoke(first, second)
            }
            else -> {
                function.invoke(first, second)
            }
        }
    }
}
