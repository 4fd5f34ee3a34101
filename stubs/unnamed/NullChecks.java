// Stand-in for kotlin.jvm.internal.Intrinsics (with one Hilt view-model key holder that R8 merged into it) under a renamed name.
package unnamed;

/**
 * Another name of {@link Intrinsics}: its null and equality checks are inherited. R8 also merged
 * one of Hilt's view-model key holders into this class; {@link HiltViewModelMapProvider} reads
 * its field only so that the class is loaded, as with {@link KeyTable}.
 */
public class NullChecks extends Intrinsics {
    public static int viewModelKey;

    protected NullChecks() {
    }
}
