package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the install record file that {@link InstallRecordStore#write} makes: a header line naming
 * the format and its version 1, then "stop N" lines in ascending order, then at most one
 * "incompatible N" and at most one "tracked ID VERSION" line, each line ending with '\n'.
 * Anything else is not a record.
 */
public final class InstallRecordFormat {
    /** One body line: group 1 a stopped version, group 2 the incompatible version, groups 3 and 4 the tracked session. */
    public static final Pattern regex = Pattern.compile("^(?:stop (\\d{1,19})|incompatible (\\d{1,19})|tracked (\\d{1,10}) (\\d{1,19}))$");

    /** The header: a lowercase format name ending in "-install-record", then the version. */
    private static final Pattern HEADER = Pattern.compile("^[a-z0-9]+(?:-[a-z0-9]+)*-install-record 1$");

    private InstallRecordFormat() {
    }

    /** The record in the bytes, or null when they are not a well-formed record. */
    public static InstallRecord decode(byte[] bytes) {
        String text = new String(bytes, StandardCharsets.US_ASCII);
        if (text.isEmpty() || !text.endsWith("\n")) {
            return null;
        }
        String[] lines = text.substring(0, text.length() - 1).split("\n", -1);
        if (!HEADER.matcher(lines[0]).matches()) {
            return null;
        }
        try {
            Set<Long> stopped = new LinkedHashSet<>();
            long lastStop = Long.MIN_VALUE;
            Long incompatible = null;
            TrackedState tracked = null;
            for (int index = 1; index < lines.length; index++) {
                Matcher line = regex.matcher(lines[index]);
                if (!line.matches()) {
                    return null;
                }
                if (line.group(1) != null) {
                    long stop = Long.parseLong(line.group(1));
                    // Stops come first, strictly ascending, as write sorts them.
                    if (incompatible != null || tracked != null || stop <= lastStop) {
                        return null;
                    }
                    stopped.add(stop);
                    lastStop = stop;
                } else if (line.group(2) != null) {
                    if (incompatible != null || tracked != null) {
                        return null;
                    }
                    incompatible = Long.parseLong(line.group(2));
                } else {
                    if (tracked != null) {
                        return null;
                    }
                    tracked = new TrackedState(Integer.parseInt(line.group(3)), Long.parseLong(line.group(4)));
                }
            }
            return new InstallRecord(stopped, incompatible, tracked);
        } catch (NumberFormatException outOfRange) {
            return null;
        }
    }
}
