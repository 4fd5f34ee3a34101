package unnamed;

/**
 * What DordavanDatabase.customFolderDao() hands out; ResumePositionDaoImpl implements it over resume_position.
 */
public interface LocalDatabase {
}
