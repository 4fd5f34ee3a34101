package unnamed;

import java.util.List;

/**
 * A titled group of settings rows on a settings page: its {@link #heading}, the rows
 * ({@link SettingItem}), whether it is the page's danger zone ({@link #danger}) and an optional
 * {@link #footnote} under it.
 */
public class SettingGroup {
    public final String heading;
    public final List items;
    public final boolean danger;
    public final String footnote;

    public SettingGroup(String heading, List items, boolean danger, String footnote) {
        Intrinsics.checkNotNullParameter(heading, "heading");
        Intrinsics.checkNotNullParameter(items, "items");
        this.heading = heading;
        this.items = items;
        this.danger = danger;
        this.footnote = footnote;
    }

    /** The callers' form with defaults: bit 2 of {@code defaults} drops {@code danger} (false), bit 3 {@code footnote}. */
    public SettingGroup(String heading, List items, boolean danger, String footnote, int defaults) {
        this(heading, items, (defaults & 4) == 0 && danger, (defaults & 8) != 0 ? null : footnote);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingGroup)) {
            return false;
        }
        SettingGroup that = (SettingGroup) other;
        return heading.equals(that.heading) && items.equals(that.items) && danger == that.danger
                && java.util.Objects.equals(footnote, that.footnote);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(heading, items, danger, footnote);
    }

    @Override
    public String toString() {
        return "Group(heading=" + heading + ", items=" + items + ", danger=" + danger + ", footnote=" + footnote + ")";
    }
}
