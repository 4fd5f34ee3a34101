package unnamed;

/** Helpers of the licence screen: the key as shown, and new states. */
public final class StateUtils {
    /** Characters of the key between two separators on screen. */
    public static final int KEY_GROUP_LENGTH = 5;

    private StateUtils() {
    }

    /**
     * The key as the field shows it: groups of {@link #KEY_GROUP_LENGTH} separated by '-'. The
     * state keeps the key without separators. For example "ABCDE12345" shows as "ABCDE-12345".
     */
    public static String formatted(String key) {
        StringBuilder shown = new StringBuilder(key.length() + key.length() / KEY_GROUP_LENGTH);
        for (int i = 0; i < key.length(); i++) {
            if (i > 0 && i % KEY_GROUP_LENGTH == 0) {
                shown.append('-');
            }
            shown.append(key.charAt(i));
        }
        return shown.toString();
    }

    /** {@code mutableStateOf(value)}. */
    public static MutableState mutableStateOf(Object value) {
        return gi0.S(value);
    }
}
