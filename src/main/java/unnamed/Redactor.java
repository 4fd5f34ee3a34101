package unnamed;

/**
 * Takes secrets and personal data out of diagnostic text before it leaves the device (crash
 * reports, breadcrumbs). {@link LogRedactor} is the app's one implementation.
 */
public interface Redactor {
    /** The text with every secret, host, path and personal value it recognises replaced. */
    String redact(String value);

    /** Whether a value stored under this key is to be masked whole, whatever it holds. */
    boolean isSensitiveKey(String key);
}
