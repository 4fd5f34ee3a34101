package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

/**
 * The home screen's rail layout settings (HomeDerived.prefs): the rail keys in the order the user
 * gave them, and the keys of the rails the user hid. The home state builder sorts the rails by
 * their place in order (rails not listed go last) and drops the hidden ones. The home view model
 * builds it from the "home.railOrder" / "home.railHidden" / "home.railShown" settings; the home
 * state builders name it UserPrefs and RailLayout.
 */
public final class HomePrefs {
    public final ArrayList<String> order;
    public final Set<String> hidden;

    public HomePrefs(ArrayList<String> order, Set<String> hidden) {
        this.order = order;
        this.hidden = hidden;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomePrefs)) return false;
        HomePrefs that = (HomePrefs) other;
        return order.equals(that.order) && hidden.equals(that.hidden);
    }

    @Override
    public int hashCode() {
        return Objects.hash(order, hidden);
    }

    @Override
    public String toString() {
        return "HomePrefs(order=" + order + ", hidden=" + hidden + ")";
    }
}
