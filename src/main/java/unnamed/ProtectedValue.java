package unnamed;

/**
 * The name PlainText gives {@link DecryptResult}; it adds nothing.
 */
public interface ProtectedValue extends DecryptResult {
}
