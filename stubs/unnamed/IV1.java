// Stand-in for androidx.compose.material3.Typography under a renamed name.
package unnamed;

/** Another name of {@link Typography}; typographies are made as {@link IV1}, so they fit every name. */
public final class IV1 extends TypeScale {
    public IV1() {
    }
}
