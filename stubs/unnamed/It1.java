// Stand-in for kotlin.Lazy under its minified name.
package unnamed;

/** The minified name of {@link LazyValue}, a value computed on first use. */
public interface It1 extends LazyValue {
    /** lazy(initializer): synchronized, computed once on the first getValue. */
    @SuppressWarnings("unchecked")
    static It1 of(kotlin.jvm.functions.Function0<?> initializer) {
        kotlin.Lazy<Object> delegate = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0<Object>) initializer);
        return new It1() {
            @Override
            public Object getValue() {
                return delegate.getValue();
            }

            @Override
            public boolean isInitialized() {
                return delegate.isInitialized();
            }

            @Override
            public String toString() {
                return delegate.toString();
            }
        };
    }
}
