package unnamed;

/**
 * What decrypting a stored blob gives: the plain text ({@link PlainText}) or a failure the caller
 * handles; KeystoreBlobCipher returns it and throws nothing.
 */
public interface DecryptResult {
}
