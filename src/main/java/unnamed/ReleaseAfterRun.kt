package unnamed

suspend fun runAndRelease(
    executor: Modifier5,
    target: ComponentInterface,
    closeable: Disposable?,
) {
    executor.execute(target)
    // Dispose runs only if execute returns normally.
    closeable?.dispose()
}
