/*
 * Runs step 1 with the given builder and returns its result.
 */
package unnamed

suspend fun StepHolder.resumeStepCoroutine(context: RequestBuilder): String? {
    var submitted = StepHolder.stepFlag
    return runStep(context, 1)
}
