// Stand-in for kotlin.jvm.internal.Intrinsics under another renamed name.
package unnamed;

/**
 * Another name of {@link Intrinsics}: the null checks and equality of compiled Kotlin code. Only
 * Intrinsics' members are here; members of other libraries that R8 merged under this name are not.
 */
public class CommonKt extends Intrinsics {
    protected CommonKt() {
    }
}
