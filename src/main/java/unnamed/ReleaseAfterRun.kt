package unnamed

suspend fun runAndRelease(
    executor: Modifier5,
    target: ComponentInterface,
    closeable: Disposable?,
) {
    try {
        executor.execute(target)
    } finally {
        // Dispose runs whether execute returns normally or not.
        closeable?.dispose()
    }
}
