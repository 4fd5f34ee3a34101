// Stand-in for the marker annotation on compiler-made serializer classes, under its renamed name InternalApi.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a serializer class that the serialization compiler made. */
@Retention(RetentionPolicy.CLASS)
public @interface InternalApi {
}
