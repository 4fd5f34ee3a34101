package unnamed

/**
 * The name the provider classes implement: the same contract as [SourceEntry], which is what
 * the app's lists of providers hold, as a [BuiltinInstance] (the app's own providers).
 */
interface SourceProvider : BuiltinInstance
