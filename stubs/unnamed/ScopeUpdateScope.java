// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under a renamed name.
package unnamed;

/** Another name of {@link RecomposeScopeImpl}; the scopes handed out are {@link W01}, so they fit every name. */
public class ScopeUpdateScope extends ComposeNodeHolder {
    ScopeUpdateScope() {
    }
}
