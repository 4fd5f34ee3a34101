/*
 * Creates the single instance and reads the default channel buffer size from a system property,
 * once, when the class initializes.
 */
package unnamed;

/** Default channel buffer size, overridable by system property. */
public final class ChannelDefaults {
    public static final int defaultBuffer;
    public static final ChannelDefaults instance;

    static {
        ChannelDefaults channelDefaults = new ChannelDefaults();
        instance = channelDefaults;
        // The property is read with a default of 64 and an allowed range of 1 to 2147483646.
        defaultBuffer = (int) GeneralUtilsKt.getLongSystemProperty("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);
    }
}
