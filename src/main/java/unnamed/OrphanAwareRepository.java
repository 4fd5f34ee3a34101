/*
 * Implements ResumeStore by holding a LocalDatabase and a ResumeSync. Each is passed to Cd0.A with
 * a label before it is stored.
 */
package unnamed;

public final class OrphanAwareRepository implements ResumeStore
{
    public final ResumeSync orphanResolver;
    public final LocalDatabase dao;

    public OrphanAwareRepository(final LocalDatabase dao, final ResumeSync orphanResolver) {
        Cd0.A(dao, "dao");
        Cd0.A(orphanResolver, "orphanReResolver");
        this.dao = dao;
        this.orphanResolver = orphanResolver;
    }
}
