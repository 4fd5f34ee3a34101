// Stand-in for kotlin.LazyKt (lazy) under a renamed name.
package unnamed;

/** Makes lazy values: Kotlin's own lazy implementations, seen under the renamed {@link LazyValue}. */
public final class LazyHelpers {
    private LazyHelpers() {
    }

    /** A value computed by initializer on first use, once, guarded by a lock. */
    @SuppressWarnings("unchecked")
    public static LazyValue newLazyInitializer(kotlin.jvm.functions.Function0<?> initializer) {
        return new KotlinLazyValue(kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0<Object>) initializer));
    }

    /** A value computed by initializer on first use, with the given thread-safety mode. */
    @SuppressWarnings("unchecked")
    public static LazyValue lazy(LazyMode mode, kotlin.jvm.functions.Function0<?> initializer) {
        return new KotlinLazyValue(kotlin.LazyKt.lazy(mode.kotlinMode, (kotlin.jvm.functions.Function0<Object>) initializer));
    }

    /** Kotlin's lazy under the renamed interface (It1, the minified name, so either cast holds). */
    private static final class KotlinLazyValue implements It1, java.io.Serializable {
        private final kotlin.Lazy<Object> delegate;

        KotlinLazyValue(kotlin.Lazy<Object> delegate) {
            this.delegate = delegate;
        }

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
    }
}
