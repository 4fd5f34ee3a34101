// Stand-in for the outlined start of a compiled remember (end the open group, start the next) under the renamed name GroupHelpers.
package unnamed;

/** {@link #nextRememberedValue}, as {@link StringBuilders#rememberKeyed}. */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    /**
     * Ends the open group, starts the group of key and returns the value remembered there
     * ({@code Composer.Empty} when nothing is yet).
     */
    public static Object nextRememberedValue(int key, Composer composer, boolean isNode) {
        return StringBuilders.rememberKeyed(key, composer, isNode);
    }
}
