package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The serializer of an enum that is written as its constant's name, made on first use. The
 * domain enums keep one in a static field that their companions' serializer() reads; it is a
 * {@link Lazy}, so a companion may read it as Lazy, LazyValue or kotlin.Lazy.
 */
public final class EnumSerializerLazy implements Lazy {
    private final String serialName;
    private final Enum[] values;
    private volatile KSerializer serializer;

    public EnumSerializerLazy(String serialName, Enum[] values) {
        this.serialName = serialName;
        this.values = values;
    }

    @Override
    public Object getValue() {
        KSerializer current = serializer;
        if (current == null) {
            // Two threads may both build one; either is as good, and one is kept.
            current = EnumSerializers.create(serialName, values);
            serializer = current;
        }
        return current;
    }

    @Override
    public boolean isInitialized() {
        return serializer != null;
    }
}
