/*
 * Annotation kept at runtime, with one flag, encoded, that is false unless set.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface KZ0 {
    boolean encoded() default false;
}
