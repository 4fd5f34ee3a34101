// Stand-in for okhttp's internal query-string writer (HttpUrl's toQueryString) under its renamed name.
package unnamed;

import java.util.List;

/** Writes query names and values back into "a=1&b&c=3" form. */
public final class QueryStrings {
    private QueryStrings() {}

    /** namesAndValues holds a name then its value, in turn; a null value writes the name alone. */
    public static void appendQuery(StringBuilder out, List namesAndValues) {
        for (int i = 0; i + 1 < namesAndValues.size(); i += 2) {
            if (i > 0) {
                out.append('&');
            }
            out.append(namesAndValues.get(i));
            Object value = namesAndValues.get(i + 1);
            if (value != null) {
                out.append('=').append(value);
            }
        }
    }
}
