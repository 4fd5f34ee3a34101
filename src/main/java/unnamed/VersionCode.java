/*
 * Immutable Config value wrapping one long version code, equal to another VersionCode exactly when
 * the codes match.
 */
package unnamed;

public final class VersionCode implements Config {
    public final long versionCode;

    public VersionCode(long versionCode2) {
        this.versionCode = versionCode2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VersionCode)) {
            return false;
        }
        return this.versionCode == ((VersionCode) other).versionCode;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low ones, giving the same result as Long.hashCode.
        long j = this.versionCode;
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        // The text starts with Value( rather than the class name.
        StringBuilder sb = new StringBuilder("Value(versionCode=");
        return StringBuilders.appendLong(this.versionCode, ")", sb);
    }
}
