package unnamed;

import java.util.function.BiFunction;

/** Hands a Kotlin two-argument function to a map's compute as its remapping function. */
public final class RemappingAdapter implements BiFunction {
    public final Function2 function;

    public RemappingAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public Object apply(Object key, Object value) {
        return function.invoke(key, value);
    }
}
