// Stand-in for kotlinx.serialization.builtins: the serializer() of the basic types.
@file:JvmName("BuiltinSerializersKt")
@file:JvmMultifileClass

package kotlinx.serialization.builtins

import kotlinx.serialization.KSerializer
import unnamed.DoubleSerializer
import unnamed.LongSerializer
import unnamed.StringSerializer

@Suppress("UNCHECKED_CAST")
fun String.Companion.serializer(): KSerializer<String> = StringSerializer.INSTANCE as KSerializer<String>

@Suppress("UNCHECKED_CAST")
fun Int.Companion.serializer(): KSerializer<Int> = kotlinx.serialization.internal.IntSerializer.INSTANCE as KSerializer<Int>

@Suppress("UNCHECKED_CAST")
fun Long.Companion.serializer(): KSerializer<Long> = LongSerializer.INSTANCE as KSerializer<Long>

@Suppress("UNCHECKED_CAST")
fun Boolean.Companion.serializer(): KSerializer<Boolean> = kotlinx.serialization.internal.BooleanSerializer.INSTANCE as KSerializer<Boolean>

@Suppress("UNCHECKED_CAST")
fun Double.Companion.serializer(): KSerializer<Double> = DoubleSerializer.INSTANCE as KSerializer<Double>
