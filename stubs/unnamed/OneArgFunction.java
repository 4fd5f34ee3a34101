// Stand-in for kotlin.jvm.functions.Function1 under a renamed name.
package unnamed;

/** Another name of {@link Function1}. */
public interface OneArgFunction extends Function1 {
}
