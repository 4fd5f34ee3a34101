/*
 * Function whose behaviour depends on variant. Variant 0 takes a line sequence, parses it into M3u
 * entries and maps each entry through a variant-1 mapper that shares this config. Any other
 * variant takes a single entry and returns a copy whose url is resolved against the config's
 * playlist url.
 */
package unnamed;

import com.dordavan.source.m3u.M3uConfig;

public final class M3uLineMapper implements Function1 {
    public final int variant;
    public final M3uConfig config;

    public M3uLineMapper(M3uConfig config, int variant) {
        this.variant = variant;
        this.config = config;
    }

    @Override
    public final Object invoke(Object input) {
        M3uConfig config = this.config;
        switch (this.variant) {
            case 0: {
                sd1 lines = (sd1) input;
                Intrinsics.A(lines, "lines");
                // The nested mapper reuses this config, so every entry from one parse resolves
                // against the same playlist url.
                return wd1.P(wd1.L(M3uEntryParser.parse(lines), new M3uLineMapper(config, 1)));
            }
            default: {
                M3uEntry entry = (M3uEntry) input;
                Intrinsics.A(entry, "entry");
                AppLogger logger = M3uUrlResolver.logger;
                return M3uEntry.withUrl(entry, M3uUrlResolver.resolveUrl(entry.url, config.playlistUrl));
            }
        }
    }
}
