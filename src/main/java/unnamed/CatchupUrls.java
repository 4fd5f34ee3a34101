/*
 * Reads and rewrites URLs that carry an archive start timestamp and a duration in minutes.
 * parseRange finds the first timestamp match, and the other URL methods build on it.
 * extractDurationSeconds and replaceDuration look for the duration first in a duration= query
 * parameter, then in the numeric path segment just before the timestamp. shiftArchiveTime rewrites
 * the timestamp in place, keeping its separator and its seconds field. isCatchupUrl accepts a URL
 * only when both a timestamp and a rewritable duration are present, while alignToStep and
 * toRecordingLength are standalone numeric helpers.
 */
package unnamed;

import j$.time.DateTimeException;
import j$.time.LocalDateTime;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class CatchupUrls {

    /**
     * Groups 1 to 3 are year, month and day. Group 4 is the date/time separator, a colon or its
     * percent-encoded form %3A. Groups 5 and 6 are hour and minute, and the optional group 7 is
     * seconds, each after a hyphen.
     */
    public static final CompiledRegex timestampPattern;
    /**
     * Group 1 holds the digits. The lookbehind requires the name to follow ? or &, so a name such
     * as xduration= is not matched.
     */
    public static final CompiledRegex durationPattern;

    static {
        timestampPattern = new CompiledRegex("(\\d{4})-(\\d{2})-(\\d{2})(:|%3[Aa])(\\d{2})-(\\d{2})(?:-(\\d{2}))?");
        durationPattern = new CompiledRegex("(?<=[?&])duration=(\\d+)");
    }

    // Finds the archive start timestamp embedded in the URL
    public static ArchiveTimestamp parseRange(String url) {
        LocalDateTime startTime;
        Intrinsics.checkNotNullParameter(url, "url");
        // Only the first timestamp in the URL is used, and any later one is ignored.
        RegexMatch firstMatch = (RegexMatch) CollectionUtils.firstOrNull(SequenceUtils.toListOf(CompiledRegex.findAll(timestampPattern, url)));
        if (firstMatch == null) {
            return null;
        }
        // Index 0 holds the whole match and indices 1 to 7 the groups, which is why the separator
        // is read at 4 and the seconds at 7.
        List values = firstMatch.getValues();
        try {
            int year = Integer.parseInt((String) values.get(1));
            int month = Integer.parseInt((String) values.get(2));
            int day = Integer.parseInt((String) values.get(3));
            int hour = Integer.parseInt((String) values.get(5));
            int minute = Integer.parseInt((String) values.get(6));
            // A missing or empty seconds group is treated as zero seconds.
            String seconds = (String) CollectionUtils.getOrNull(7, values);
            if (seconds != null) {
                if (seconds.length() <= 0) {
                    seconds = null;
                }
                if (seconds != null) {
                    startTime = LocalDateTime.of(year, month, day, hour, minute, Integer.parseInt(seconds));
                } else {
                    startTime = LocalDateTime.of(year, month, day, hour, minute, 0);
                }
            } else {
                startTime = LocalDateTime.of(year, month, day, hour, minute, 0);
            }
        } catch (DateTimeException e) {
            return null;
        }
        IntRange range = firstMatch.getRange();
        Intrinsics.checkNotNull(startTime);
        String secondsGroup = (String) CollectionUtils.getOrNull(7, values);
        // hasSeconds and the separator text are kept so that shiftArchiveTime can write the
        // timestamp back in the same shape.
        return new ArchiveTimestamp(range, startTime, secondsGroup != null && secondsGroup.length() > 0, (String) values.get(4));
    }

    /**
     * Floors value, clamped to at least 0, to a multiple of step. When limit is positive, the
     * result is capped at the largest multiple of step not above limit - 1. For example, value
     * 130, limit 100 and step 30 give 120, which is capped to 90. A step of zero or less only
     * clamps value to at least 0.
     */
    public static long alignToStep(long value, long limit, long step) {
        if (step <= 0) {
            return AppHelpers2.coerceAtLeast(value, 0L);
        }
        long aligned = (AppHelpers2.coerceAtLeast(value, 0L) / step) * step;
        if (limit <= 0) {
            return aligned;
        }
        return AppHelpers2.coerceAtMost(aligned, AppHelpers2.coerceAtLeast(((limit - 1) / step) * step, 0L));
    }

    // Reads the duration in minutes from the query or the path and returns it in seconds
    public static Long extractDurationSeconds(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // A URL without a valid timestamp reports no duration, even when it has a duration
        // parameter.
        ArchiveTimestamp archiveTimestamp = parseRange(url);
        Long durationSeconds = null;
        if (archiveTimestamp == null) {
            return null;
        }
        int queryStart = StringsKt.indexOf(url, '?', 0, false, 6);
        Long minuteValue;
        if (queryStart >= 0) {
            String query = url.substring(queryStart + 1);
            Intrinsics.checkNotNullExpressionValue(query, "substring(...)");
            Iterator it = StringsKt.split(query, new char[]{'&'}, 0, 6).iterator();
            Object param;
            // Scans the &-separated parameters for the first one that starts with duration=.
            do {
                if (!it.hasNext()) {
                    param = null;
                    break;
                }
                param = it.next();
            } while (!NumberParser.startsWith((String) param, "duration=", false));
            String durationParam = (String) param;
            if (durationParam != null) {
                // 9 is the length of the prefix duration=.
                String durationValue = durationParam.substring(9);
                Intrinsics.checkNotNullExpressionValue(durationValue, "substring(...)");
                minuteValue = NumberParser.toLongOrNull(durationValue);
                // Non-numeric, zero or negative values fall through to the path check below.
                if (minuteValue == null || minuteValue.longValue() <= 0L) {
                    minuteValue = null;
                }
            } else {
                minuteValue = null;
            }
        } else {
            minuteValue = null;
        }
        if (minuteValue != null) {
            return minuteValue.longValue() * 60;
        }
        IntProgression intProgression = archiveTimestamp.range;
        // If the query starts before the timestamp, the timestamp sits inside the query and there
        // is no path segment to read.
        if (queryStart >= 0 && queryStart < intProgression.first) {
            return null;
        }
        // The path must end in a slash right before the timestamp. The segment after the previous
        // slash is read as minutes, so …/90/<timestamp> gives 5400 seconds.
        String path = url.substring(0, intProgression.first);
        Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
        if (!StringsKt.endsWith(path, '/')) {
            return null;
        }
        String trimmedPath = StringsKt.dropLast(1, path);
        Long pathMinutes = NumberParser.toLongOrNull(StringsKt.substringAfterLast('/', trimmedPath, trimmedPath));
        if (pathMinutes != null) {
            long minutes = pathMinutes;
            if (minutes > 0L) {
                durationSeconds = minutes * 60;
            }
        }
        return durationSeconds;
    }

    public static boolean isCatchupUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Probing replaceDuration with 1 checks that a duration parameter or a positive numeric
        // path segment exists; the rewritten URL is discarded.
        return parseRange(url) != null && replaceDuration(1L, url) != null;
    }

    /**
     * The search starts at the ? itself so the lookbehind can match the first parameter. The
     * returned range is relative to that substring, not to url.
     */
    public static RegexMatch findDurationParam(String url) {
        int queryStart = StringsKt.indexOf(url, '?', 0, false, 6);
        if (queryStart < 0) {
            return null;
        }
        String query = url.substring(queryStart);
        Intrinsics.checkNotNullExpressionValue(query, "substring(...)");
        return (RegexMatch) CollectionUtils.firstOrNull(SequenceUtils.toListOf(CompiledRegex.findAll(durationPattern, query)));
    }

    public static String shiftArchiveTime(long seconds, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ArchiveTimestamp archiveTimestamp = parseRange(url);
        if (archiveTimestamp == null) {
            return null;
        }
        // A zero shift returns url as is, without reformatting the timestamp.
        if (seconds == 0) {
            return url;
        }
        // plusSeconds carries into minutes, days, months and years, and a negative count moves
        // back.
        LocalDateTime shiftedTime = archiveTimestamp.time.plusSeconds(seconds);
        StringBuilder sb = new StringBuilder();
        // Locale.ROOT keeps the zero-padded fields in ASCII digits whatever the device locale is.
        Locale locale = Locale.ROOT;
        sb.append(String.format(locale, "%04d-%02d-%02d",
                Arrays.copyOf(new Object[]{Integer.valueOf(shiftedTime.getYear()), Integer.valueOf(shiftedTime.getMonthValue()),
                Integer.valueOf(shiftedTime.getDayOfMonth())}, 3)));
        sb.append(archiveTimestamp.separator);
        sb.append(String.format(locale, "%02d-%02d",
                Arrays.copyOf(new Object[]{Integer.valueOf(shiftedTime.getHour()), Integer.valueOf(shiftedTime.getMinute())}, 2)));
        // Seconds are written only if the original had them. Shifting a timestamp without seconds
        // by 90 seconds therefore writes one minute later and drops the extra 30.
        if (archiveTimestamp.hasSeconds) {
            sb.append(String.format(locale, "-%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(shiftedTime.getSecond())}, 1)));
        }
        String string = sb.toString();
        IntProgression intProgression = archiveTimestamp.range;
        Intrinsics.checkNotNullParameter(intProgression, "range");
        Intrinsics.checkNotNullParameter(string, "replacement");
        // The match range is inclusive, so the exclusive end index is last + 1.
        int end = intProgression.last + 1;
        return StringsKt.replaceRange(url, intProgression.first, end, string).toString();
    }

    /**
     * Treats the value as milliseconds and rounds up to whole minutes, with at least 1. For
     * example, 61000 gives (61000 + 59999) / 60000 = 2, and 1 gives 1. Null maps to UNKNOWN, and
     * zero or negative maps to ZERO.
     */
    public static TimeSpan toRecordingLength(Long l) {
        long millis;
        return l == null ? StreamMediaUtils.UNKNOWN
                : l.longValue() <= 0 ? StreamMediaUtils.ZERO
                : new Minutes(AppHelpers2.coerceAtLeast((millis = l.longValue()) > 0 ? (millis + 59999L) / 60000L : 0L, 1L));
    }

    // Writes the duration into the query parameter or the path segment before the timestamp
    public static String replaceDuration(long duration, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String replaced = null;
        // Zero or negative durations are never written.
        if (duration <= 0) {
            return null;
        }
        int queryStart = StringsKt.indexOf(url, '?', 0, false, 6);
        if (queryStart >= 0) {
            String query = url.substring(queryStart);
            Intrinsics.checkNotNullExpressionValue(query, "substring(...)");
            // The match is made on the query substring, so its group range is shifted by
            // queryStart back into url positions. Only the digits are replaced, and the parameter
            // name stays.
            List matches = SequenceUtils.toListOf(CompiledRegex.findAll(durationPattern, query));
            if (!matches.isEmpty()) {
                RegexMatch regexMatch = (RegexMatch) CollectionUtils.firstOrNull(matches);
                if (regexMatch == null) {
                    return null;
                }
                MatchGroup matchGroup = regexMatch.groups.getRange(1);
                Intrinsics.checkNotNull(matchGroup);
                IntProgression intProgression = matchGroup.range;
                return StringsKt.replaceRange(url, intProgression.first + queryStart, intProgression.last + 1 + queryStart, String.valueOf(duration)).toString();
            }
        }
        // Without a duration parameter, the method falls back to the path segment before the
        // timestamp, which applies only when the timestamp lies in the path rather than the query.
        ArchiveTimestamp archiveTimestamp = parseRange(url);
        if (archiveTimestamp != null) {
            int queryIndex = StringsKt.indexOf(url, '?', 0, false, 6);
            IntProgression timestampRange = archiveTimestamp.range;
            if (queryIndex < 0 || queryIndex >= timestampRange.first) {
                String path = url.substring(0, timestampRange.first);
                Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
                if (StringsKt.endsWith(path, '/')) {
                    // segmentStart is 0 when no slash precedes the trailing one, and that case is
                    // rejected below.
                    int segmentStart = StringsKt.lastIndexOf(StringsKt.dropLast(1, path), '/', 0, 6) + 1;
                    if (segmentStart > 0) {
                        String segment = path.substring(segmentStart, path.length() - 1);
                        Intrinsics.checkNotNullExpressionValue(segment, "substring(...)");
                        Long segmentValue = NumberParser.toLongOrNull(segment);
                        // Only a segment that already holds a positive number is replaced, so a
                        // non-numeric segment is never overwritten. For example, …/60/<timestamp>
                        // with duration 30 becomes …/30/<timestamp>.
                        if (segmentValue != null && segmentValue > 0L) {
                            replaced = StringsKt.replaceRange(url, segmentStart, path.length() - 1, String.valueOf(duration)).toString();
                        }
                    }
                }
            }
        }
        // null means neither a query parameter nor a numeric path segment was found.
        return replaced;
    }
}
