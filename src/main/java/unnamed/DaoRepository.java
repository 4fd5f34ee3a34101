/*
 * Holds a CatalogDao; construction fails on a null dao.
 */
package unnamed;

public final class DaoRepository {

    public final CatalogDao dao;

    public DaoRepository(CatalogDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }
}
