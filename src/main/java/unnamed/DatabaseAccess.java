package unnamed;

/**
 * The saved-source DAO's own contract, which DaoHolder implements.
 */
public interface DatabaseAccess extends DaoHolderContract {
}
