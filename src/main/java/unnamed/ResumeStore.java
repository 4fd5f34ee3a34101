package unnamed;

/**
 * The saved resume positions (binding 221, OrphanAwareRepository) under the name the home view
 * model and the continue-watching flow take them by. The details view model's name for the same
 * binding is {@link ResumeRepository}, so this extends it.
 */
public interface ResumeStore extends ResumeRepository {
}
