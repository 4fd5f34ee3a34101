// Stand-in for R8-outlined helpers (string concatenation, Compose group ends) merged under the renamed name Outlines.
package unnamed;

/** Outlined helpers that the first-commit code calls through this holder; each says what it stands for. */
public class Outlines {
    protected Outlines() {
    }

    /** {@code first + second + last}: the outlined builder that appends the character last. */
    public static String concatWithChar(char last, String first, String second) {
        return first + second + last;
    }

    /**
     * The end of a composable {@code when} with no matching branch: closes the replace group under
     * {@code key} and gives the exception to throw.
     */
    public static RuntimeException unexpectedBranch(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.endGroup(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** Ends three groups in turn, each a node group when its flag is set (the ends of nested layouts). */
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    // Added for SeasonListKt.
    /** {@link ComposeHelpers#setKeyHashAndApply}: a node's compound key hash and its apply block. */
    public static void applyCompositeKeyHash(int keyHash, Composer composer, Object keyHashSetter, Composer applyComposer,
            Object applyBlock) {
        ComposeHelpers.setKeyHashAndApply(keyHash, composer, keyHashSetter, applyComposer, applyBlock);
    }

    /** String concatenation of a text and a number. */
    public static String concat(String text, int number) {
        return text + number;
    }
}
