package unnamed;

import kotlinx.serialization.KSerializer;

/** Whether a stream option plays on demand or live. Stream options store it by name, VOD by default. */
@Ed1
public enum PlaybackKind {
    VOD,
    LIVE;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The enum's serializer, written as the constant's name. */
        public final KSerializer serializer() {
            return Bd0.o("com.dordavan.core.domain.model.PlaybackKind", values());
        }
    }
}
