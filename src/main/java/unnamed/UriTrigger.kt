/*
 * Two triggers are equal when uri and triggerForDescendants both match, and hashCode combines the
 * same two fields.
 */
package unnamed

import android.net.Uri

internal class UriTrigger(
    val triggerForDescendants: Boolean,
    val uri: Uri,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UriTrigger
        if (uri != other.uri) return false
        return triggerForDescendants == other.triggerForDescendants
    }

    override fun hashCode(): Int = uri.hashCode() * 31 + triggerForDescendants.hashCode()
}
