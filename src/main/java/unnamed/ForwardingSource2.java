/*
 * Holds four untyped values whose meaning depends on the method called. provide reads them as a
 * node-set holder, a probe gate, an optional URL source and settings. buildUrl reads them as a
 * formatter, an endpoint and two strings.
 */
package unnamed;

public final class ForwardingSource2 implements ItemProvider, UrlSource {
    public final Object extra;
    public final Object options;
    public final Object owner;
    public final Object query;

    public ForwardingSource2(Object owner, Object query, Object extra, Object options) {
        this.owner = owner;
        this.query = query;
        this.extra = extra;
        this.options = options;
    }

    @Override
    public hH provide() {
        UpstreamSource upstream = ((NodeSetHolder)this.owner).provide();
        Object extra = this.extra;
        RecoveryPolicy policy;
        // With no extra value, the data source gets a null recovery policy.
        if (extra != null) {
            UrlSource urlSource = (UrlSource)extra;
            policy = new RecoveryPolicy(urlSource, ((SourceSettings)this.options).recovery);
        } else {
            policy = null;
        }

        return new CatchUpDataSource2(upstream, (ProbeGate)this.query, policy);
    }

    @Override
    public String buildUrl() {
        return ((UrlFormatter)this.owner)
            .format((EndpointSpec)this.query, (String)this.extra, (String)this.options);
    }
}
