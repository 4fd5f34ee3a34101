package unnamed;

import java.util.List;

/**
 * The key (or content type) function that an indexed lazy list section is given: for item index i
 * it is {@code keys(i, items[i])}. The kind numbers the compiled lambda each list made; every kind
 * runs this same body.
 */
public final class Selector implements V20 {
    public final kotlin.jvm.functions.Function2<Object, Object, Object> keys;
    public final int kind;
    public final List<?> items;

    public Selector(kotlin.jvm.functions.Function2<Object, Object, Object> keys, int kind, List<?> items) {
        this.keys = keys;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        int i = ((Number) index).intValue();
        return keys.invoke(i, items.get(i));
    }
}
