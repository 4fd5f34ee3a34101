// Stand-in for kotlinx.serialization.json.JsonPrimitiveSerializer under its renamed name Ve0.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/** Another name of JsonPrimitiveSerializer: a is its instance. */
public final class Ve0 {
    public static final KSerializer a = JsonPrimitiveSerializer.INSTANCE;

    private Ve0() {
    }
}
