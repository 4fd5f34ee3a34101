// Stand-in for media3's SubtitleExtractor under its renamed name: keeps parsed cue samples.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every parsed cue sample in {@link #c}; samples at or after the seek time {@link #j}
 * (-9223372036854775807 when unset) are also written through {@link #a}, which here records them.
 */
public class SubtitleExtractor {
    public final List c = new ArrayList();
    public long j = -9223372036854775807L;
    public final List<TimestampedBytes> written = new ArrayList<>();

    /** Writes one sample to the output. */
    public void a(TimestampedBytes sample) {
        written.add(sample);
    }
}
