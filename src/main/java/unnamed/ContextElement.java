/*
 * Coroutine context element whose key depends on kind. Kind 0 reports the shared KEY, any other
 * kind reports itself, so INSTANCE (kind 1) is its own key. E, S and i0 hand off to
 * CoroutineLauncher helpers, and a0 folds by calling the operation once.
 */
package unnamed;

public final class ContextElement implements iE, CoroutineKey {
    public static final EmptyMarker2 KEY = new EmptyMarker2(4);
    /**
     * Kind 1, so getKey returns this instance itself.
     */
    public static final ContextElement INSTANCE = new ContextElement(1);
    public final int kind;

    public ContextElement(int kind) {
        this.kind = kind;
    }

    @Override
    public final CoroutineContext2 E(CoroutineContext2 context2) {
        switch (kind) {
            case 0: {
                return CoroutineLauncher.g0(this, context2);
            }
            default: {
                return CoroutineLauncher.g0(this, context2);
            }
        }
    }

    @Override
    public final iE S(CoroutineKey key) {
        switch (kind) {
            case 0: {
                return CoroutineLauncher.Q(this, key);
            }
            default: {
                return CoroutineLauncher.Q(this, key);
            }
        }
    }

    @Override
    public final Object a0(Z20 operation, Object initial) {
        switch (kind) {
            case 0: {
                // Fold step: the accumulated value goes first and this element second; the same
                // holds for every kind.
                return operation.g(initial, this);
            }
            default: {
                return operation.g(initial, this);
            }
        }
    }

    @Override
    public final CoroutineKey getKey() {
        // getKey is the only method whose result depends on kind.
        switch (kind) {
            case 0: {
                return KEY;
            }
            default: {
                return this;
            }
        }
    }

    @Override
    public final CoroutineContext2 i0(CoroutineKey key) {
        switch (kind) {
            case 0: {
                return CoroutineLauncher.c0(this, key);
            }
            default: {
                return CoroutineLauncher.c0(this, key);
            }
        }
    }
}
