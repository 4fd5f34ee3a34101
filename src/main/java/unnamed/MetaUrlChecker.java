package unnamed;

import java.util.ArrayList;

public final class MetaUrlChecker {
    /**
     * Returns a LogoConfig only when the logo service's URL (the system property
     * dordavan.logo.baseUrl, by default "https://service.example/") parses as HTTPS on port 443
     * with no user info, query or fragment, and its path is exactly "/". Otherwise it returns null.
     */
    public static LogoConfig probe() {
        LogoConfig logoConfig = null;
        HttpUrl httpUrl = null;
        try {
            HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
            httpUrlBuilder.parse(null, System.getProperty("dordavan.logo.baseUrl", "https://service.example/"));
            httpUrl = httpUrlBuilder.build();
        } catch (IllegalArgumentException ignored) {
        }
        // A parse failure leaves httpUrl null and ends here with null.
        if (httpUrl == null || !httpUrl.isHttps || httpUrl.port != 443) {
            return null;
        }
        if (httpUrl.username.length() > 0 || httpUrl.password.length() > 0) {
            return null;
        }
        ArrayList queryNamesAndValues = httpUrl.queryNamesAndValues;
        String query;
        if (queryNamesAndValues == null) {
            query = null;
        } else {
            StringBuilder builder = new StringBuilder();
            QueryStrings.appendQuery(builder, queryNamesAndValues);
            query = builder.toString();
        }
        if (query == null && httpUrl.fragment == null) {
            if (!httpUrl.encodedPath().equals("/")) {
                return null;
            }
            logoConfig = new LogoConfig(httpUrl);
        }
        return logoConfig;
    }
}
