// Stand-in for kotlinx.serialization's buildSerialDescriptor, the object and polymorphic serializers' descriptor blocks and withContext, under their renamed names.
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/** buildSerialDescriptor: a descriptor of [kind] whose elements [builderAction] adds to a [DescriptorBuilder]. */
object DescriptorFactory {
    @JvmStatic
    fun build(serialName: String, kind: Gj0, typeParameters: Array<SerialDescriptor>, builderAction: Function1): SerialDescriptor {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
        val builder = DescriptorBuilder(serialName)
        builderAction.invoke(builder)
        return Ad1(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
    }

    /** The same as [build], under the name other callers use. */
    @JvmStatic
    fun buildSerialDescriptor(serialName: String, kind: Gj0, typeParameters: Array<SerialDescriptor>, builderAction: Function1): SerialDescriptor =
        build(serialName, kind, typeParameters, builderAction)
}

/** StructureKind.OBJECT. */
object ObjectDescriptorKind {
    @JvmField val instance: Gj0 = StructureKind.OBJECT
}

/** PolymorphicKind.OPEN. */
object PolymorphicDescriptorKind {
    @JvmField val instance: Gj0 = PolymorphicKind.OPEN
}

/** The descriptor block of an object serializer (kind 26): the object has no elements and no annotations. */
class ElementAction(@JvmField val kind: Int, @JvmField val captured: Any?) : Function1 {
    override fun invoke(p1: Any?): Any? {
        check(kind == 26) { "ElementAction kind $kind is not written" }
        (p1 as DescriptorBuilder).annotations = emptyList<Any>()
        return kotlin.Unit
    }
}

/** PolymorphicSerializer: values of subclasses of [baseType], written with their class name. */
class PolymorphicTypeSerializer(@JvmField val baseType: KClass<*>)

/** The descriptor block of a polymorphic serializer (kind 0): a "type" string and a contextual "value". */
class PolymorphicElementAction(@JvmField val kind: Int, @JvmField val serializer: PolymorphicTypeSerializer) : Function1 {
    override fun invoke(p1: Any?): Any? {
        check(kind == 0) { "PolymorphicElementAction kind $kind is not written" }
        val builder = p1 as DescriptorBuilder
        DescriptorBuilder.addElement(builder, "type", StringSerializer.descriptor)
        val valueName = "kotlinx.serialization.Polymorphic<" + serializer.baseType.simpleName + ">"
        DescriptorBuilder.addElement(
            builder,
            "value",
            DescriptorFactory.build(valueName, SerialKind.CONTEXTUAL, emptyArray(), Function1 { kotlin.Unit }),
        )
        builder.annotations = emptyList<Any>()
        return kotlin.Unit
    }
}

/** withContext: [original] as the descriptor of a serializer bound to [b]. */
class ClassBoundDescriptor(@JvmField val original: SerialDescriptor, override val b: KClass<*>) :
    ContextualDescriptor, SerialDescriptor by original {
    override fun equals(other: Any?): Boolean =
        other is ClassBoundDescriptor && original == other.original && b == other.b

    override fun hashCode(): Int = 31 * b.hashCode() + original.b().hashCode()
}
