/*
 * Abstract checked exception carrying a message and cause plus an int code and a long position,
 * both fixed at construction. Loading the class runs StringUtils.prepareKeys and
 * BundleKeys.prepareKey first.
 */
package unnamed;

public abstract class LoadFailure extends java.lang.Exception {

    static {
        unnamed.StringUtils.prepareKeys(0, 1, 2, 3, 4);
        BundleKeys.prepareKey(5);
    }

    public final int code;
    public final long position;
    public LoadFailure(final java.lang.String s, final java.lang.Throwable t, final int n, final long n2) {
        super(s, t);
        (this).code = n;
        (this).position = n2;
    }
}
