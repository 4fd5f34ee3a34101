// Stand-in for kotlin.Function (the marker of function types) under a renamed name.
package unnamed;

/** Another name of {@link FunctionBase}. */
public interface FunctionMarker extends FunctionBase {
}
