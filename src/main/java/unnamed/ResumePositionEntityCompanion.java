package unnamed;

/**
 * ResumePositionEntity's companion object; the entity has no static members beyond it.
 */
public final class ResumePositionEntityCompanion {
}
