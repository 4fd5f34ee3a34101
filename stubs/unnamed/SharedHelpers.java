// Stand-in for library helpers (androidx.collection's ContainerHelpers.binarySearch, Compose's Modifier.focusRequester) merged under the renamed name SharedHelpers.
package unnamed;

/** Library helpers that the first-commit code calls through this holder. */
public class SharedHelpers {
    protected SharedHelpers() {
    }

    /**
     * Binary search for {@code value} among the first {@code size} entries of the sorted
     * {@code array}: its index, or the complement of where it would go. Reads past the array throw,
     * which the callers report as a concurrent modification.
     */
    public static int binarySearch(int size, int value, int[] array) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            int middleValue = array[middle];
            if (middleValue < value) {
                low = middle + 1;
            } else if (middleValue > value) {
                high = middle - 1;
            } else {
                return middle;
            }
        }
        return ~low;
    }

    /** {@code modifier.focusRequester(requester)}. */
    public static UiModifier focusTarget(Object modifier, Object requester) {
        return Modifiers.focusRequester(modifier, requester);
    }

    // Added for the settings screen.
    /** {@code listOf(element)}: a one-element list. */
    public static java.util.List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    private static ImageVector sourcesIcon;

    /** The sources icon by name (the tree keeps no paths for it). */
    public static ImageVector sourcesIcon() {
        if (sourcesIcon == null) {
            sourcesIcon = new ImageVector("Filled.Dns", java.util.Collections.emptyList());
        }
        return sourcesIcon;
    }
}
