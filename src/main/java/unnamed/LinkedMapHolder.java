/*
 * View model holding one insertion-ordered map, created empty.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapHolder extends BaseViewModel {
    public final LinkedHashMap entries = new LinkedHashMap();

    public LinkedMapHolder() {
    }
}
