/*
 * Registers a completion handler for scope on owner, then runs body in that scope.
 */
package unnamed

internal suspend fun scopedBlock(owner: CompletionSource, body: suspend (ChannelScope) -> Unit, scope: ChannelScope) {
    val handler = LambdaDispatcher(10, scope)
    owner.onCompletion(handler)
    body(scope)
}
