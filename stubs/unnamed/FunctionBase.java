// Stand-in for kotlin.Function (the marker of function types) under a renamed name.
package unnamed;

/** Marks a class as a Kotlin function value. */
public interface FunctionBase extends kotlin.Function<Object> {
}
