// Stand-in for DataStore's preferences protocol buffer (PreferencesProto's PreferenceMap, Value and StringSet with their lite builders, protobuf-lite's ByteString and CodedOutputStream) and okio's stream adapters under renamed names; the wire format is the served PreferencesSerializer's.
package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.MutablePreferences as ServedMutablePreferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import java.io.BufferedOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.runBlocking
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Timeout
import okio.buffer
import okio.sink
import okio.source

/**
 * A protocol buffer builder as the compiled messages use it: [copyOnWrite] before each change to
 * [instance], so that a message already built is never changed, and [build] for the result.
 */
class MessageBuilder<M>(
    private val copy: (M) -> M,
    initial: M,
) {
    /** The message being built; the static setters of the message classes change it in place. */
    var instance: M = initial
        private set

    private var built = false

    fun copyOnWrite() {
        if (built) {
            instance = copy(instance)
            built = false
        }
    }

    fun build(): M {
        built = true
        return instance
    }
}

/**
 * The preferences file's message: the values by key name (PreferenceMap). It is read and
 * written in the served PreferencesSerializer's format.
 */
class PreferencesProto private constructor(
    private val values: LinkedHashMap<String, PreferenceValue>,
) {
    val preferencesMap: Map<String, PreferenceValue>
        get() = values

    /** The encoded size in bytes; the argument (a size cache in the compiled code) is not used. */
    fun sizeOf(@Suppress("UNUSED_PARAMETER") unused: Any?): Int = encode().size.toInt()

    fun writeTo(writer: ProtoWriter) {
        writer.write(encode().readByteArray())
    }

    private fun encode(): Buffer {
        val preferences: ServedMutablePreferences = mutablePreferencesOf()
        for ((name, value) in values) {
            value.putInto(preferences, name)
        }
        val buffer = Buffer()
        runBlocking { PreferencesSerializer.writeTo(preferences, buffer) }
        return buffer
    }

    companion object {
        /** Reads a message; a malformed one throws [ByteFormatException] (InvalidProtocolBufferException). */
        @JvmStatic
        fun parseFrom(input: InputStream): PreferencesProto {
            val preferences = try {
                runBlocking { PreferencesSerializer.readFrom(input.source().buffer()) }
            } catch (e: CorruptionException) {
                throw ByteFormatException(e.message ?: "Unable to parse preferences proto.")
            }
            val values = LinkedHashMap<String, PreferenceValue>()
            for ((key, value) in preferences.asMap()) {
                values[key.name] = PreferenceValue(value)
            }
            return PreferencesProto(values)
        }

        @JvmStatic
        fun newBuilder(): MessageBuilder<PreferencesProto> =
            MessageBuilder({ PreferencesProto(LinkedHashMap(it.values)) }, PreferencesProto(LinkedHashMap()))

        /** The message's own map, to put values in while it is a builder's instance. */
        @JvmStatic
        fun internalMap(message: PreferencesProto): MutableMap<String, PreferenceValue> = message.values
    }
}

/**
 * One stored value (Value): a Boolean, Float, Int, Long, String, string set, Double or bytes, or
 * none. [valueCaseNumber] is the protocol buffer's field number of the kind it holds, 0 for none.
 */
