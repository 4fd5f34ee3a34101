// Stand-in for kotlin.jvm.functions.Function0 under a renamed name.
package unnamed;

/** Another name of {@link Clock2}, the function of no arguments. */
public interface ActionCallback extends Clock2 {
}
