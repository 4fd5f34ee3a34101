/*
 * Runtime-retained annotation listing raw values, with a non-ASCII allowance flag that is off by
 * default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RawValueSpec {
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
