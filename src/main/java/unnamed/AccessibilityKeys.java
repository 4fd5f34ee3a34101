/*
 * Defines two shared accessibility keys as static constants; the second is built in the static
 * block, which runs after the first field's initializer.
 */
package unnamed;

public abstract class AccessibilityKeys {
    public static final AccessibilityKey testTagsAsResourceIdKey = new AccessibilityKey("TestTagsAsResourceId", false, NumericComparator.TAG_POLICY);
    public static final AccessibilityKey accessibilityClassNameKey;

    static {
        NumericComparator policy = NumericComparator.CLASS_NAME_POLICY;
        accessibilityClassNameKey = new AccessibilityKey("AccessibilityClassName", true, policy);
    }
}
