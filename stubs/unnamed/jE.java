// Stand-in for kotlin.coroutines.CoroutineContext.Key under its minified name.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The key of a coroutine context element. */
public interface jE extends CoroutineContext.Key<CoroutineContext.Element> {
}
