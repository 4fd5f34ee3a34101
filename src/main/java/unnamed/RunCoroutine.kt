/*
 * Applies the switched coroutine to the host through BackgroundModifier.
 */
package unnamed

suspend fun runSwitched(host: ModifierSource, switched: SwitchedCoroutine) {
    BackgroundModifier.applyTo(host, switched)
}
