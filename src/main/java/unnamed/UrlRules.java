package unnamed;

/** The log redactor's rules under the name the source forms use: a URL or text with its secrets, hosts and personal values masked. */
public final class UrlRules {
    private UrlRules() {
    }

    public static String normalize(String raw) {
        return LogRedactor.INSTANCE.redact(raw);
    }
}
