// Stand-in for kotlinx.serialization.json.Json under its renamed name ve0.
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;

/**
 * Another name of Json, with the short members the Java code calls. The default instance is
 * made here and handed to the subclasses' DEFAULT fields, because a superclass is always set up
 * before its subclasses: their own initializers could otherwise read it before it exists.
 */
public abstract class ve0 extends Json {
    /** The default instance: no unknown keys, defaults left out, compact output. */
    public static final ve0 d;

    static {
        ElementDecoder instance = new ElementDecoder(new JsonConfiguration());
        d = instance;
        JsonCodec.DEFAULT = instance;
        JsonCodec.instance = instance;
        ElementDecoder.DEFAULT = instance;
    }

    /** The settings, under their short name. */
    public final JsonConfiguration a;

    protected ve0(JsonConfiguration configuration) {
        super(configuration);
        this.a = configuration;
    }

    /** encodeToString */
    public final String c(SerializationStrategy serializer, Object value) {
        return encodeToString(serializer, value);
    }

    /** parseToJsonElement */
    public final ResultValue d(String string) {
        return (ResultValue) parseToJsonElement(string);
    }

    // the serializers module, as AppHelpers3.writeModeFor reads it.

    /** serializersModule: the stand-in has no contextual serializers, so none (its type is the callers'). */
    public final lJ0 b = null;
}
