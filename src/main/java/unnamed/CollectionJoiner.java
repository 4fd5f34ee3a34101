/*
 * Joins a list into one string with a separator, prefix and postfix. Bit flags in the last
 * argument swap in defaults, and any failure is rethrown unchecked.
 */
package unnamed;

import java.util.List;

public abstract class CollectionJoiner {
    public static String joinToString(
        List list,
        String separator,
        String prefix,
        String postfix,
        V20 transform,
        int i
    ) {
        // Bits of i select defaults: 1 sets the separator to ", ", 2 and 4 empty the prefix and
        // postfix, and 32 drops the transform. Example: i = 7 with the list [a, b] gives "a, b".
        try {
            if ((i & 1) != 0) {
                separator = ", ";
            }
            if ((i & 2) != 0) {
                prefix = "";
            }
            if ((i & 4) != 0) {
                postfix = "";
            }
            if ((i & 32) != 0) {
                transform = null;
            }
            StringBuilder builder = new StringBuilder();
            builder.append((CharSequence)prefix);
            int count = 0;
            int index = 0;

            for (int size = list.size(); index < size; index++) {
                Object element = list.get(index);
                count++;
                // The separator goes only before elements after the first, so an empty list yields
                // just prefix plus postfix.
                if (count > 1) {
                    builder.append((CharSequence)separator);
                }

                if (transform != null) {
                    builder.append((CharSequence)transform.invoke(element));
                } else if (element == null || element instanceof CharSequence) {
                    builder.append((CharSequence)element);
                } else if (element instanceof Character) {
                    builder.append(((Character)element).charValue());
                } else {
                    builder.append((CharSequence)element.toString());
                }
            }

            builder.append((CharSequence)postfix);
            return builder.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final void fail(String message) {
        throw new UnsupportedOperationException(message);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
