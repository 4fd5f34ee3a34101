// Stand-in for kotlinx.serialization.builtins: nullable, ListSerializer, SetSerializer, MapSerializer.
@file:JvmName("BuiltinSerializersKt")
@file:JvmMultifileClass

package kotlinx.serialization.builtins

import kotlinx.serialization.KSerializer
import unnamed.NullableSerializer

/** The serializer of the same values or null; a nullable serializer is returned as it is. */
@Suppress("UNCHECKED_CAST")
val <T : Any> KSerializer<T>.nullable: KSerializer<T?>
    get() = if (descriptor.isNullable) this as KSerializer<T?> else NullableSerializer(this) as KSerializer<T?>

@Suppress("UNCHECKED_CAST")
fun <T> ListSerializer(elementSerializer: KSerializer<T>): KSerializer<List<T>> =
    unnamed.ListSerializer(elementSerializer, 0) as KSerializer<List<T>>

@Suppress("UNCHECKED_CAST")
fun <T> SetSerializer(elementSerializer: KSerializer<T>): KSerializer<Set<T>> =
    unnamed.ListSerializer(elementSerializer, 1) as KSerializer<Set<T>>

@Suppress("UNCHECKED_CAST")
fun <K, V> MapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): KSerializer<Map<K, V>> =
    unnamed.MapSerializer(keySerializer, valueSerializer) as KSerializer<Map<K, V>>
