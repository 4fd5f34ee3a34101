package unnamed;

import com.dordavan.source.xtream.XtreamOutput$Companion;

/**
 * The container an Xtream server is asked to stream in; extension goes at the end of the
 * stream URL. Xtream configs store it by name, TS by default.
 */
@Ed1
public enum XtreamOutput {
    TS("ts"),
    HLS("m3u8");

    public static final XtreamOutput$Companion Companion = new XtreamOutput$Companion();

    /** The enum's serializer, made on first use; XtreamOutput$Companion.serializer() reads it. */
    public static final Object serializerLazy = new LazyValue() {
        private Object serializer;

        @Override
        public synchronized Object getValue() {
            if (serializer == null) {
                serializer = Bd0.o("com.dordavan.source.xtream.XtreamOutput", values());
            }
            return serializer;
        }

        @Override
        public synchronized boolean isInitialized() {
            return serializer != null;
        }
    };

    public final String extension;

    XtreamOutput(String extension) {
        this.extension = extension;
    }
}
