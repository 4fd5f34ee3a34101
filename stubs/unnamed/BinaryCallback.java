// Stand-in for kotlin.jvm.functions.Function2 under a renamed name.
package unnamed;

/** Another name of {@link Function2}. */
public interface BinaryCallback extends Function2 {
}
