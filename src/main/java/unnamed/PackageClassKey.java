/*
 * Pairs a package name and a class name with a durations array and a ParcelRecord array; the
 * arrays are kept by reference. toPath joins the two names with a slash, so "p" and "C" give
 * "p/C".
 */
package unnamed;

public final class PackageClassKey {
    public final long[] durations;
    public final ParcelRecord[] entries;
    public final String className;
    public final String packageName;

    public PackageClassKey(String packageName, String className, long[] durations, ParcelRecord[] entries) {
        this.packageName = packageName;
        this.className = className;
        this.durations = durations;
        this.entries = entries;
    }

    public final String toPath() {
        return this.packageName + '/' + this.className;
    }
}
