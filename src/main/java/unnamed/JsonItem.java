package unnamed;

/** Another name of {@link JsonValue}, which JsonBool implements. */
public interface JsonItem extends JsonValue {
}
