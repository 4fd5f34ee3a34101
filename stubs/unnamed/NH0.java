// Stand-in for androidx.navigation's NavGraph under its minified name NH0.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A destination made of destinations, one of which it starts at. */
public class NH0 extends LH0 {
    public final Map<Integer, LH0> nodes = new LinkedHashMap<>();
    public int startDestinationId;

    public NH0(int id, String route) {
        super(id, route);
    }

    /** The direct child with this id, or null. */
    public LH0 findNode(int id) {
        return nodes.get(id);
    }
}
