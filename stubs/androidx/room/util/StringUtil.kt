// Stand-in for androidx.room.util.StringUtil (androidx.room runtime), not served for the JVM.
@file:JvmName("StringUtil")
package androidx.room.util

/** Appends count "?" placeholders separated by commas, as an IN (...) list needs. */
fun appendPlaceholders(builder: StringBuilder, count: Int) {
    for (i in 0 until count) {
        builder.append("?")
        if (i < count - 1) {
            builder.append(",")
        }
    }
}

fun newStringBuilder(): StringBuilder = StringBuilder()
