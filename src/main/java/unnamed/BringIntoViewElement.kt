/*
 * Compose modifier element whose node keeps a reference to a requester. create builds a fresh node
 * holding it, while update calls a.j on the node's previous requester, then a.b on the new one,
 * and only then stores the new one.
 */
package unnamed

/** Modifier element that keeps a [zj] node registered with the given [requester]. */
private class BringIntoViewElement(
    private val requester: BringIntoViewRequesterImpl
) : ModifierNodeElement<zj>() {
    override fun create(): zj {
        return zj().apply {
            z = requester
        }
    }

    override fun update(node: zj) {
        (node.z as? BringIntoViewRequesterImpl)?.a?.j(node)
        requester.a.b(node)
        node.z = requester
    }

    /**
     * Hash and equality depend only on the requester, so Compose calls update only when the
     * requester instance differs.
     */
    override fun hashCode(): Int = requester.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BringIntoViewElement) return false
        return requester == other.requester
    }
}
