package unnamed;

/**
 * An Xtream account read from a playlist link ("http://host:port/get.php?username=...&password=..."):
 * the server's base URL (scheme, host and port), the user name and password, and the link's
 * optional type and output parameters.
 */
public final class XtreamCredentials {
    public final String baseUrl;
    public final String username;
    public final String password;
    public final String type;
    public final String output;

    public XtreamCredentials(String baseUrl, String username, String password, String type, String output) {
        this.baseUrl = baseUrl;
        this.username = username;
        this.password = password;
        this.type = type;
        this.output = output;
    }

    @Override
    public String toString() {
        // The password is left out so that a logged value does not reveal it.
        return "XtreamCredentials(baseUrl=" + baseUrl + ", username=" + username + ", type=" + type + ", output=" + output + ")";
    }
}
