// Stand-in for kotlin.jvm.functions.Function0 under a renamed name.
package unnamed;

/** Another name of {@link Function0}. */
public interface ActionCallback extends Function0 {
}
