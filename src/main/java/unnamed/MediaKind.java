package unnamed;

import com.dordavan.core.domain.model.MediaKind$Companion;

import kotlinx.serialization.KSerializer;

/**
 * The kind of a catalog item: a live channel, a movie, a series or one episode of a series.
 * Serialized under the domain model's name, com.dordavan.core.domain.model.MediaKind.
 */
public enum MediaKind {
    LIVE,
    MOVIE,
    SERIES,
    EPISODE;

    public static final MediaKind$Companion Companion = new MediaKind$Companion();

    /** The enum serializer, built on first use; MediaKind$Companion.serializer() reads it. */
    public static final LazyValue lazySerializer = new SerializerHolder();

    /** Builds the serializer once, on the first getValue. */
    private static final class SerializerHolder implements LazyValue {
        private volatile KSerializer serializer;

        @Override
        public Object getValue() {
            KSerializer current = serializer;
            if (current == null) {
                synchronized (this) {
                    current = serializer;
                    if (current == null) {
                        current = EnumSerializers.create("com.dordavan.core.domain.model.MediaKind", values());
                        serializer = current;
                    }
                }
            }
            return current;
        }

        @Override
        public boolean isInitialized() {
            return serializer != null;
        }
    }
}
