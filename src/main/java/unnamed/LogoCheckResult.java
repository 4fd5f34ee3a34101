package unnamed;

/**
 * The verdict of the check that {@link LogoLookup} runs on each loaded logo candidate: {@link Pass}
 * (with the box to show and its aspect) or {@link Failure} (with the {@link InkIssue} found).
 */
public interface LogoCheckResult {
}
