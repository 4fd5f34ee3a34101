package unnamed

/**
 * Collects into [scope] directly when [context] is empty, otherwise
 * collects inside [context].
 */
suspend fun FlowSource.switchMode(scope: SendScope, context: FlowCollector3) {
    // With the empty context, collection goes straight into scope with no context switch.
    if (
        context == ContextDefaults.Empty
    ) {
        collect(ChannelCollector(scope, 2))
    } else {
        CoroutineHelper.withContext(context,
            ContextCollectBlock(this, scope, null)
        )
    }
}
