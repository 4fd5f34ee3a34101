// Stand-in for the end interaction of androidx.compose.foundation.interaction that matches ComponentEntry, under a renamed name.
package unnamed;

/** Ends the {@link ComponentEntry} it holds. */
public final class ComponentExit implements ComponentInterface {
    /** The interaction this ends. */
    public final ComponentEntry entry;

    public ComponentExit(ComponentEntry entry) {
        this.entry = entry;
    }
}
