/*
 * Runs the content of one animated-visibility item under the composer's skip protocol. It works
 * out whether the box argument changed, runs the body only when the composer says to, and skips to
 * the group end otherwise. The body remembers a dispose callback and an item scope across
 * recompositions, records the box's counter under the key, and then invokes the content with the
 * remembered item scope.
 */
package unnamed

class AnimatedVisibilityContentLambda(
    private val visibleState: VerticalBias,
    private val key: Any?,
    private val scope: ContentTransitionScope,
    private val modifier: ComposableContent,
) {
    operator fun invoke(box: AnimatedVisibilityScope, composer: Composer, flags: Int) {
        var localFlags = flags
        // Bits 6 clear mean the box's change state is not yet known, so it is checked here: bit 8
        // selects changedInstance over changed, and the result sets 4 for changed or 2 for
        // unchanged.
        if ((localFlags and 6) == 0) {
            localFlags = localFlags or
                if ((localFlags and 8) == 0) {
                    if (composer.changed(box)) 4 else 2
                } else {
                    if (composer.changedInstance(box)) 4 else 2
                }
        }
        // Work is needed unless the bits under mask 0x13 equal exactly 18; for example, flags 0x12
        // give 18, so the value is false.
        val needsRecompose = (localFlags and 0x13).toInt() != 18
        val shouldSkip = localFlags and 1

        val skipping = composer.shouldExecute(shouldSkip, needsRecompose)

        if (skipping) {
            val stateRecord = visibleState
            val scopeChanged = composer.changed(stateRecord)
            val keyChanged = composer.changedInstance(key)
            val scopeChanged2 = composer.changedInstance(scope)
            var effect = composer.rememberedValue()
            // The callback is rebuilt on the first composition or when visibleState, key or scope
            // changes, so the dispose effect always captures the current values.
            if (scopeChanged or keyChanged or scopeChanged2 || effect === Composer.Empty) {
                effect = ContentDisposeCallback(stateRecord, key, scope, 1)
                composer.updateRememberedValue(effect)
            }
            registerDisposeEffect(box, effect as EffectCallback, composer)
            // This overwrites any earlier counter stored under the same key.
            scope.counters.set(key, (box as AnimatedVisibilityScopeImpl).counter)
            var itemScope = composer.rememberedValue()
            // The item scope is created once per slot and reused on every later recomposition.
            if (itemScope === Composer.Empty) {
                itemScope = ContentItemScope()
                composer.updateRememberedValue(itemScope)
            }
            modifier.invoke(itemScope as ContentItemScope, key, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
