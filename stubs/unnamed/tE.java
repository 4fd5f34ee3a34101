// Stand-in for kotlinx.coroutines.CoroutineScope under its minified name.
package unnamed;

/**
 * A coroutine scope: kotlinx-coroutines' own CoroutineScope. Suspend lambdas that the Java code
 * launches receive one of these as their receiver.
 */
public interface tE extends kotlinx.coroutines.CoroutineScope {
}
