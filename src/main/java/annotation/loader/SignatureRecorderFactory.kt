/*
 * Creates member visitors that collect the annotations of a binary class's members into the shared
 * memberAnnotations map, keyed by MemberSignature. Method-style keys join name and descriptor with
 * #, property keys concatenate them directly, and parameter keys append @ and the index. Each
 * annotation is passed to the loader's loadAnnotation together with the list it should fill.
 */
package annotation.loader

import finder.AnnotationSource
import names.ClassId
import names.Name

class SignatureRecorderFactory(
    private val annotationLoader: AnnotationLoader<Any?, Any?>,
    private val memberAnnotations: HashMap<MemberSignature, MutableList<Any?>>,
    private val kotlinClass: KotlinJvmBinaryClass,
    propertyConstants: HashMap<MemberSignature, Any?>,
) {

    fun memberRecorder(name: Name, desc: String): MemberRecorder {
        return MemberRecorder(MemberSignature(name.asString() + "#" + desc))
    }

    fun propertyRecorder(name: Name, desc: String): PropertyRecorder {
        return PropertyRecorder(MemberSignature(name.asString() + desc))
    }

    open inner class MemberRecorder(val signature: MemberSignature) :
        KotlinJvmBinaryClass.MemberVisitor {
        private val annotationList = ArrayList<Any?>()

        /**
         * A member's list is stored only at visitEnd and only when non-empty, so unannotated
         * members leave no key, and a later member with the same signature replaces the earlier
         * list.
         */
        override fun visitEnd() {
            if (annotationList.isNotEmpty())
                memberAnnotations[signature] = this.annotationList
        }

        override fun visitAnnotation(classId: ClassId, source: AnnotationSource) =
            annotationLoader.loadAnnotation(classId, source, annotationList)
    }

    inner class PropertyRecorder(signature: MemberSignature) :
        MemberRecorder(signature) {
        fun parameterAnnotationRecorder(
            index: Int,
            classId: ClassId,
            source: AnnotationSource
        ): KotlinJvmBinaryClass.AnnotationVisitor? {
            // Example: a property key fooI with index 0 becomes fooI@0; getOrPut lets several
            // annotations on one parameter share a single list.
            val realSignature = MemberSignature(signature.signature + "@" + index)
            val list =
                memberAnnotations.getOrPut(realSignature) { ArrayList() }
            return annotationLoader.loadAnnotation(
                classId,
                source,
                list
            )
        }
    }
}
