// Stand-in for androidx.compose.animation's AnimatedContentScope (the receiver of a navigation destination's content) under the renamed name NavContentScope.
package unnamed;

/** The scope a destination's content is composed in; the stand-in host animates nothing. */
public class NavContentScope {
    public static final NavScope INSTANCE = new NavScope();
}
