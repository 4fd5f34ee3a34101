// Stand-in for a read-only map wrapper of compiled Kotlin code under a renamed name.
package unnamed;

/** Read-only views of maps. */
public final class UnmodifiableMap {
    private UnmodifiableMap() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static java.util.Map unmodifiable(java.util.Map map) {
        return java.util.Collections.unmodifiableMap(map);
    }
}
