package unnamed;

/**
 * The series catalog as the main activity holds it. The activity declares a field of this type but
 * neither reads it nor is it injected, so the port has no members yet.
 */
public interface SeriesCatalogPort {
}
