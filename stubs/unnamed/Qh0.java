// Stand-in for Compose foundation's lazy layout info (the measured layout's visible items) under its minified name Qh0.
package unnamed;

import java.util.List;

/** What a lazy layout measured: {@link #m} lists its visible items ({@link Rh0}), first to last. */
public class Qh0 {
    public final Object m;

    public Qh0(List<Rh0> visibleItems) {
        this.m = visibleItems;
    }
}
