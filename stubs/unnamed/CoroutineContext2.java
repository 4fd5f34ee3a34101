// Stand-in for kotlin.coroutines.CoroutineContext under its renamed names.
package unnamed;

/** A coroutine context: Kotlin's CoroutineContext, so kotlinx-coroutines contexts are usable. */
public interface CoroutineContext2 extends kotlin.coroutines.CoroutineContext {
}
