// Stand-in for kotlin.coroutines.CoroutineContext under its minified name.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The minified name of {@link CoroutineContext2}, with the minified names of its four operations:
 * a0 (fold), S (get), i0 (minusKey) and E (plus).
 */
public interface kE extends CoroutineContext2 {
    default Object a0(Z20 operation, Object initial) {
        return fold(initial, operation);
    }

    default iE S(jE key) {
        return (iE) get(key);
    }

    default kE i0(jE key) {
        return CoroutineContextView.of(minusKey(key));
    }

    default kE E(kE context) {
        return CoroutineContextView.of(plus(context));
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }
}
