package unnamed;

/**
 * Small lambdas that were merged into one class, each picked by its kind. Only the kinds whose
 * callers are in the build are written; another kind fails loudly instead of doing something
 * made up. Shared: add a kind as a new case, keeping the others.
 */
public final class Options implements V20 {
    public final int kind;

    public Options(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 12:
                // KeystoreBlobCipher's default failure reporter: a cipher built without one
                // reports its failures through onEvent alone.
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("Options kind " + kind + " is not written yet");
        }
    }
}
