package unnamed;

import java.util.List;

/** Which settings sections the settings screen offers, and the one it opens on (null: the first). */
public final class RouteState {
    public final List sections;
    public final SettingsInitial initial;
    /** {@link #sections} under the settings screen's name (its category filter's list). */
    public final List categories;

    public RouteState(List sections, SettingsInitial initial) {
        Intrinsics.A(sections, "sections");
        this.sections = sections;
        this.initial = initial;
        this.categories = sections;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteState)) {
            return false;
        }
        RouteState state = (RouteState) other;
        return sections.equals(state.sections) && initial == state.initial;
    }

    @Override
    public int hashCode() {
        return sections.hashCode() * 31 + (initial == null ? 0 : initial.hashCode());
    }

    @Override
    public String toString() {
        return "RouteState(sections=" + sections + ", initial=" + initial + ")";
    }
}
