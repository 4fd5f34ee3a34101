package unnamed

/*
 * DispatchingCallable's names for classes that exist under other names. Each kind casts its
 * source to one of these, so the source's own class is the type.
 */

/** Kind 0's source: the holder of the process-exit preferences (context and its lazy preferences). */
typealias ProcessExitStore = PlatformProvider

/** Kind 1's source: where the signer check's native library lives (the app's context). */
typealias NativeEnvironmentCheck = EntryStore

/** Kind 1's answer: whether the native library file is in the app's package. */
typealias LibraryPresence = EntryState

/** Kind 12's client: BindingFactory binding 45 hands the signer check's holder over in an Optional. */
typealias IntegrityClient = ConfigHolder3

/** What kind 12 reads once the signer check has answered: its state and release channel. */
typealias IntegrityVerdict = SignerObservation
