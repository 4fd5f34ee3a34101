package unnamed;

import java.util.List;

/**
 * One rail of the home screen: which rail it is ({@link #rail}), the titles it shows and {@link #generation}, the length of the whole list (the
 * "View More" tile counts what is left; for the last watched channels, their count).
 */
public class EntryWrapper {
    public final RailKind rail;
    public final List items;
    public final int generation;

    public EntryWrapper(RailKind rail, List items, int generation) {
        Intrinsics.checkNotNullParameter(rail, "rail");
        Intrinsics.checkNotNullParameter(items, "items");
        this.rail = rail;
        this.items = items;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntryWrapper)) {
            return false;
        }
        EntryWrapper that = (EntryWrapper) other;
        return rail.equals(that.rail) && items.equals(that.items) && generation == that.generation;
    }

    @Override
    public int hashCode() {
        return (rail.hashCode() * 31 + items.hashCode()) * 31 + generation;
    }

    @Override
    public String toString() {
        return "Rail(rail=" + rail + ", items=" + items + ", generation=" + generation + ")";
    }
}
