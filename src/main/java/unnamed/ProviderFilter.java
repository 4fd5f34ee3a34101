/*
 * Accepts a provider only when the filter is enabled, the provider is a BuiltinInstance, and its
 * provider id is in providerIds. A disabled filter rejects every provider.
 */
package unnamed;

import java.util.Set;

public final class ProviderFilter {
    public final boolean enabled;
    public final Set providerIds;

    public ProviderFilter(Set providerIds, boolean enabled) {
        this.enabled = enabled;
        this.providerIds = providerIds;
    }

    public final boolean accepts(SourceEntry provider) {
        Cd0.A(provider, "provider");
        return this.enabled && (provider instanceof BuiltinInstance) && this.providerIds.contains(provider.getProviderId());
    }
}
