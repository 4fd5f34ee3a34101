// Stand-in for kotlin.jvm.functions.Function6 under its renamed name.
package unnamed;

/** Another name of {@link d30}, the function of six arguments. */
public interface Function6 extends d30 {
}
