// Stand-in for kotlin.jvm.functions.Function4 under a renamed name.
package unnamed;

/** Another name of {@link Function4}. */
public interface ComposeFunction4 extends Function4 {
}
