// Stand-in for kotlin.jvm.functions.Function0 under a minified name.
package unnamed;

/** Another name of {@link Function0}. */
public interface U20 extends Function0 {
}
