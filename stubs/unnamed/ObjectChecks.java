// Stand-in for kotlin.jvm.internal.Intrinsics under a renamed name.
package unnamed;

/** Another name of {@link Checks}. */
public class ObjectChecks extends Checks {
    protected ObjectChecks() {
    }
}
