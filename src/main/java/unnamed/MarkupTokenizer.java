package unnamed;

import java.util.regex.Pattern;

public final class MarkupTokenizer {
    /**
     * Group 1 captures the quoted name: [voice="narrator"] yields narrator; the name cannot
     * contain a double quote.
     */
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    /**
     * Matches a whole string holding a number with an optional fraction and a px, em or % unit:
     * "1.5em" yields "1.5" and "em", while "1.px" fails.
     */
    public static final Pattern SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public final BitReader input = new BitReader();
    public final StringBuilder builder = new StringBuilder();

    // Reads identifier characters (letters, digits, '#', '-', '.', '_') and advances past them.
    public static String readIdentifier(BitReader reader, StringBuilder sb) {
        boolean done = false;
        sb.setLength(0);
        int position = reader.b;
        int limit = reader.c;
        while (position < limit && !done) {
            // Bytes at or above 0x80 become chars above 0xFF00 through sign extension, so no
            // non-ASCII byte joins an identifier.
            char ch = (char) reader.a[position];
            if ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z') || (ch >= '0' && ch <= '9') || ch == '#' || ch == '-'
                    || ch == '.' || ch == '_') {
                position++;
                sb.append(ch);
            } else {
                done = true;
            }
        }
        // The move equals the number of characters appended: for "ab c" it is 2, leaving the space
        // for the next skip.
        reader.H(position - reader.b);
        return sb.toString();
    }

    public static String nextToken(BitReader reader, StringBuilder sb) {
        skipWhitespaceAndComments(reader);
        if (reader.a() == 0) {
            return null;
        }
        String identifier = readIdentifier(reader, sb);
        if (!"".equals(identifier)) {
            return identifier;
        }
        return "" + (char) reader.u();
    }

    public static void skipWhitespaceAndComments(BitReader reader) {
        while (reader.a() > 0) {
            int position = reader.b;
            byte[] data = reader.a;
            byte first = data[position];
            char ch = (char) first;
            if (ch == '\t' || ch == '\n' || ch == '\f' || ch == '\r' || ch == ' ') {
                reader.H(1);
                continue;
            }
            int limit = reader.c;
            int index = position + 2;
            if (index <= limit && first == '/' && data[position + 1] == '*') {
                // Skip to just after the closing "*/", or to the end if the comment never closes.
                while (index + 1 < limit) {
                    if ((char) data[index] == '*' && (char) data[index + 1] == '/') {
                        index += 2;
                        limit = index;
                    } else {
                        index++;
                    }
                }
                reader.H(limit - reader.b);
                continue;
            }
            return;
        }
    }
}
