/*
 * Abstract source of a TypeResolver for a reflected type and its annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {

    public abstract TypeResolver createConverter(Type type, Annotation[] annotation);

}
