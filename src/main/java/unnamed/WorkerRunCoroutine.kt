/*
 * Wraps one indexed attempt in a suspend lambda; it runs only when invoked.
 */
package unnamed

internal fun TaskRunner.attempt(index: Int): suspend () -> Unit =
    {
        runAttempt(index)
    }
