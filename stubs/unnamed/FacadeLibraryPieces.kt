// Stand-in for small library pieces that MediaUtils names under renamed names: kotlin.time's DurationUnit, the kotlinx.serialization Retrofit converter factory's parts, serialization's contextual and nullable descriptors, okio's FileSystem and Path.
package unnamed

import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/** kotlin.time.DurationUnit: each unit with the TimeUnit it converts through. */
enum class DurationScale(@JvmField val timeUnit: TimeUnit) {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS),
}

/** The string format a converter factory encodes with. */
typealias FormatPattern = Json

/** The content type a converter factory writes request bodies as. */
typealias FormatTarget = MediaType

/** Holds the format of a converter factory (the factory's Serializer.FromString). */
class PatternHolder {
    @JvmField
    var format: Json? = null
}

/** A Retrofit converter factory over [holder]'s format, writing bodies as [contentType]. */
class FormatBinding(
    @JvmField val contentType: MediaType,
    @JvmField val holder: PatternHolder,
) : Converter.Factory() {
    private val delegate by lazy { JsonConverterFactory(requireNotNull(holder.format) { "No format" }, contentType) }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? = delegate.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? = delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}

/** The class a contextual descriptor stands for (its capturedKClass). */
typealias DescriptorClass = KClass<*>

/** The descriptor of a contextual serializer (ContextDescriptor): [b] is the class it was captured from. */
interface ContextualDescriptor : SerialDescriptor {
    val b: KClass<*>
}

/** The descriptor of a nullable serializer (SerialDescriptorForNullable): it wraps [original]. */
interface NullableDescriptor : SerialDescriptor {
    val original: SerialDescriptor
}

/** A file system (okio's FileSystem). */
typealias FileStore = okio.FileSystem

/** A path of a file system (okio's Path). */
typealias FilePath = okio.Path

/** sink(path, mustCreate): opens [path] for writing. */
fun okio.FileSystem.openSink(path: okio.Path, mustCreate: Boolean): okio.Sink = sink(path, mustCreate)
