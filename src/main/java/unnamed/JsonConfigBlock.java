package unnamed;

/**
 * A Json { } settings block as BindingFactory builds it (bindings 194 and 251: the metadata
 * client's format): every kind skips unknown keys; kinds 17 and 18 also write default values.
 * These are MappingFunction's Json kinds (16 to 19, 25 and the ones it has no case for) on their
 * own: that merged class also holds kinds of the guide and of Compose's drawing.
 */
public final class JsonConfigBlock implements kotlin.jvm.functions.Function1<JsonBuilder, kotlin.Unit> {
    public final int kind;

    public JsonConfigBlock(int kind) {
        if (kind < 16 || (kind > 19 && kind != 25 && kind < 29)) {
            throw new IllegalArgumentException("MappingFunction kind " + kind + " is not a Json settings block");
        }
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(JsonBuilder builder) {
        builder.c = true;
        if (kind == 17 || kind == 18) {
            builder.a = true;
        }
        return kotlin.Unit.INSTANCE;
    }
}
