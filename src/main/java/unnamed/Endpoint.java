/*
 * Runtime-retained annotation holding a request path, a body flag and a required method name.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Endpoint {

    String path() default "";

    boolean hasBody() default false;

    String method();
}
