/*
 * Defines how built-in declarations become a PackageFragmentProvider, and finds the implementation
 * at run time with java.util.ServiceLoader, failing with an explanatory error when none is
 * registered.
 */
package builtins

import java.util.ServiceLoader
import jvm.descriptors.AdditionalClassPartsProvider
import jvm.descriptors.ClassDescriptorFactory
import jvm.descriptors.PlatformDependentDeclarationFilter
import locks.StorageManager
import metadata.PackageFragmentProvider
import metadata.ProtoTable

interface BuiltInsLoader {
    fun createPackageFragmentProvider(
        storageManager: StorageManager,
        protoTable: ProtoTable,
        classDescriptorFactories: Iterable<ClassDescriptorFactory>,
        platformDependentDeclarationFilter: PlatformDependentDeclarationFilter,
        additionalClassPartsProvider: AdditionalClassPartsProvider,
        fallback: Boolean
    ): PackageFragmentProvider

    companion object INSTANCE {
        // Loaded lazily from META-INF/services
        val instance: BuiltInsLoader by lazy(LazyThreadSafetyMode.PUBLICATION) {
            // PUBLICATION mode may run this lookup on several threads at once but keeps only the
            // first result; the interface's own class loader is searched.
            val implementations = ServiceLoader.load(BuiltInsLoader::class.java, BuiltInsLoader::class.java.classLoader)
            // With several registered implementations, only the first in ServiceLoader order is
            // used.
            implementations.firstOrNull() ?: error(
                "No BuiltInsLoader implementation was found. " +
                        "Please ensure that the META-INF/services/ is not stripped from your application " +
                        "and that the Java virtual machine is not running under a security manager"
            )
        }
    }
}
