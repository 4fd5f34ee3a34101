/*
 * Coroutine-context element that exposes a density backed by an observable float state starting at
 * 1.0. It registers under the KIND_13 key, and lookup, removal and combination delegate to the
 * CoroutineLauncher helpers.
 */
package unnamed;

public final class ScaledFloatElement implements DensityScope {

    public final ObservableFloatState scale = new ObservableFloatState(1.0f);

    @Override
    public final float getDensity() {
        return this.scale.getFloatValue();
    }

    @Override
    public final ExecutionContext minusKey(CoroutineKey key) {
        return CoroutineLauncher.minusContextKey(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return CoroutineLauncher.plusContext(this, context);
    }

    @Override
    public final CoroutineKey getKey() {
        return TaggedStrategy.KIND_13;
    }

    @Override
    public final Object fold(BinaryFunction operation, Object initial) {
        // As a single element, fold applies the operation once, to the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(CoroutineKey key) {
        return CoroutineLauncher.getElement(this, key);
    }
}
