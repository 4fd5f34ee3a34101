// Stand-in for kotlinx.serialization.Serializable under its renamed name Ed1.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class that has a generated serializer. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Ed1 {
}
