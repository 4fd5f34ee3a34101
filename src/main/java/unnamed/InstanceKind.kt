package unnamed

/**
 * The Kotlin callers' name for [StreamCategory] (provider, add-on or personal library), the kind a
 * source entry reports and a stream option records.
 */
typealias InstanceKind = StreamCategory
