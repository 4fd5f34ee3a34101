// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its minified name.
package unnamed;

/** The minified name of {@link CoroutineSingletons}: {@code uE.COROUTINE_SUSPENDED} is its marker. */
public final class uE extends CoroutineSingletons {
    private uE() {
    }
}
