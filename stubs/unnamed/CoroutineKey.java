// Stand-in for kotlin.coroutines.CoroutineContext.Key under the renamed name CoroutineKey.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The key of a coroutine context element; keys are compared by identity. */
public interface CoroutineKey extends CoroutineContext.Key<CoroutineContext.Element> {
}
