package unnamed;

/** Lowercase hexadecimal text, as the updater's trust state file writes bytes. */
public final class HexCodec {
    private HexCodec() {
    }

    /** The bytes the text spells, or null unless it is an even number of lowercase hex digits. */
    public static byte[] decode(String text) {
        if (text == null || text.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[text.length() / 2];
        for (int index = 0; index < bytes.length; index++) {
            int high = digit(text.charAt(2 * index));
            int low = digit(text.charAt(2 * index + 1));
            if (high < 0 || low < 0) {
                return null;
            }
            bytes[index] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    /** The bytes as lowercase hex digits, two a byte. */
    public static String encode(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            text.append(Character.forDigit((value >> 4) & 0xf, 16)).append(Character.forDigit(value & 0xf, 16));
        }
        return text.toString();
    }

    private static int digit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        return -1;
    }
}
