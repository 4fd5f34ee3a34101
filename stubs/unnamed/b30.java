// Stand-in for kotlin.jvm.functions.Function4 under a minified name.
package unnamed;

/** Another name of {@link Function4}. */
public interface b30 extends Function4 {
}
