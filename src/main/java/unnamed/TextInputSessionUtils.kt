package unnamed

object TextInputSessionUtils {

    val LocalTextInputSession = LoadingStateFactory(LayoutNodeFactory.Default)

    /**
     * Establish a text input session from a Compose node.
     */
    suspend fun establishTextInputSession(node: NodeHandle, request: TextInputSessionBlock): Nothing {

        // Checked before owner lookup, so an unattached node fails with this message.
        if (!(node as ModifierNodeState).node.isAttached) {
            throw IllegalArgumentException("establishTextInputSession called from an unattached node")
        }

        // Returns Nothing: this either throws or suspends inside the session and never returns
        // normally.
        val owner = NodeUtils.requireOwner(node)
        val locals = NodeUtils.requireLayoutNode(node).compositionLocals as LocalValueMap

        // The local's value type has no instances, so any provided value fails the cast.
        if (CommonUtils.readLocal(locals, LocalTextInputSession) != null) {
            throw ClassCastException()
        }

        startTextInputSession(owner, request)
    }

    /**
     * Fails with a cast error unless the owner is a ComposeViewOwner.
     */
    suspend fun startTextInputSession(
        owner: NodeOwner,
        request: TextInputSessionBlock,
    ): Nothing = (owner as ComposeViewOwner).textInputSession(request)
}
