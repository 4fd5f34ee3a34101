/*
 * Flow that collects its upstream through a MappingCollector carrying the downstream collector,
 * the favorite repository and a collector kind of 0 or 1. If upstream collection suspends, the
 * suspension marker is returned so the caller resumes later; otherwise NW1.a is returned.
 */
package unnamed;

public final class MappingFlow implements ZY {
    public final int kind;
    public final cZ upstream;
    public final FavoriteRepositoryImpl repository;

    public MappingFlow(cZ upstream, FavoriteRepositoryImpl repository, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.repository = repository;
    }

    @Override
    public final Object b(aZ collector, uD continuation) {
        switch (this.kind) {
            case 0:
                cZ flow = this.upstream;
                MappingCollector mappingCollector = new MappingCollector(collector, this.repository, 0);
                Object collect = flow.b(mappingCollector, continuation);
                return collect == uE.COROUTINE_SUSPENDED ? collect : NW1.a;
            // Any kind other than 0, for example 5, takes this branch and builds a kind-1
            // collector.
            default:
                cZ flow2 = this.upstream;
                MappingCollector mappingCollector2 = new MappingCollector(collector, this.repository, 1);
                Object collect2 = flow2.b(mappingCollector2, continuation);
                return collect2 == uE.COROUTINE_SUSPENDED ? collect2 : NW1.a;
        }
    }
}
