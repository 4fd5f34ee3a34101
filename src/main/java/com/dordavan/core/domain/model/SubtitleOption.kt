/*
 * Converts an external subtitle entry to and from a serial form with three elements: url, language
 * and id. The nested serializer reads elements in whatever order the input gives them and notes
 * each one in a bit mask. It builds the value once the input ends. Writing always emits url and
 * language, and adds id only when it is set, so a null id and an absent one decode the same.
 */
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
 * An external subtitle a stream offers: where to fetch it, its language, and the id its source
 * gave it. url and language are required when decoding; id is left out when null.
 */
@WithSerializer
data class SubtitleOption(
    @JvmField val url: String,
    @JvmField val language: String,
    @JvmField val id: String? = null,
) {

    @Serializer
    object `$serializer` : ParametrizedSerializer {
        /**
         * Element indices 0, 1 and 2 set mask bits 1, 2 and 4; only id is marked optional.
         */
        override val descriptor: SerialDescriptor = GeneratedDescriptor("com.dordavan.core.domain.model.SubtitleOption", this, 3).apply {
            addElement("url", false)
            addElement("language", false)
            addElement("id", true)
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> = DelayKt.EMPTY_SERIALIZERS

        override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(StringSerializer.INSTANCE, StringSerializer.INSTANCE, DelayKt.nullable(StringSerializer.INSTANCE))

        override fun deserialize(decoder: Decoder): SubtitleOption {
            val structure = decoder.beginStructure(descriptor)
            var mask = 0
            var url: String? = null
            var language: String? = null
            var id: String? = null
            // Loops until the index is -1; an index outside 0 to 2 throws UnknownFieldException.
            while (true) {
                when (val index = structure.decodeElementIndex(descriptor)) {
                    -1 -> break
                    0 -> { url = structure.decodeStringElement(descriptor, 0); mask = mask or 1 }
                    1 -> { language = structure.decodeStringElement(descriptor, 1); mask = mask or 2 }
                    2 -> { id = structure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE as KSerializer<String>, id); mask = mask or 4 }
                    else -> throw UnknownFieldException(index)
                }
            }
            structure.endStructure(descriptor)
            // Only bits 1 and 2 are checked. A mask of 5 (url and id seen) gives 5 and 3 = 1, so
            // the missing language fails here. A mask of 3 without id passes, and id stays null.
            if (mask and 3 != 3) DelayHelper.throwMissingField(mask, 3, descriptor)
            return SubtitleOption(url!!, language!!, id)
        }

        override fun serialize(encoder: Encoder, value: Any?) {
            value as SubtitleOption
            val structure = encoder.beginStructure(descriptor)
            structure.encodeStringElement(descriptor, 0, value.url)
            structure.encodeStringElement(descriptor, 1, value.language)
            // Skipping a null id keeps an explicit null out of the output; on decoding, the absent
            // element leaves id at its null default.
            if (value.id != null) {
                structure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE as KSerializer<String>, value.id)
            }
            structure.endStructure(descriptor)
        }
    }

    companion object {
        fun serializer(): KSerializer<SubtitleOption> = `$serializer` as KSerializer<SubtitleOption>
    }
}
