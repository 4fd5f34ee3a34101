/*
 * Pointer icon identified only by an integer type: equal objects need the exact same class and
 * type, and the hash is the type itself.
 */
package unnamed

class PointerIconType(val type: Int) : PointerIcon {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        return type == (other as PointerIconType).type
    }

    override fun hashCode(): Int {
        return type
    }

    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}
