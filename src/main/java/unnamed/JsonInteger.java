package unnamed;

/** The keyset parser's and the update coordinator's name of {@link JsonNumber}. */
public final class JsonInteger extends JsonNumber {
    public JsonInteger(long value) {
        super(value);
    }
}
