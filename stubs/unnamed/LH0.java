// Stand-in for androidx.navigation's NavDestination under its minified name LH0.
package unnamed;

/** A place in a navigation graph, known by its id and route. */
public class LH0 {
    public final int id;
    public final String route;

    public LH0(int id, String route) {
        this.id = id;
        this.route = route;
    }
}
