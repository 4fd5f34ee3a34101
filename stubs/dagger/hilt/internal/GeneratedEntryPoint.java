// Stand-in for Hilt's dagger.hilt.internal.GeneratedEntryPoint annotation.
package dagger.hilt.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks an entry point that was generated rather than written by hand. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface GeneratedEntryPoint {
}
