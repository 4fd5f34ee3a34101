// Stand-in for kotlin.jvm.functions.Function3 under a renamed name.
package unnamed;

/**
 * Another name of the function of three arguments ({@link a30} extends it, so every a30 is one).
 * Implementations override invoke or invoke3, as for {@link Function3}.
 */
public interface StreamCallback extends Function3 {
}
