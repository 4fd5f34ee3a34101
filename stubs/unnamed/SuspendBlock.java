// Stand-in for kotlin.jvm.functions.Function2 (the suspend block an effect runs) under the readable name SuspendBlock.
package unnamed;

/**
 * The suspend block that LaunchedEffect runs, {@code (CoroutineScope, Continuation) -> Any?}:
 * another name of {@link Function2}. An effect lambda passes where this name is asked for by
 * implementing it.
 */
public interface SuspendBlock extends Function2 {
}
