/*
 * Suspends while CrashBreaker releases the session for the given key.
 */
package unnamed

suspend fun releaseSessionCoroutine(breaker: CrashBreaker, key: SourceKey3) {
        CrashBreaker.releaseSession(breaker, key)
    }
