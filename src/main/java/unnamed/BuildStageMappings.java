package unnamed;

/**
 * The first-run gate's switch table over {@link BuildStage}: the case number for each stage's
 * ordinal, 1 connecting, 2 building, 3 finalising, as LibraryBuildScreen words its progress.
 */
public final class BuildStageMappings {
    public static final int[] stepIndex;

    static {
        int[] cases = new int[BuildStage.values().length];
        cases[BuildStage.Connecting.ordinal()] = 1;
        cases[BuildStage.Building.ordinal()] = 2;
        cases[BuildStage.Finalising.ordinal()] = 3;
        stepIndex = cases;
    }

    private BuildStageMappings() {
    }
}
