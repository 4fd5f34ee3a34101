/*
 * Value wrapper for an installed version code. Two verdicts are equal exactly when their codes
 * match, and toString prints the code inside UpgradeVerdict(...).
 */
package unnamed;

public final class UpgradeVerdict {
    public final long installedVersionCode;

    public UpgradeVerdict(long installedVersionCode) {
        this.installedVersionCode = installedVersionCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpgradeVerdict)) {
            return false;
        }
        if (this.installedVersionCode != ((UpgradeVerdict) other).installedVersionCode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // XORs the long's high 32 bits into its low 32 bits, as Long.hashCode does. For example,
        // code 5 hashes to 5, and code 2^32 hashes to 1.
        return (int) (this.installedVersionCode ^ (this.installedVersionCode >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("UpgradeVerdict(installedVersionCode=");
        return TextHelpers.appendAndBuild(this.installedVersionCode, ")", stringBuilder);
    }
}
