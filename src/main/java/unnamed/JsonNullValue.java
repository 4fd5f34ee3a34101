/*
 * Shared JSON null primitive. Its string form is "null", it reports isPrimitive as false, and it
 * serialises through JsonNullSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@WithSerializer(with = JsonNullSerializer.class)
public final class JsonNullValue extends JsonPrimitive {
    /**
     * The only instance, so null values can be compared by identity.
     */
    public static final JsonNullValue INSTANCE = new JsonNullValue();

    @Override
    public final String asString() {
        return "null";
    }

    @Override
    public final boolean isPrimitive() {
        return false;
    }

    public final KSerializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
