/*
 * Suspends while SourceScanner scans the given token with this scanner.
 */
package unnamed

suspend fun scanCoroutine(target: SourceToken, scanner: SourceScanner) {
        SourceScanner.scan(scanner, target)
    }
