// Stand-in for kotlinx.coroutines.CoroutineScope under its renamed names.
package unnamed;

/**
 * A coroutine scope: kotlinx-coroutines' own CoroutineScope. Suspend lambdas that the Java code
 * launches receive one of these as their receiver.
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
