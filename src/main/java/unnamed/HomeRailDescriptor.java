/*
 * Immutable value record of an id, a label and a defaultHidden flag, compared, hashed and printed
 * over all three fields.
 */
package unnamed;

public final /* data */ class HomeRailDescriptor {

    public final String id;
    public final String label;
    public final boolean defaultHidden;

    public HomeRailDescriptor(String id, String label, boolean defaultHidden) {
        this.id = id;
        this.label = label;
        this.defaultHidden = defaultHidden;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. id and label
        // must be non-null here; a null id throws NullPointerException.
        return (((this.id.hashCode() * 31) + this.label.hashCode()) * 31) + (this.defaultHidden ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeRailDescriptor)) {
            return false;
        }
        HomeRailDescriptor homeRailDescriptor = (HomeRailDescriptor) obj;
        // The strings go through Cd0.u and the flag is compared directly, so two descriptors that
        // differ only in defaultHidden are unequal.
        return Cd0.u(this.id, homeRailDescriptor.id) && Cd0.u(this.label, homeRailDescriptor.label) && this.defaultHidden == homeRailDescriptor.defaultHidden;
    }

    @Override
    public final String toString() {
        return "HomeRailDescriptor(id=" + this.id + ", label=" + this.label + ", defaultHidden=" + this.defaultHidden + ")";
    }
}
