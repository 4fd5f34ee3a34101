package unnamed;

/**
 * What DordavanDatabase.savedSourceDao() hands out: the DAO over saved sources (DaoHolder).
 */
public interface DaoHolderContract {
}
