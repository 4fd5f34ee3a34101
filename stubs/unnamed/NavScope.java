// Stand-in for androidx.compose.animation's AnimatedContentScope under its other renamed name NavScope.
package unnamed;

/** Another name of {@link NavContentScope}. */
public class NavScope extends NavContentScope {
}
