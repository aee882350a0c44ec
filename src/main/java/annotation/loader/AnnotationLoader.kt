/*
 * Loads compile-time constant values of properties from compiled Kotlin classes and caches, per
 * class, tables of annotations and constants. Both public entry points go through
 * loadConstantFromProperty. It finds the class file that holds the property and builds a member
 * signature. It then looks that signature up in the memoized ConstantTables for the class, with a
 * selector object choosing the property map or the getter map. Tables for a binary class are built
 * by ConstantTablesLoader through the storage manager's memoized function, so repeated lookups
 * against the same class reuse one member scan.
 */
package annotation.loader

import builtins.UnsignedTypes
import constants.ByteValue
import constants.ConstantValue
import constants.IntValue
import constants.LongValue
import constants.ShortValue
import constants.UByteValue
import constants.UIntValue
import constants.ULongValue
import constants.UShortValue
import finder.KotlinClassFinder
import jvm.JvmProtoUtil
import metadata.ProtoFlags
import proto.PropertyProto
import serialization.CallableKind
import serialization.ConstantLoader
import serialization.ProtoContainer
import storage.MemoizedFunction
import storage.StorageManager
import types.SessionItem

abstract class AnnotationLoader<A, C>(
    storageManager: StorageManager,
    kotlinClassFinder: KotlinClassFinder
) : GiftCountHelper<A, AnnotationLoader.ConstantTables<A, C>>(kotlinClassFinder),
    ConstantLoader<A, C> {
    /**
     * A class's tables are computed on the first request and then served from the storage
     * manager's cache; the loader is typed over Any? and the result is cast back to A and C
     * without a check.
     */
    @Suppress("UNCHECKED_CAST")
    private val constantCache: MemoizedFunction<KotlinJvmBinaryClass, ConstantTables<A, C>> =
        storageManager.createMemoizedFunction(ConstantTablesLoader(this as AnnotationLoader<Any?, Any?>))
                as MemoizedFunction<KotlinJvmBinaryClass, ConstantTables<A, C>>

    /**
     * Reads the constant recorded under the property's getter signature, using the getterConstants
     * table.
     */
    override fun loadPropertyGetterConstant(
        container: ProtoContainer,
        proto: PropertyProto,
        expectedType: SessionItem
    ): C? {
        return loadConstantFromProperty(
            container,
            proto,
            CallableKind.PROPERTY_GETTER,
            expectedType,
            GetterConstantSelector
        )
    }

    /**
     * Same lookup as the getter variant, but the signature is built for the PROPERTY kind and read
     * from propertyConstants.
     */
    override fun loadPropertyConstant(
        container: ProtoContainer,
        proto: PropertyProto,
        expectedType: SessionItem
    ): C? {
        return loadConstantFromProperty(container, proto, CallableKind.PROPERTY, expectedType, PropertyConstantSelector)
    }

    /**
     * Returns null when no class file is found for the container, when no signature can be built,
     * or when the chosen table has no entry for the signature.
     */
    private fun loadConstantFromProperty(
        container: ProtoContainer,
        proto: PropertyProto,
        kind: CallableKind,
        expectedType: SessionItem,
        selector: (ConstantTables<*, *>, MemberSignature) -> Any?
    ): C? {
        // The special-case lookup gets the property's const flag and whether it moved from an
        // interface companion; only if that finds nothing does a Class container fall back to its
        // own binary source, while any other container gives null.
        val kotlinClass: KotlinJvmBinaryClass = getSpecialCaseContainerClass(
            container,
            true,
            true,
            ProtoFlags.IS_CONST.get(proto.flags),
            JvmProtoUtil.isMovedFromInterfaceCompanion(proto)
        )
            ?: (if (container is ProtoContainer.Class) {
                container.source as? BinarySourceElement
            } else {
                null
            })?.binaryClass ?: return null

        // The special case's signatures changed with the 1.3 RC metadata (1.1.13), not with the
        // current version.
        val metadataVersionOfSpecialCase =
            kotlinClass.classHeader.metadataVersion.isAtLeast(1, 1, 13)
        val signature = loadSignature(
            proto,
            container.nameResolver,
            container.typeTable,
            kind,
            metadataVersionOfSpecialCase
        ) ?: return null
        // The first request for a class triggers the full member scan; a missing key and a stored
        // null both end the call with null.
        @Suppress("UNCHECKED_CAST")
        var constant = selector.invoke(constantCache.invoke(kotlinClass), signature) as C? ?: return null
        // Example: a property whose expected type is unsigned and whose stored constant is
        // IntValue(-1) comes back as UIntValue(-1), keeping the same bits and changing only the
        // wrapper; non-integer constants pass through as they are, and the cast assumes C is a
        // ConstantValue here.
        if (UnsignedTypes.isUnsignedType(expectedType)) {
            val arg = constant as ConstantValue<*>
            // For an unsigned expected type, signed constants become unsigned ones.
            @Suppress("UNCHECKED_CAST")
            constant = when (arg) {
                is ByteValue -> UByteValue(arg.value.toByte())
                is ShortValue -> UShortValue(arg.value.toShort())
                is IntValue -> UIntValue(arg.value.toInt())
                is LongValue -> ULongValue(arg.value.toLong())
                else -> arg
            } as C
        }
        return constant
    }

    /**
     * Per-class lookup tables keyed by member signature, holding annotation lists, property
     * constants and getter constants.
     */
    class ConstantTables<A, C>(
        val annotations: Map<MemberSignature, List<A>>,
        val propertyConstants: Map<MemberSignature, C>,
        val getterConstants: Map<MemberSignature, C>
    ) :
        GiftCountHelper.CountListener<A>()

    /**
     * Stateless selectors let one private method serve both entry points by choosing which map is
     * read.
     */
    private object PropertyConstantSelector :
        (ConstantTables<*, *>, MemberSignature) -> Any? {
        override fun invoke(
            tables: ConstantTables<*, *>,
            signature: MemberSignature
        ) = tables.propertyConstants[signature]
    }

    private object GetterConstantSelector :
        (ConstantTables<*, *>, MemberSignature) -> Any? {
        override fun invoke(
            tables: ConstantTables<*, *>,
            signature: MemberSignature
        ) = tables.getterConstants[signature]
    }

}
