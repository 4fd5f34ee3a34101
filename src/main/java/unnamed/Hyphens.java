/*
 * Wraps an int hyphenation mode and names it in toString: 1 is None, 2 is Auto, 0 is Unspecified
 * and any other value is Invalid; equality and the hash use the int alone.
 */
package unnamed;

public final class Hyphens {
    public final int a;

    public Hyphens(int i) {
        this.a = i;
    }

    public static final boolean a(int i, int i2) {
        return i == i2;
    }

    public static String b(int i) {
        if (a(i, 1)) {
            return "Hyphens.None";
        }
        if (a(i, 2)) {
            return "Hyphens.Auto";
        }
        return a(i, 0) ? "Hyphens.Unspecified" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Hyphens) && this.a == ((Hyphens) obj).a) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.a;
        return i;
    }

    @Override
    public final String toString() {
        return b(this.a);
    }
}
