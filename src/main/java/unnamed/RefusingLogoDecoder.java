/*
 * Decoder that never yields a value: decode always throws a LogoException saying the title logo
 * was refused, and passes it through rethrow. INSTANCE is the shared instance.
 */
package unnamed;

public final class RefusingLogoDecoder implements Decoder3 {
    public static final RefusingLogoDecoder INSTANCE = new RefusingLogoDecoder();

    @Override
    public final Object decode(uD continuation) {
        try {
            throw new LogoException("title logo refused: declared pixels over the ceiling or not a PNG");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
