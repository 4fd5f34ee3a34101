// Stand-in for kotlin.coroutines.CoroutineContext.Element under its minified name.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** An element of a coroutine context, itself a context of one element. */
public interface iE extends CoroutineContext.Element, kE {
    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }
}
