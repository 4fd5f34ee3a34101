package unnamed;

/**
 * What DordavanDatabase.epgDao() hands out: the DAO over the guide's programmes (EpgDao).
 */
public interface EpgDaoContract {
}
