package unnamed;

import com.dordavan.core.domain.model.HdrFlag$Companion;

/**
 * The high-dynamic-range format of a stream option, NONE for SDR. Stream options store it by
 * name. The order below is the declaration order the switch tables rely on (they rank Dolby
 * Vision first and NONE last).
 */
@Ed1
public enum HdrFlag {
    NONE,
    HDR10,
    HDR10_PLUS,
    DOLBY_VISION,
    HLG;

    public static final HdrFlag$Companion Companion = new HdrFlag$Companion();

    /** The enum's serializer, made on first use; HdrFlag$Companion.serializer() reads it. */
    public static final Object $cachedSerializer$delegate = new Lazy() {
        private Object serializer;

        @Override
        public synchronized Object getValue() {
            if (serializer == null) {
                serializer = Bd0.o("com.dordavan.core.domain.model.HdrFlag", values());
            }
            return serializer;
        }

        @Override
        public synchronized boolean isInitialized() {
            return serializer != null;
        }
    };
}
