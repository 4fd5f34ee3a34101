// Stand-in for androidx.compose.foundation.layout.BoxKt's default box measure policy under a minified name.
package unnamed;

/** The default box measure policy (top-start, no minimum constraints). */
public final class u9 implements oA0 {
    public static final u9 e = new u9();

    private u9() {
    }
}
