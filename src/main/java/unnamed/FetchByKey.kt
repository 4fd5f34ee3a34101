/*
 * Reports whether the outbox dispatcher holds the given key.
 */
package unnamed

internal class FetchByKey(
    private val outbox: MdbListOutbox,
) {
    suspend operator fun invoke(p: String): Boolean {
    return outbox.dispatcher.hasKey(p)
}
}
