/*
 * Immutable loading state that holds a search query and the list of enabled providers. getLabel
 * returns the query, and equality and hashCode use both fields.
 */
package unnamed;

import java.util.List;

public final class LoadingState2 implements Labeled2 {

    public final String query;
    public final List enabledProviders;

    public LoadingState2(String query, List enabledProviders) {
        Intrinsics.A(query, "query");
        Intrinsics.A(enabledProviders, "enabledProviders");
        this.query = query;
        this.enabledProviders = enabledProviders;
    }

    @Override
    public final String getLabel() {
        return this.query;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState2)) {
            return false;
        }
        LoadingState2 loadingState2 = (LoadingState2) obj;
        if (!Intrinsics.u(this.query, loadingState2.query)) {
            return false;
        }
        return Intrinsics.u(this.enabledProviders, loadingState2.enabledProviders);
    }

    public final int hashCode() {
        // Hash is query.hashCode() * 31 plus the list's hash. Because List equality and hashing
        // depend on order, the same providers in another order make a different state.
        return this.enabledProviders.hashCode() + (this.query.hashCode() * 31);
    }

    public final String toString() {
        return "Loading(query=" + this.query + ", enabledProviders=" + this.enabledProviders + ")";
    }
}
