package unnamed;

import kotlinx.serialization.KSerializer;

/** The settings codec under the name most of its subclasses use; see {@link SerializerBase}. */
public class bh extends SerializerBase {
    public bh(KSerializer serializer) {
        super(serializer);
    }
}
