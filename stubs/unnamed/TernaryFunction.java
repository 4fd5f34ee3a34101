// Stand-in for kotlin.jvm.functions.Function3 under a renamed name.
package unnamed;

/** Another name of {@link Function3}. */
public interface TernaryFunction extends Function3 {
}
