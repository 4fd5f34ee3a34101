/*
 * Enumerates audio format badges, each carrying the display label used for it, such as "DTS:X" for
 * DTS_X. A companion and a lazy enum serializer over all values are created once, when the class
 * loads.
 */
package unnamed;

import com.dordavan.core.domain.model.AudioBadge$Companion;

@Ed1
public enum AudioBadge {
    ATMOS("ATMOS"),
    DTS_X("DTS:X"),
    DTS("DTS"),
    CH_7_1("7.1"),
    CH_5_1("5.1");

    public final String label;
    public static final AudioBadge$Companion Companion;
    public static final Object lazyDelegate;

    private AudioBadge(String label) {
        this.label = label;
    }

    static {
        Companion = new AudioBadge$Companion();
        lazyDelegate = new EnumSerializerLazy("com.dordavan.core.domain.model.AudioBadge", values());
    }
}
