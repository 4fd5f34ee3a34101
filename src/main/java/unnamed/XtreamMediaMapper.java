/*
 * Converts Xtream-style API responses into the app's domain models and builds playback URLs.
 * enrichWithVodInfo and buildSeriesDetails overlay provider detail fields on a base MediaItem,
 * keeping the base value wherever the provider value is missing or unusable; buildSeriesDetails
 * also assembles season and per-season episode lists. The build*Option methods compose stream URLs
 * from the config's base URL, credentials and stream id, each tagged through buildSourceTag.
 * toEpgProgram filters guide entries to a time window and decodes their Base64 text, and the
 * remaining helpers normalize ids, ratings, trailer links and timestamps. All methods are static
 * and share only the three pattern and formatter constants.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.MediaItemDetails;
import com.dordavan.core.domain.model.Rating;
import com.dordavan.core.domain.model.SeasonInfo;
import com.dordavan.core.domain.model.SourceTag;
import com.dordavan.core.domain.model.StreamOption;
import com.dordavan.source.xtream.XtreamConfig;
import com.dordavan.source.xtream.model.XtreamEpgEntry;
import com.dordavan.source.xtream.model.XtreamEpisode;
import com.dordavan.source.xtream.model.XtreamEpisodeInfo;
import com.dordavan.source.xtream.model.XtreamSeason;
import com.dordavan.source.xtream.model.XtreamSeriesInfo;
import com.dordavan.source.xtream.model.XtreamSeriesInfoDetails;
import com.dordavan.source.xtream.model.XtreamVodInfo;
import com.dordavan.source.xtream.model.XtreamVodInfoDetails;

import j$.time.Instant;
import j$.time.ZoneId;
import j$.time.format.DateTimeFormatter;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class XtreamMediaMapper {

    /**
     * Matches "tt" plus six or more digits; enrichWithVodInfo uses it to pull an IMDb id out of
     * free text, e.g. "see tt0111161 here" yields "tt0111161".
     */
    public static final CompiledRegex IMDB_ID_PATTERN = new CompiledRegex("tt\\d{6,}", 0);
    /**
     * Used by buildSeriesOption with a match anywhere in the title, so both "Episode 12" and
     * "Finale Episode 3" count as generic.
     */
    public static final CompiledRegex EPISODE_PATTERN = new CompiledRegex("Episode \\d+");
    /**
     * Zero-padded year-month-day, a colon, then hour and minute joined by a dash; used only by
     * formatTimestamp.
     */
    public static final DateTimeFormatter TIMESTAMP_FORMATTER = DateTimeFormatter.ofPattern(
            "yyyy-MM-dd:HH-mm");

    /**
     * With no details block the base item is returned unchanged; otherwise each field takes the
     * provider value when usable and falls back to base's value.
     */
    public static MediaItem enrichWithVodInfo(MediaItem base, XtreamVodInfo info) {
        Intrinsics.checkNotNullParameter(base, "base");
        Intrinsics.checkNotNullParameter(info, "info");
        XtreamVodInfoDetails details = info.details;
        if (details == null) return base;

        String str = details.plot;
        // Only null falls back here: a blank plot still replaces the base description, whereas
        // buildSeriesDetails also rejects blank text.
        String description = str != null ? str : base.description;
        String firstOrNull = (String) CollectionUtils.firstOrNull(details.backdropPaths);
        String backdrop = firstOrNull != null ? firstOrNull : base.backdrop;
        String artwork = details.movieImage;
        // A blank movieImage counts as absent, so an empty string never replaces the base poster.
        String poster = artwork != null && !StringsKt.isBlank(artwork) ? artwork : base.poster;
        Integer map = IntToIntegerMapper.map(details.releaseDate);
        Integer year = map == null ? base.year : map;
        Number ratingValue = parseRatingValue(details.rating);
        Rating rating = ratingValue != null ? new Rating(ratingValue.doubleValue(), 0.0, 6) : base.rating;
        String normalizePositiveNumber = normalizePositiveNumber(details.tmdbId);
        String tmdbId = normalizePositiveNumber == null ? base.tmdbId : normalizePositiveNumber;
        String imdbCandidate = details.imdbId;
        // find scans the whole string, so an id embedded in other text is still found; no match
        // keeps base.imdbId.
        RegexMatch find = imdbCandidate != null ? IMDB_ID_PATTERN.find((CharSequence) imdbCandidate, 0) : null;
        String str3 = find != null ? find.value().toLowerCase(Locale.ROOT) : null;
        if (str3 == null) str3 = base.imdbId;
        List<String> parseGenres = ListParser.parseGenres(details.genre);
        // An empty parsed list keeps the base genres rather than clearing them.
        if (parseGenres.isEmpty()) parseGenres = base.genres;
        Integer runtimeMinutes = null;
        Number durationSeconds = details.durationSecs;
        // Positive numeric seconds win and are truncated to whole minutes: 5999 seconds gives 99.
        if (durationSeconds != null && durationSeconds.intValue() > 0) {
            runtimeMinutes = durationSeconds.intValue() / 60;
        } else {
            String durationText = details.duration;
            if (durationText != null) {
                String trimmed = StringsKt.trim(durationText).toString();
                // "HH:MM:SS" -> whole minutes
                List sections = StringsKt.y0(0, 6, trimmed, new String[]{":"});
                // Exactly three parts are required and all must parse, though seconds are ignored:
                // "01:30:45" gives 90 minutes, while "90:00" is rejected.
                if (sections.size() == 3) {
                    Integer hours = NumberParser.parseIntOrNull((String) sections.get(0));
                    if (hours != null) {
                        Integer minutes = NumberParser.parseIntOrNull((String) sections.get(1));
                        if (minutes != null && NumberParser.parseIntOrNull((String) sections.get(2)) != null) {
                            int total = hours * 60 + minutes;
                            // A zero total such as "00:00:40" leaves runtimeMinutes null, so the
                            // base runtime is kept.
                            if (total > 0) runtimeMinutes = total;
                        }
                    }
                }
            }
        }
        return MediaItem.copy$default(base, null, null, null, poster, backdrop, year,
                rating, description, null, str3, tmdbId, null, null, parseGenres,
                runtimeMinutes == null ? base.runtimeMinutes : runtimeMinutes,
                null, 80135);
    }

    /**
     * A nonzero numeric rating wins and is stored with 5.0 as its second value; zero counts as
     * absent, so the string is tried next, and null results when neither is usable.
     */
    public static Rating buildRating(Double d, String str) {
        Double valueOf = d != null ? Double.valueOf(d.doubleValue()) : null;
        if (valueOf != null) {
            if (!(valueOf.doubleValue() == 0.0)) {
                return new Rating(valueOf.doubleValue(), 5.0, 4);
            }
        }
        Double parseRatingValue = parseRatingValue(str);
        if (parseRatingValue != null) {
            return new Rating(parseRatingValue.doubleValue(), 0.0, 6);
        }
        return null;
    }

    /**
     * Zero and unparseable text both mean no rating: "7.5" gives 7.5, while "0", "0.0" and "n/a"
     * give null.
     */
    public static Double parseRatingValue(String str) {
        if (str == null) return null;
        Double doubleOrNull = NumberParsing.toDoubleOrNull(str);
        if (doubleOrNull == null) return null;
        return doubleOrNull.doubleValue() != 0.0 ? doubleOrNull : null;
    }

    /**
     * A nonzero numeric value is doubled, e.g. 4.2 becomes 8.4; the string fallback is returned at
     * its own scale without doubling.
     */
    public static Double resolveDoubledRating(Double d, String str) {
        Double valueOf = d != null ? Double.valueOf(d.doubleValue()) : null;
        if (valueOf != null) {
            if (!(valueOf.doubleValue() == 0.0)) {
                return valueOf.doubleValue() * 2.0;
            }
        }
        return parseRatingValue(str);
    }

    /**
     * The header item is base overlaid with the details block when present; seasons and per-season
     * episode lists are then assembled, and empty collections are passed on as null.
     */
    public static MediaItemDetails buildSeriesDetails(MediaItem mediaItem, XtreamSeriesInfo xtreamSeriesInfo, String str) {
        Intrinsics.checkNotNullParameter(mediaItem, "base");
        Intrinsics.checkNotNullParameter(xtreamSeriesInfo, "info");
        Intrinsics.checkNotNullParameter(str, "instanceId");
        XtreamSeriesInfoDetails xtreamSeriesInfoDetails = xtreamSeriesInfo.details;
        MediaItem mediaItem2 = mediaItem;
        if (xtreamSeriesInfoDetails != null) {
            String description = xtreamSeriesInfoDetails.plot;
            // Unlike enrichWithVodInfo, blank plot and cover text fall back to the base values
            // here.
            if (description == null || StringsKt.isBlank(description)) description = mediaItem.description;
            String poster = xtreamSeriesInfoDetails.cover;
            if (poster == null || StringsKt.isBlank(poster)) poster = mediaItem.poster;
            // first non-blank backdrop
            String backdrop = null;
            // A leading empty entry does not hide a later usable one; if every path is blank,
            // base.backdrop is kept.
            Iterator it = xtreamSeriesInfoDetails.backdropPaths.iterator();
            while (it.hasNext()) {
                String next = (String) it.next();
                if (!StringsKt.isBlank(next)) {
                    backdrop = next;
                    break;
                }
            }
            if (backdrop == null) backdrop = mediaItem.backdrop;
            Integer map2 = IntToIntegerMapper.map(xtreamSeriesInfoDetails.releaseDate);
            Integer year = map2 == null ? mediaItem.year : map2;
            Number ratingValue = parseRatingValue(xtreamSeriesInfoDetails.rating);
            Rating rating = ratingValue != null ? new Rating(ratingValue.doubleValue(), 0.0, 6) : mediaItem.rating;
            // tmdbId is tried before tmdb, and each is used only if it is a positive all-digit
            // number.
            String tmdbId = normalizePositiveNumber(xtreamSeriesInfoDetails.tmdbId);
            if (tmdbId == null) {
                tmdbId = normalizePositiveNumber(xtreamSeriesInfoDetails.tmdb);
                if (tmdbId == null) {
                    tmdbId = mediaItem.tmdbId;
                }
            }
            mediaItem2 = MediaItem.copy$default(mediaItem, null, null, null, poster, backdrop, year, rating, description,
                    null, null, tmdbId, null, null, null, null, null, 129799);
        }
        // The numeric series id comes from mediaItem.id passed through StringsKt.s0 with
        // "series:"; if it does not parse, 0 is embedded in every episode id below.
        Integer seriesId = NumberParser.parseIntOrNull(StringsKt.s0(mediaItem.id, "series:"));
        int i = seriesId != null ? seriesId.intValue() : 0;
        List<XtreamSeason> seasons = xtreamSeriesInfo.seasons;
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(seasons, 10));
        for (XtreamSeason xtreamSeason : seasons) {
            int i2 = xtreamSeason.seasonNumber;
            // A nonpositive seasonNumber falls back to the season's index; blank names and covers
            // and nonpositive episode counts become null.
            Integer valueOf = i2 > 0 ? Integer.valueOf(i2) : null;
            String name = xtreamSeason.name;
            if (name == null || StringsKt.isBlank(name)) name = null;
            String cover = xtreamSeason.cover;
            if (cover == null || StringsKt.isBlank(cover)) cover = null;
            arrayList.add(new SeasonInfo(valueOf != null ? valueOf.intValue() : xtreamSeason.index,
                    xtreamSeason.episodeCount > 0 ? Integer.valueOf(xtreamSeason.episodeCount) : null, name, cover));
        }
        List seasonList = CollectionUtils.sortedWith(arrayList, new MultiComparator(14));
        Map episodesBySeason = xtreamSeriesInfo.episodesBySeason;
        if (seasonList.isEmpty()) {
            // no season metadata: derive seasons from the episode map keys
            ArrayList arrayList2 = new ArrayList();
            for (String key : (Iterable<String>) episodesBySeason.keySet()) {
                Integer parseIntOrNull2 = NumberParser.parseIntOrNull(key);
                if (parseIntOrNull2 != null) {
                    arrayList2.add(parseIntOrNull2);
                }
            }
            // Keys that do not parse are dropped and the rest sorted numerically, so keys "10",
            // "2" and "extra" give seasons 2 then 10, labelled "Season 2" and "Season 10".
            Iterable iterable3 = CollectionUtils.sorted(arrayList2);
            ArrayList arrayList3 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable3, 10));
            for (Number number : (Iterable<Number>) iterable3) {
                int intValue = number.intValue();
                arrayList3.add(new SeasonInfo(intValue, StringUtils.concat("Season ", intValue), null, 12));
            }
            seasonList = arrayList3;
        }
        ArrayList destination = new ArrayList();
        // Only entries whose key parses as an integer yield an episode list; the others leave pair
        // null and are skipped. Each season's episodes are sorted before conversion.
        for (Map.Entry entry : (Set<Map.Entry>) episodesBySeason.entrySet()) {
            String str13 = (String) entry.getKey();
            List value = (List) entry.getValue();
            Integer seasonNumber = NumberParser.parseIntOrNull(str13);
            EntityEntry pair = null;
            if (seasonNumber != null) {
                Iterable sortedList = CollectionUtils.sortedWith(value, new MultiComparator(15));
                ArrayList episodes = new ArrayList(CollectionUtils2.sizeOrDefault(sortedList, 10));
                for (XtreamEpisode xtreamEpisode : (Iterable<XtreamEpisode>) sortedList) {
                    Intrinsics.checkNotNullParameter(xtreamEpisode, "episode");
                    // Episode ids join the series id and the provider's episode id, e.g. series 42
                    // and episode "1001" give "episode:42:1001".
                    String str14 = "episode:" + i + ":" + xtreamEpisode.id;
                    int i3 = xtreamEpisode.episodeNumber;
                    String title = xtreamEpisode.title;
                    if (title == null) {
                        title = StringUtils.concat("Episode ", i3);
                    }
                    MediaKind mediaKind = MediaKind.EPISODE;
                    XtreamEpisodeInfo xtreamEpisodeInfo = xtreamEpisode.info;
                    // A season key of 0 still keeps its list in the map, but each episode's season
                    // field becomes null; a nonpositive episodeNumber is likewise stored as null.
                    episodes.add(new MediaItem(str14, title, mediaKind, xtreamEpisodeInfo != null ? xtreamEpisodeInfo.cover : null, null, null, null,
                            xtreamEpisodeInfo != null ? xtreamEpisodeInfo.plot : null, buildSourceTag(str), null, null,
                            seasonNumber.intValue() > 0 ? seasonNumber : null,
                            i3 > 0 ? Integer.valueOf(i3) : null,
                            IsoDates.parseIsoDate(xtreamEpisodeInfo != null ? xtreamEpisodeInfo.releaseDate : null), null, null, null, 116336));
                }
                pair = new EntityEntry(seasonNumber, episodes);
            }
            if (pair != null) {
                destination.add(pair);
            }
        }
        // Keys such as "1" and "01" both parse to 1, so their entries target the same map key.
        Map mapEntriesToMap = MapUtils.toMap(destination);
        List seasonsOrNull = seasonList.isEmpty() ? null : seasonList;
        Map episodesOrNull = mapEntriesToMap.isEmpty() ? null : mapEntriesToMap;
        // With no details block the trailer argument is null, and normalizeTrailerUrl returns null
        // for it.
        String str15 = normalizeTrailerUrl(xtreamSeriesInfoDetails != null ? xtreamSeriesInfoDetails.youtubeTrailer : null);

        return new MediaItemDetails(mediaItem2, seasonsOrNull, episodesOrNull, str15, 16);
    }

    /**
     * URL shape is base/live/user/password/streamId.extension; trailing slashes are stripped from
     * baseUrl so no double slash appears, and the extension comes from the config's preferred
     * output.
     */
    public static StreamOption buildLiveOption(XtreamConfig xtreamConfig, String str, int i, String str2) {
        Intrinsics.checkNotNullParameter(xtreamConfig, "config");
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Intrinsics.checkNotNullParameter(str2, "title");
        Object companion = StreamOption.Companion;
        return new StreamOption(
                StringBuilders.start(StringsKt.trimEnd(xtreamConfig.baseUrl, new char[]{'/'}), "/live/").append(xtreamConfig.username).append("/").append(xtreamConfig.password)
                        .append("/").append(i).append(".").append(xtreamConfig.preferredOutput.extension).toString(), null, null, null, null, null, null,
                null, null, null, "Xtream \u00b7 live", null, buildSourceTag(str), null, null, null, null, null, null, null,
                false, null, -81922);
    }

    /**
     * URL shape is base/timeshift/user/password/i2/str2/i.extension, in that segment order; the
     * option is marked PlaybackKind.VOD.
     */
    public static StreamOption buildTimeshiftOption(XtreamConfig xtreamConfig, String str, int i, String str2, int i2) {
        Intrinsics.checkNotNullParameter(xtreamConfig, "config");
        Intrinsics.checkNotNullParameter(str, "instanceId");
        return new StreamOption(
                StringBuilders.start(StringsKt.trimEnd(xtreamConfig.baseUrl, new char[]{'/'}), "/timeshift/").append(xtreamConfig.username).append("/")
                        .append(xtreamConfig.password).append("/").append(i2).append("/").append(str2).append("/")
                        .append(i).append(".").append(xtreamConfig.preferredOutput.extension).toString(), null, null, null, null,
                null, null, null, null, null, "Xtream \u00b7 catch-up", null, buildSourceTag(str),
                null, PlaybackKind.VOD, null, null, null, null, null, false, null, -17121282);
    }

    /**
     * The episode URL always ends in .mkv whatever the configuration; str2 is the stream id placed
     * after the credentials.
     */
    public static StreamOption buildSeriesOption(XtreamConfig xtreamConfig, String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(xtreamConfig, "config");
        Intrinsics.checkNotNullParameter(str, "instanceId");
        Object companion = StreamOption.Companion;
        String str5 = str2;
        String str6 = str3;
        String str7 = xtreamConfig.baseUrl;
        String url = StringBuilders.start(StringsKt.trimEnd(str7, new char[]{'/'}), "/series/").append(xtreamConfig.username).append("/").append(xtreamConfig.password).append("/")
                .append(str5).append(".").append("mkv").toString();
        // generic "Episode N" titles are not shown
        String episodeTitle = str6 != null && !StringsKt.isBlank(str6) && !EPISODE_PATTERN.containsMatchIn(str6) ? str6 : null;
        SourceTag buildSourceTag = buildSourceTag(str);

        return new StreamOption(url, null, null, null, null, null, null, null, episodeTitle, null, "Xtream \u00b7 series",
                null, buildSourceTag, null, null, null, null, null, null, null, false, null, -86018);
    }

    // Lenient Base64 (standard or URL-safe alphabet); returns the input when it does not decode to valid UTF-8
    public static String decodeBase64(String str) {
        // Null or whitespace-only input returns null, which toEpgProgram treats as a missing
        // title.
        String trim = str != null ? StringsKt.trim(str).toString() : null;
        if (trim == null) trim = "";
        if (trim.length() == 0) return null;

        // Capacity estimate of three bytes per four characters, e.g. 8 characters give room for 7.
        ArrayList arrayList = new ArrayList((trim.length() * 3 / 4) + 1);
        int i = 0;
        int i2 = 0;
        boolean z = false;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        // Bits build up six at a time in i3, and i2 counts bits not yet emitted; once eight or
        // more are pending, the top eight become a byte. High bits of i3 that shift out of the int
        // do no harm, since at most 14 pending bits are ever needed.
        while (true) {
            if (i5 >= trim.length()) break;
            char charAt = trim.charAt(i5);
            // Whitespace is skipped anywhere, including between symbols.
            if (charAt == '\t' || charAt == '\n' || charAt == '\r' || charAt == ' ') {
                i5++;
            } else {
                if (charAt == '=') {
                    // After the first '=' only more '=' or whitespace may follow; any other
                    // character returns the input unchanged.
                    z = true;
                    i5++;
                } else {
                    if (z) return trim;
                    // Maps each symbol to its 6-bit value: 'A'..'Z' to 0..25, 'a'..'z' to 26..51
                    // ('a' is 97, minus 71), '0'..'9' to 52..61 ('0' is 48, plus 4); '+' or '-' is
                    // 62 and '/' or '_' is 63.
                    if ('A' <= charAt && charAt < '[') {
                        i = charAt - 'A' ;
                    } else if ('a' <= charAt && charAt < '{') {
                        i = charAt - 'G' ;
                    } else if ('0' <= charAt && charAt < ':') {
                        i = charAt + 4 ;
                    } else if (charAt == '+' || charAt == '-') {
                        i = 62;
                    } else if (charAt == '/' || charAt == '_') {
                        i = 63;
                    } else {
                        i = -1;
                    }
                    // Any character outside both alphabets means the text is not Base64, so it is
                    // returned as-is.
                    if (i < 0) return trim;
                    i4++;
                    i3 = (i3 << 6) | i;
                    int i7 = i2 + 6;
                    if (i7 >= 8) {
                        i2 = i7 - 8;
                        // Example: "QQ" gives 16 twice; after the second symbol i3 is 1040, i2 is
                        // 4, and (1040 >> 4) & 255 is 65, one byte.
                        arrayList.add(Byte.valueOf((byte) ((i3 >> i2) & 255)));
                    } else {
                        i2 = i7;
                    }
                    i5++;
                }
            }
        }
        // No symbols, or a count leaving one symbol (6 bits, less than a byte) after a multiple of
        // four, is rejected and the input returned; e.g. 5 symbols fail, 6 pass.
        if (i4 != 0 && i4 % 4 != 1) {
            byte[] byteArray = CollectionUtils.toByteArray(arrayList);
            CharsetDecoder newDecoder = iu.a.newDecoder();
            // REPORT makes bad byte sequences throw instead of being replaced, so text that merely
            // looks like Base64 falls through to returning the input.
            CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
            try {
                String string = newDecoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction).decode(ByteBuffer.wrap(byteArray)).toString();
                return string == null ? trim : string;
            } catch (CharacterCodingException unused) {
            }
        }

        return trim;
    }

    /**
     * Returns an EpgItem only when both timestamps parse and the programme overlaps the window;
     * otherwise null.
     */
    public static EpgItem toEpgProgram(XtreamEpgEntry entry, String str, long j, long j2) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        Intrinsics.checkNotNullParameter(str, "channelId");
        Number startSeconds = NumericParser.parseNumber(entry.start_timestamp);
        if (startSeconds != null) {
            // Timestamps are read as seconds and scaled to milliseconds, e.g. 1700 becomes
            // 1700000, so j and j2 must be epoch milliseconds.
            long startMs = startSeconds.longValue() * 1000L;
            Number stopSeconds = NumericParser.parseNumber(entry.stop_timestamp);
            if (stopSeconds != null) {
                long stopMs = 1000L * stopSeconds.longValue();
                // keep only programmes overlapping [j, j2)
                if (startMs < j2 && stopMs > j) {
                    // The comparisons are strict, so a programme ending exactly at j or starting
                    // exactly at j2 is excluded. A title that decodes to null drops the entry,
                    // while a missing description is just null.
                    String title = decodeBase64(entry.title);
                    if (title == null) {
                        return null;
                    }
                    return new EpgItem(str, startMs, stopMs, title, decodeBase64(entry.description), null);
                }
            }
        }
        return null;
    }

    /**
     * URL shape is base/movie/user/password/i.extension, with a null or blank extension defaulting
     * to mp4, e.g. stream 77 ends in "/77.mp4"; a blank str3 title becomes null.
     */
    public static StreamOption buildVodOption(XtreamConfig xtreamConfig, String str, int i, String str2, String str3) {
        Intrinsics.checkNotNullParameter(xtreamConfig, "config");
        Intrinsics.checkNotNullParameter(str, "instanceId");
        String str4 = str2;
        if (str4 == null || StringsKt.isBlank(str4)) {
            str4 = "mp4";
        }
        String str5 = str3;
        String url = StringBuilders.start(StringsKt.trimEnd(xtreamConfig.baseUrl, new char[]{'/'}), "/movie/").append(xtreamConfig.username).append("/")
                .append(xtreamConfig.password).append("/").append(i).append(".").append(str4).toString();
        String str6 = str5 != null && !StringsKt.isBlank(str5) ? str5 : null;
        SourceTag buildSourceTag = buildSourceTag(str);

        return new StreamOption(url, null, null, null, null, null, null, null, str6, null, "Xtream \u00b7 vod",
                null, buildSourceTag, null, null, null, null, null, null, null, false, null, -86018);
    }

    // A bare value is treated as a YouTube video id
    public static String normalizeTrailerUrl(String str) {
        String trim = str != null ? StringsKt.trim(str).toString() : null;
        if (trim == null) trim = "";
        return trim.length() == 0 ? null : (NumberParser.startsWith(trim, "http://", true) || NumberParser.startsWith(trim, "https://", true)) ? trim : "https://www.youtube.com/watch?v=".concat(trim);
    }

    /**
     * Every option and episode built here is tagged with provider "xtream" and the given instance
     * id.
     */
    public static SourceTag buildSourceTag(String str) {
        return new SourceTag("xtream", str);
    }

    /**
     * Only plain ASCII digits are accepted after trimming; the long round trip strips leading
     * zeros, and zero is rejected: " 0042 " gives "42", while "0", "-5" and "12a" give null.
     */
    public static String normalizePositiveNumber(String str) {
        String trim = str != null ? StringsKt.trim(str).toString() : null;
        if (trim == null || trim.length() == 0) return null;
        int i = 0;
        while (i < trim.length()) {
            if (trim.charAt(i) < '0' || trim.charAt(i) >= ':') {
                return null;
            }
            i++;
        }
        Long parseLong = NumberParser.parseLongOrNull(trim);
        if (parseLong != null) {
            if (parseLong.longValue() <= 0) parseLong = null;
            if (parseLong != null) {
                return parseLong.toString();
            }
        }
        return null;
    }

    /**
     * Interprets j as epoch milliseconds and formats it in the given zone with
     * TIMESTAMP_FORMATTER.
     */
    public static String formatTimestamp(ZoneId zoneId, long j) {
        Intrinsics.checkNotNullParameter(zoneId, "zone");
        String format = Instant.ofEpochMilli(j).atZone(zoneId).format(TIMESTAMP_FORMATTER);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * The parsed value is taken as seconds and returned as milliseconds, e.g. 90 becomes 90000;
     * unparseable input gives 0 rather than null.
     */
    public static long parseDurationMillis(String str) {
        Number matchOrNull = NumericParser.parseNumber(str);
        return matchOrNull != null ? matchOrNull.longValue() * 1000 : 0;
    }
}
