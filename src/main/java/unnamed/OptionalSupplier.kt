package unnamed

/**
 * The bindings' name for the refresher's integrity-signal supplier: [DispatchingCallable] kind 12,
 * which reads the verdict of the optional integrity client and gives null while there is none.
 */
typealias OptionalSupplier = DispatchingCallable
