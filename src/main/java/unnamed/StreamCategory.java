package unnamed;

import com.dordavan.core.domain.model.SourceFamily$Companion;

/**
 * Where a stream option comes from: the user's provider, an add-on, or the personal library.
 * Stream options store it by name (serial name com.dordavan.core.domain.model.SourceFamily).
 */
@Ed1
public enum StreamCategory {
    PROVIDER,
    ADD_ON,
    PERSONAL_LIBRARY;

    public static final SourceFamily$Companion Companion = new SourceFamily$Companion();

    /** The enum's serializer, made on first use; SourceFamily$Companion.serializer() reads it. */
    public static final Object lazySerializer = new LazyValue() {
        private Object serializer;

        @Override
        public synchronized Object getValue() {
            if (serializer == null) {
                serializer = Bd0.o("com.dordavan.core.domain.model.SourceFamily", values());
            }
            return serializer;
        }

        @Override
        public synchronized boolean isInitialized() {
            return serializer != null;
        }
    };
}
