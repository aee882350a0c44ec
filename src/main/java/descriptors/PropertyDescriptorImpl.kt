/*
 * Builds a property descriptor from a function descriptor, optional setter and naming source.
 */
package descriptors

import annotations.Annotations
import descriptors.FunctionDescriptor
import descriptors.MemberDescriptor
import descriptors.NamedDescriptor
import descriptors.OwnerDescriptor

/**
 * Modality, visibility and source come from property, the name from nameSource, and setter
 * presence is passed as a flag.
 */
class PropertyDescriptorImpl(
    ownerDescriptor: OwnerDescriptor,
    val property: FunctionDescriptor,
    val setter: FunctionDescriptor?,
    val nameSource: NamedDescriptor
) : BasePropertyDescriptor(ownerDescriptor, Annotations.Companion.EMPTY, property.modality, property.visibility, setter != null, nameSource.name, property.source, null, MemberDescriptor.Kind.DECLARATION, false, null)
