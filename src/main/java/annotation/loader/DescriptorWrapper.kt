/*
 * Wraps longer names as JVM object descriptors ("a/B" becomes "La/B;"), but leaves one-character
 * strings like "I" unchanged.
 */
package annotation.loader

typealias DescriptorWrapper = (String) -> String

val DescriptorWrapper: DescriptorWrapper = { desc -> if (desc.length > 1) "L$desc;" else desc }
