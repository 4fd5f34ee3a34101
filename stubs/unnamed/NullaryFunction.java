// Stand-in for kotlin.jvm.functions.Function0 under a renamed name.
package unnamed;

/** Another name of {@link Clock2}. */
public interface NullaryFunction extends Clock2 {
}
