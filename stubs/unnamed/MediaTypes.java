// Stand-in for okhttp3.MediaType's companion (its parser and patterns) under the renamed holder MediaTypes; hands on to okhttp.
package unnamed;

import java.util.regex.Pattern;
import okhttp3.MediaType;

/** Media types of request and response bodies. */
public final class MediaTypes {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    private static final String QUOTED = "\"([^\"]*)\"";

    /** type/subtype, each a token. */
    public static final Pattern typeSubtypePattern = Pattern.compile(TOKEN + "/" + TOKEN);

    /** One ";name=value" parameter, the value a token or a quoted string. */
    public static final Pattern parameterPattern = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|" + QUOTED + "))?");

    private MediaTypes() {
    }

    /** The media type of a string such as "application/json"; throws IllegalArgumentException when it is not one. */
    public static MediaType parse(String string) {
        return MediaType.get(string);
    }
}
