// Stand-in for androidx.lifecycle.compose's LocalLifecycleOwner holder under its minified name.
package unnamed;

/** {@code LocalLifecycleOwner} as the Java screens read it; the same local as {@link LifecycleLocals#owner}. */
public final class vq0 {
    public static final Object a = LifecycleLocals.owner;

    private vq0() {
    }
}
