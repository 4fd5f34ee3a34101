/*
 * Sets a non-null value back to null after a four-second delay.
 */
package unnamed

private suspend fun clearValueAfterDelay(value: OG0<String?>) {
    if (value.value == null) return
    kotlinx.coroutines.delay(4_000)
    value.value = null
}
