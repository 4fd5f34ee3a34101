// Stand-in for kotlinx.serialization's KSerializer, SerializationStrategy and DeserializationStrategy.
package kotlinx.serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Writes values of [T] through an [Encoder]; [descriptor] tells the format their shape. */
interface SerializationStrategy<in T> {
    val descriptor: SerialDescriptor

    fun serialize(encoder: Encoder, value: T)
}

/** Reads values of [T] from a [Decoder]; [descriptor] tells the format their shape. */
interface DeserializationStrategy<out T> {
    val descriptor: SerialDescriptor

    fun deserialize(decoder: Decoder): T
}

/** A serializer that both writes and reads values of [T]. */
interface KSerializer<T> : SerializationStrategy<T>, DeserializationStrategy<T> {
    override val descriptor: SerialDescriptor
}
