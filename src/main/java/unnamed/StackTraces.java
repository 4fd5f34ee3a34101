package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

/** Turns a failure into the list of causes that an analytics event or a failed result carries. */
public final class StackTraces {
    private StackTraces() {
    }

    /**
     * The throwable and its causes, outermost first; empty for null. A cause that repeats an
     * earlier one ends the list, so a cyclic chain stays finite.
     */
    public static ArrayList toStackList(Throwable throwable) {
        ArrayList causes = new ArrayList();
        Map seen = new IdentityHashMap();
        for (Throwable current = throwable; current != null && seen.put(current, Boolean.TRUE) == null; current = current.getCause()) {
            causes.add(current);
        }
        return causes;
    }
}
