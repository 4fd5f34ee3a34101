/*
 * Coroutine body that parses one playlist source and tallies entries per group name. For each
 * group it counts all entries and those whose resolved location has an extension in the provider's
 * video extension set. g builds a fresh copy bound to the source through s and runs resume
 * immediately. The counts map is shared by every copy, so tallies accumulate across calls.
 */
package unnamed;

import com.dordavan.source.m3u.M3uConfig;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class M3uTagCounter extends Or1 implements Z20 {
    public Object scope;
    public final LinkedHashMap counts;
    public final com.dordavan.source.m3u.M3uSourceProvider tagParser;
    public final M3uConfig config;

    public M3uTagCounter(LinkedHashMap counts, com.dordavan.source.m3u.M3uSourceProvider tagParser, M3uConfig config, uD completion) {
        super(2, completion);
        this.counts = counts;
        this.tagParser = tagParser;
        this.config = config;
    }

    @Override
    public final Object g(Object source, Object completion) {
        PlaylistSource playlist = (PlaylistSource)source;
        M3uTagCounter counter = (M3uTagCounter)this.s((uD)completion, playlist);
        NW1 unit = NW1.a;
        counter.resume(unit);
        return unit;
    }

    @Override
    public final uD s(uD completion, Object scope) {
        M3uTagCounter m3uTagCounter = new M3uTagCounter(this.counts, this.tagParser, this.config, completion);
        m3uTagCounter.scope = scope;
        return m3uTagCounter;
    }

    @Override
    public final Object resume(Object result) {
        bj0.A(result);
        FlowCollector2 iterator = ComposerUtils.iterator((Z20)(EntryProducer)PlaylistParser.parse((PlaylistSource)this.scope).entries);
        while (iterator.hasNext()) {
            PlaylistEntry item = (PlaylistEntry)iterator.next();
            String group = item.groupName();
            // Entries without a group name are skipped and not counted at all.
            if (group == null) {
                continue;
            }

            LinkedHashMap counts = this.counts;
            Object entry = counts.get(group);
            // The first sight of a group inserts a new EntryCounts. LinkedHashMap keeps groups in
            // the order they were first seen.
            if (entry == null) {
                entry = new EntryCounts();
                counts.put(group, entry);
            }

            EntryCounts tally = (EntryCounts)entry;
            M3uSourceProviderCompanion companion = com.dordavan.source.m3u.M3uSourceProvider.Companion;
            this.tagParser.getClass();
            CompiledRegex pattern = PlaylistUrls.PATTERN;
            // Locale.ROOT makes the lowercasing the same whatever the device language, so the
            // extension lookup does not vary by locale.
            String lowerCase = vq1.C0(
                '.',
                PlaylistUrls.resolve(item.location, this.config.playlistUrl),
                ""
            ).toLowerCase(Locale.ROOT);
            Cd0.z(lowerCase, "toLowerCase(...)");
            boolean isVideo = com.dordavan.source.m3u.M3uSourceProvider.videoExtensions
                .contains(lowerCase);
            tally.total++;
            if (isVideo) {
                tally.matching++;
            }
        }

        return NW1.a;
    }
}
