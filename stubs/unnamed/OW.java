// Stand-in for the image loader's extras builder under its minified name.
package unnamed;

import java.util.Map;

/** The minified name of {@link TokenHolder}; {@link #a} is the same map as its entries. */
public class OW extends TokenHolder {
    public final Map a = entries;

    public OW() {
    }
}