class PreferenceValue internal constructor(
    internal var value: Any?,
) {
    val valueCaseNumber: Int
        get() = when (value) {
            is Boolean -> 1
            is Float -> 2
            is Int -> 3
            is Long -> 4
            is String -> 5
            is Set<*> -> 6
            is Double -> 7
            is ByteArray -> 8
            else -> 0
        }

    fun booleanValue(): Boolean = value as? Boolean ?: false

    fun floatValue(): Float = value as? Float ?: 0f

    fun doubleValue(): Double = value as? Double ?: 0.0

    fun intValue(): Int = value as? Int ?: 0

    fun longValue(): Long = value as? Long ?: 0L

    fun stringValue(): String = value as? String ?: ""

    fun stringSet(): StringSetValue =
        StringSetValue(ArrayList((value as? Set<*>)?.map { it as String } ?: emptyList()))

    fun bytes(): ByteString = ByteString((value as? ByteArray) ?: ByteArray(0))

    internal fun putInto(preferences: ServedMutablePreferences, name: String) {
        @Suppress("UNCHECKED_CAST")
        when (val stored = value) {
            is Boolean -> preferences[booleanPreferencesKey(name)] = stored
            is Float -> preferences[floatPreferencesKey(name)] = stored
            is Int -> preferences[intPreferencesKey(name)] = stored
            is Long -> preferences[longPreferencesKey(name)] = stored
            is String -> preferences[stringPreferencesKey(name)] = stored
            is Set<*> -> preferences[stringSetPreferencesKey(name)] = stored as Set<String>
            is Double -> preferences[doublePreferencesKey(name)] = stored
            is ByteArray -> preferences[byteArrayPreferencesKey(name)] = stored
            else -> throw IllegalStateException("Value not set (key $name).")
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): MessageBuilder<PreferenceValue> =
            MessageBuilder({ PreferenceValue(it.value) }, PreferenceValue(null))

        @JvmStatic
        fun setBoolean(message: PreferenceValue, value: Boolean) {
            message.value = value
        }

        @JvmStatic
        fun setFloat(message: PreferenceValue, value: Float) {
            message.value = value
        }

        @JvmStatic
        fun setDouble(message: PreferenceValue, value: Double) {
            message.value = value
        }

        @JvmStatic
        fun setInteger(message: PreferenceValue, value: Int) {
            message.value = value
        }

        @JvmStatic
        fun setLong(message: PreferenceValue, value: Long) {
            message.value = value
        }

        @JvmStatic
        fun setString(message: PreferenceValue, value: String) {
            message.value = value
        }

        @JvmStatic
        fun setStringSet(message: PreferenceValue, value: StringSetValue) {
            message.value = LinkedHashSet(value.strings())
        }

        @JvmStatic
        fun setBytes(message: PreferenceValue, value: ByteString) {
            message.value = value.toByteArray()
        }
    }
}

/** A stored set of strings (StringSet). */
class StringSetValue internal constructor(
    private val values: MutableList<String>,
) {
    fun strings(): List<String> = values

    companion object {
        @JvmStatic
        fun newBuilder(): MessageBuilder<StringSetValue> =
            MessageBuilder({ StringSetValue(ArrayList(it.values)) }, StringSetValue(ArrayList()))

        @JvmStatic
        fun addAllStrings(message: StringSetValue, strings: Iterable<String>) {
            message.values.addAll(strings)
        }
    }
}

/** Immutable bytes (protobuf's ByteString). */
class ByteString internal constructor(
    private val bytes: ByteArray,
) {
    fun size(): Int = bytes.size

    /** Copies the first [count] bytes into the start of [target]. */
    fun copyTo(target: ByteArray, count: Int) {
        System.arraycopy(bytes, 0, target, 0, count)
    }

    internal fun toByteArray(): ByteArray = bytes.copyOf()

    companion object {
        @JvmStatic
        fun copyFrom(bytes: ByteArray, offset: Int, length: Int): ByteString =
            ByteString(bytes.copyOfRange(offset, offset + length))
    }
}

/**
 * Writes encoded messages into a stream through a buffer of the given size (CodedOutputStream).
 * [position] counts the bytes held in the buffer since the last [flushBuffer].
 */
class ProtoWriter(stream: OutputStream, bufferSize: Int) {
    private val output = BufferedOutputStream(stream, maxOf(bufferSize, 1))

    var position: Int = 0
        private set

    internal fun write(bytes: ByteArray) {
        output.write(bytes)
        position += bytes.size
    }

    fun flushBuffer() {
        output.flush()
        position = 0
    }
}

/** protobuf's InvalidProtocolBufferException under the name TaggedStrategy catches it by. */
typealias InvalidProtobufException = ByteFormatException

/** A buffered okio sink as an output stream. */
class SinkAdapter(private val sink: BufferedSink) : OutputStream() {
    override fun write(b: Int) {
        sink.writeByte(b)
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        sink.write(b, off, len)
    }

    override fun flush() {
        sink.flush()
    }
}

/** What the preferences file is read from. */
typealias ByteSource = BufferedSource

/** A buffered okio source as an input stream; kind 1 is the only kind the callers make. */
class InputStreamAdapter(source: BufferedSource, @JvmField val kind: Int) : InputStream() {
    private val stream = source.inputStream()

    override fun read(): Int = stream.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)

    override fun available(): Int = stream.available()

    override fun close() {
        stream.close()
    }
}

/** A file's output stream as an okio sink with the given timeout; kind 1 is the only kind made. */
class ProtoSink(stream: OutputStream, @JvmField val kind: Int, private val timeout: SinkTimeout) : Sink {
    private val sink = stream.sink()

    override fun write(source: okio.Buffer, byteCount: Long) {
        timeout.throwIfReached()
        sink.write(source, byteCount)
    }

    override fun flush() {
        sink.flush()
    }

    override fun timeout(): Timeout = timeout

    override fun close() {
        sink.close()
    }
}

/** The timeout of a file sink: none by default, as okio's for a plain stream. */
class SinkTimeout : Timeout()
