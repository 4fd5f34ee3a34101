// Stand-in for the Compose compiler's node key-hash helper under the renamed name CompositeKeyHelper.
package unnamed;

/** A node's compound key hash and its apply block, in one call (as {@link ComposeHelpers#setKeyHashAndApply}). */
public final class CompositeKeyHelper {
    private CompositeKeyHelper() {
    }

    public static void setKeyHash(int keyHash, Composer composer, Object keyHashSetter, Composer applyComposer, Object applyBlock) {
        ComposeHelpers.setKeyHashAndApply(keyHash, composer, keyHashSetter, applyComposer, applyBlock);
    }
}
