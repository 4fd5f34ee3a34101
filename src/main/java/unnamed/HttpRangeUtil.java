package unnamed;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility methods to parse the HTTP Content-Range header and construct
 * HTTP Range headers.
 */
public abstract class HttpRangeUtil {

    /**
     * Captures the start and end of a byte range; the total may be a number or "*".
     */
    public static final Pattern CONTENT_RANGE_PATTERN =
            Pattern.compile("bytes (\\d+)-(\\d+)/(?:\\d+|\\*)");
    public static final Pattern TOTAL_LENGTH_PATTERN =
            Pattern.compile("bytes (?:(?:\\d+-\\d+)|\\*)/(\\d+)");


    /**
     * Parses the total length from a Content-Range header, or returns -1 if it is absent.
     */
    public static long parseTotalLength(String contentRange) {
        long totalLength = -1L;
        if (!TextUtils.isEmpty(contentRange)) {
            Matcher matcher = TOTAL_LENGTH_PATTERN.matcher(contentRange);
            if (matcher.matches()) {
                // A total with more digits than a long can hold makes parseLong throw
                // NumberFormatException.
                totalLength = Long.parseLong(matcher.group(1));
            }
        }
        return totalLength;
    }

    /** Builds a Range request header value for a position and length, or null for the whole resource. */
    public static String buildRangeHeader(long position, long length) {
        // Position 0 with unbounded length means the whole resource, so no header is needed.
        if (position == 0 && length == -1L) {
            return null;
        }
        StringBuilder headerBuilder = new StringBuilder();
        headerBuilder.append("bytes=").append(position).append("-");
        if (length != -1L) {
            // The end is inclusive: position 100 with length 50 gives "bytes=100-149"; length -1
            // gives "bytes=100-".
            headerBuilder.append(position + length - 1);
        }
        return headerBuilder.toString();
    }

}
