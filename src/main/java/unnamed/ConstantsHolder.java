/*
 * Exposes the WhitespaceNormalizer singleton as an interface constant named Companion.
 */
package unnamed;

public interface ConstantsHolder {
    WhitespaceNormalizer Companion = WhitespaceNormalizer.INSTANCE;
}
