package unnamed;

/**
 * Another name of {@link StreamOptionMapper}, under which LogRedactor builds its replacement
 * functions (kinds 15 to 27: masking what a pattern matched; 18 a byte in hex).
 */
public final class IndexedLambda extends StreamOptionMapper {
    public IndexedLambda(int kind) {
        super(kind);
    }
}
