/*
 * Contract pairing a reflected Type with a way to produce a value from a CallbackHandler.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeResolver {
    Type resolveType();

    Object resolveValue(CallbackHandler handler);
}
