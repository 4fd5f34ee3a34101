/*
 * Builds a converter only for return types whose raw type is Reader2, and requires them to be
 * parameterized. The converter carries the upper bound of the first type argument and also gets
 * the executor given at construction, unless Marker2 is among the annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class CallAdapterFactory extends ConverterFactory {
    public final CallbackExecutor executor;

    public CallAdapterFactory(CallbackExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final TypeResolver createConverter(Type type, Annotation[] annotationArr) {
        // Null means this factory produces nothing for any other raw type.
        if (ComposableLambdas.getRawType(type) != Reader2.class) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            Type typeParameterUpperBound = ComposableLambdas.parameterUpperBound(0, (ParameterizedType) type);
            CallbackExecutor callbackExecutor = !ComposableLambdas.hasAnnotation(annotationArr, Marker2.class) ? this.executor : null;
            return new NodeSetHolder(typeParameterUpperBound, 5, callbackExecutor);
        }
        // A bare Reader2 has no type argument to resolve, so it is rejected rather than declined.
        throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
    }
}
