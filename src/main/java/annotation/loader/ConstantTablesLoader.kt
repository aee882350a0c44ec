/*
 * Builds the ConstantTables for one binary class by visiting its members with a
 * SignatureRecorderFactory that fills the annotation and property-constant maps; AnnotationLoader
 * memoizes this function per class.
 */
package annotation.loader

import annotation.loader.AnnotationLoader.ConstantTables

class ConstantTablesLoader(
    private val loader: AnnotationLoader<Any?, Any?>
) : (KotlinJvmBinaryClass) -> ConstantTables<Any?, Any?> {

    override fun invoke(kotlinClass: KotlinJvmBinaryClass): ConstantTables<Any?, Any?> {
        val annotations = HashMap<MemberSignature, MutableList<Any?>>()
        val propertyConstants = HashMap<MemberSignature, Any?>()
        val getterConstants = HashMap<MemberSignature, Any?>()
        kotlinClass.visitMembers(
            SignatureRecorderFactory(loader, annotations, kotlinClass, propertyConstants)
        )
        return ConstantTables(annotations, propertyConstants, getterConstants)
    }
}
