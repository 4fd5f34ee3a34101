package unnamed

/**
 * The streams a caller gathers for an item, as StreamResolver.resolveStream takes them: whether
 * they are already gathered, the gathered [StreamSnapshot], and a fresh gathering.
 * StreamResolver.kt names this type UpdateListener (an import alias there), a name the player's
 * listener hub also uses.
 */
interface HeldStreams {
    fun hasSnapshot(): Boolean

    fun snapshot(): StreamSnapshot

    suspend fun refresh(): StreamSnapshot
}
