package com.dordavan.core.domain.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import unnamed.DelayHelper
import unnamed.DelayKt
import unnamed.GeneratedDescriptor
import unnamed.ParametrizedSerializer
import unnamed.Serializer
import unnamed.StringSerializer
import unnamed.UnknownFieldException
import unnamed.WithSerializer

/**
 * Which source an item comes from: the provider ("xtream", "m3u", "addon" ...) and the saved
 * instance of it. Both are required when decoding.
 */
@WithSerializer
data class SourceTag(@JvmField val providerId: String, @JvmField val instanceId: String) {

    @Serializer
    object `$serializer` : ParametrizedSerializer {
        override val descriptor: SerialDescriptor = GeneratedDescriptor("com.dordavan.core.domain.model.SourceTag", this, 2).apply {
            addElement("providerId", false)
            addElement("instanceId", false)
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> = DelayKt.EMPTY_SERIALIZERS

        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.INSTANCE, StringSerializer.INSTANCE)

        override fun deserialize(decoder: Decoder): SourceTag {
            val structure = decoder.beginStructure(descriptor)
            var mask = 0
            var providerId: String? = null
            var instanceId: String? = null
            while (true) {
                when (val index = structure.decodeElementIndex(descriptor)) {
                    -1 -> break
                    0 -> { providerId = structure.decodeStringElement(descriptor, 0); mask = mask or 1 }
                    1 -> { instanceId = structure.decodeStringElement(descriptor, 1); mask = mask or 2 }
                    else -> throw UnknownFieldException(index)
                }
            }
            structure.endStructure(descriptor)
            if (mask != 3) DelayHelper.throwMissingField(mask, 3, descriptor)
            return SourceTag(providerId!!, instanceId!!)
        }

        override fun serialize(encoder: Encoder, value: Any?) {
            value as SourceTag
            val structure = encoder.beginStructure(descriptor)
            structure.encodeStringElement(descriptor, 0, value.providerId)
            structure.encodeStringElement(descriptor, 1, value.instanceId)
            structure.endStructure(descriptor)
        }
    }

    companion object {
        fun serializer(): KSerializer<SourceTag> = `$serializer` as KSerializer<SourceTag>
    }

    /** The provider id under the name the media keys and cards read it by. */
    @JvmField val type: String = providerId

    /** The instance id under the name the media keys and cards read it by. */
    @JvmField val id: String = instanceId

    // The names MediaRefMapper reads (as Java fields).

    /** The provider id under the name MediaRefMapper reads it by. */
    @JvmField val name: String = providerId

    /** The instance id under the name MediaRefMapper reads it by. */
    @JvmField val value: String = instanceId
}
