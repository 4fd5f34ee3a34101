// Stand-in for androidx.compose.foundation.layout.RowScope (and its RowScopeInstance) under a minified name.
package unnamed;

/** The scope of a row's content: {@code a(modifier, weight, fill)} is {@code Modifier.weight}, inert here. */
public interface c91 {
    /** {@code RowScopeInstance}. */
    c91 a = new c91() {
    };

    default UiModifier a(Object modifier, Object weight, Object fill) {
        return InertModifier.of("weight", modifier, weight, fill);
    }
}
