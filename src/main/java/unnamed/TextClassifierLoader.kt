/*
 * Gets a TextClassifier while holding the helper's mutex. It reuses the cached one unless that is
 * null or destroyed; otherwise it builds one under a 300 ms timeout. It then runs block with the
 * classifier under a 200 ms timeout.
 */
package unnamed

import android.view.textclassifier.TextClassifier

class TextClassifierLoader(
    private val helper: TextClassifierHelper,
    private val block: Function2<Any?, Any?, Any?>,
) {
    suspend fun load(): Any? {
        val mutex = helper.classifierMutex
        mutex.lock(null)
        val classifier: TextClassifier?
        try {
            val existing = helper.textClassifier
            classifier = if (existing != null && !existing.isDestroyed) {
                existing
            } else {
                StreamUtils.runWithTimeout(
                    300L,
                    TextClassifierFactory(helper, null),
                ) as TextClassifier?
            }
        } catch (e: Throwable) {
            // Any failure unlocks before rethrowing, so the mutex is never left held. block itself
            // runs only after the unlock.
            mutex.unlock(null)
            throw e
        }
        mutex.unlock(null)
        // classifier may be null here, since the created result is cast to a nullable type.
        return StreamUtils.runWithTimeout(200L, TextClassifierSuspendLambda(classifier, block, null))
    }
}
