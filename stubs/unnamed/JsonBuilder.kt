// Stand-in for kotlinx.serialization.json.JsonBuilder under its renamed name JsonBuilder (the Java code sets its short fields).
package unnamed

import kotlinx.serialization.json.JsonConfiguration

/**
 * The settings a Json { } block changes. The Java lambdas set the short fields
 * (a encodeDefaults, b explicitNulls, c ignoreUnknownKeys, d isLenient, e allowStructuredMapKeys,
 * f prettyPrint, g coerceInputValues); Kotlin sets the real properties, which are the same fields.
 */
open class JsonBuilder(from: JsonConfiguration) {
    @JvmField var a: Boolean = from.encodeDefaults
    @JvmField var b: Boolean = from.explicitNulls
    @JvmField var c: Boolean = from.ignoreUnknownKeys
    @JvmField var d: Boolean = from.isLenient
    @JvmField var e: Boolean = from.allowStructuredMapKeys
    @JvmField var f: Boolean = from.prettyPrint
    @JvmField var g: Boolean = from.coerceInputValues

    /** Writes properties equal to their defaults too. */
    var encodeDefaults: Boolean
        get() = a
        set(value) { a = value }

    /** When false, null properties are left out and absent nullable ones read as null. */
    var explicitNulls: Boolean
        get() = b
        set(value) { b = value }

    /** Skips keys the class doesn't have instead of failing. */
    var ignoreUnknownKeys: Boolean
        get() = c
        set(value) { c = value }

    /** Accepts unquoted strings and keys. */
    var isLenient: Boolean
        get() = d
        set(value) { d = value }

    var allowStructuredMapKeys: Boolean
        get() = e
        set(value) { e = value }

    /** Writes indented output. */
    var prettyPrint: Boolean
        get() = f
        set(value) { f = value }

    /** Reads null or an unknown enum name for a property with a default as that default. */
    var coerceInputValues: Boolean
        get() = g
        set(value) { g = value }

    var prettyPrintIndent: String = from.prettyPrintIndent
    var classDiscriminator: String = from.classDiscriminator

    fun build(): JsonConfiguration = JsonConfiguration(
        encodeDefaults = a,
        explicitNulls = b,
        ignoreUnknownKeys = c,
        isLenient = d,
        allowStructuredMapKeys = e,
        prettyPrint = f,
        coerceInputValues = g,
        prettyPrintIndent = prettyPrintIndent,
        classDiscriminator = classDiscriminator,
    )
}
