// Stand-in for the image loader's extras builder (a map of keyed values being filled) under the name the application uses.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values being gathered for the image loader's defaults: the application puts its entries in
 * {@link #entries}; {@link OW} is the same builder under its minified name.
 */
public class TokenHolder {
    public final Map entries = new LinkedHashMap();

    public TokenHolder() {
    }
}
