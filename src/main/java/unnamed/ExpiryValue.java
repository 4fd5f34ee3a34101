package unnamed;

/**
 * When a source account expires, as the source summary shows it: never (UnlimitedExpiry), a text
 * the server gave (TextValue) or a date (ExpiryDate).
 */
public interface ExpiryValue {
}
